/*
 * Contract pairing a guest-mode check with a guestGuide action for implementers.
 */
package com.bralevex.sdk.ui;

public interface GuestModeCallback {
    boolean isGuestMode();

    void guestGuide();
}
