package com.bralevex.sdk.ui.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.push.ChangeTimeService;
import com.bralevex.sdk.ui.MainScreen;
import com.bralevex.sdk.utils.SharedPreferenceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppRunner;
import testsupport.TestBackend;

/** The difference between the server's clock and the device's. */
@RunWith(RobolectricTestRunner.class)
public class ServerTimeTest {

    @After
    public void tearDown() {
        TestBackend.start();
    }

    private static String synced() {
        return SharedPreferenceManager.getString(ResourceIds.StringIds.update_server_time_strategy, "");
    }

    @Test
    public void startStoresServerTimeDifference() {
        AppRunner app = MainScreen.guest();
        MainScreen.waitFor(app, () -> !synced().isEmpty());
        long diff = Long.parseLong(SharedPreferenceManager.getString(ResourceIds.StringIds.server_time_difference, "x"));
        assertTrue(Math.abs(diff) < 60000);
    }

    @Test
    public void settingTheClockSyncsAgain() {
        AppRunner app = MainScreen.guest();
        Intent started = shadowOf(MyApplication.getInstance()).getNextStartedService();
        assertEquals(ChangeTimeService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(ChangeTimeService.class, started).create().startCommand(0, 1);
        MainScreen.waitFor(app, () -> !synced().isEmpty());
        SharedPreferenceManager.setString(ResourceIds.StringIds.update_server_time_strategy, "");
        MainScreen.app().sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        MainScreen.waitFor(app, () -> !synced().isEmpty());
    }
}
