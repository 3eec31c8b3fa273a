/*
 * Callback that takes a boolean outcome and returns a boolean.
 */
package com.zalviren.personcard.ui;

public interface ResultCallback
{

    public abstract boolean onResult(boolean result);
}
