/*
 * Callback that takes a boolean and returns a boolean in reply.
 */
package com.bralevex.sdk.ui.set;

public interface BooleanResultCallback {
    public boolean onResult(boolean val);
}
