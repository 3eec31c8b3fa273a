package com.bralevex.sdk.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ui.MainScreen;
import com.bralevex.sdk.ui.absactivitygroup.MainActivityGroup;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import testsupport.AppRunner;
import testsupport.TestBackend;

/** Choosing the home background: a tile colour and a preset image, or an own photo. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {

    @After
    public void tearDown() {
        TestBackend.start();
    }

    private static ChoseBgColorActivity open(AppRunner app) {
        MainActivityGroup group = MainScreen.group(app);
        group.findViewById(ResourceIds.ViewIds.set_btn).performClick();
        app.settle(300);
        return (ChoseBgColorActivity) group.currentFragment;
    }

    private static void click(GridView grid, int position) {
        View cell = grid.getChildAt(position);
        grid.performItemClick(cell, position, grid.getItemIdAtPosition(position));
    }

    private static SharedPreferences settings() {
        return MainScreen.app().getSharedPreferences("FUNCTION_SETTING", Context.MODE_PRIVATE);
    }

    @Test
    public void colourAndPresetImageAreSaved() {
        AppRunner app = MainScreen.guest();
        ChoseBgColorActivity chooser = open(app);
        View screen = chooser.getView();
        GridView colours = (GridView) ((LinearLayout) screen.findViewById(ResourceIds.ViewIds.lay_horz)).getChildAt(0);
        click(colours, 2);
        click((GridView) screen.findViewById(ResourceIds.ViewIds.grid_color), 1);
        screen.findViewById(ResourceIds.ViewIds.top_right2).performClick();
        app.settle(300);

        assertEquals(2, settings().getInt("bgcolor", 0));
        assertEquals(1, settings().getInt("bgimg", 0));
        MainActivityGroup group = MainScreen.group(app);
        CardBaseHomeActivity home = (CardBaseHomeActivity) group.currentFragment;
        assertEquals(ResourceIds.Drawable2.default_1,
                shadowOf(home.mHomeMainLayout.getBackground()).getCreatedFromResId());
    }

    @Test
    public void ownPhotoFromCameraBecomesBackground() throws Exception {
        AppRunner app = MainScreen.guest();
        ChoseBgColorActivity chooser = open(app);
        GridView images = (GridView) chooser.getView().findViewById(ResourceIds.ViewIds.grid_color);
        images.setSelection(images.getCount() - 1);
        app.settle(100);
        View last = images.getChildAt(images.getChildCount() - 1);
        images.performItemClick(last, images.getCount() - 1, 0);
        ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);

        Activity group = MainScreen.group(app);
        Intent capture = shadowOf(group).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // the camera writes its picture where it was asked to
        Uri out = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.copy(Paths.get("res/drawable/icon.png"), new File(out.getPath()).toPath());
        shadowOf(group).receiveResult(capture, Activity.RESULT_OK, new Intent());
        MainScreen.waitFor(app, () -> chooser.selectedImage == chooser.imageIds.length);
        chooser.getView().findViewById(ResourceIds.ViewIds.top_right2).performClick();
        app.settle(300);

        assertEquals(chooser.imageIds.length, settings().getInt("bgimg", 0));
        CardBaseHomeActivity home = (CardBaseHomeActivity) MainScreen.group(app).currentFragment;
        assertNotNull(home.mHomeMainLayout.getBackground());
        assertTrue(new File(new File(out.getPath()).getParent(), "thumb_self_img").exists());
    }
}
