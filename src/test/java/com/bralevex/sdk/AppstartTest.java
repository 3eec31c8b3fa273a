package com.bralevex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bralevex.sdk.ui.absactivitygroup.MainActivityGroup;
import com.bralevex.sdk.ui.guestpwd.SetPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppRunner;

/** The start: from the launcher intent, with no saved session, to the main screen in guest mode. */
@RunWith(RobolectricTestRunner.class)
public class AppstartTest {

    @Test
    public void firstStartEntersGuestModeOnMainScreen() {
        AppRunner app = new AppRunner().launch().settle(3000);
        assertTrue(app.started(MainActivityGroup.class));
        assertEquals("0", MyApplication.getInstance().GUID);
        assertEquals("游客", MyApplication.getInstance().CN_Name);
        // The gesture lock is on until turned off, so its set-up screen comes up over the main screen.
        assertEquals(SetPasswordActivity.class, app.top().getClass());
    }
}
