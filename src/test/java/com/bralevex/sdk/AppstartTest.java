package com.bralevex.sdk;

import static org.junit.Assert.assertEquals;

import com.bralevex.sdk.ui.absactivitygroup.MainActivityGroup;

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
        assertEquals(MainActivityGroup.class, app.top().getClass());
        assertEquals("0", MyApplication.getInstance().GUID);
        assertEquals("游客", MyApplication.getInstance().CN_Name);
    }
}
