/*
 * Empty marker type shared by both JSON parse-over listener interfaces.
 */
package com.bralevex.sdk.network.parse;

public interface IJSONListener {

}
