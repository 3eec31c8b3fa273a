package com.zalviren.activity.ui;

import static com.zalviren.activity.ActivitiesKit.ACCOUNT_GUID;
import static com.zalviren.activity.ActivitiesKit.STAFF_GUID;
import static com.zalviren.activity.ActivitiesKit.create;
import static com.zalviren.activity.ActivitiesKit.find;
import static com.zalviren.activity.ActivitiesKit.login;
import static com.zalviren.activity.ActivitiesKit.photo;
import static com.zalviren.activity.ActivitiesKit.sendInPhotoPopup;
import static com.zalviren.activity.ActivitiesKit.uniqueTitle;
import static com.zalviren.activity.ActivitiesKit.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.zalviren.activity.bean.Activitys;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Adding photos to an activity. */
@RunWith(RobolectricTestRunner.class)
public class OfferAddPicActivityTest {

    @Before
    public void setUp() {
        login("1", ACCOUNT_GUID);
    }

    @Test
    public void addedPhotoIsStoredWithTheActivity() {
        String title = uniqueTitle("加图");
        Activitys a = create(title, STAFF_GUID, "", "old.jpg");
        // As the detail's "添加图片" button starts it.
        Bundle bundle = new Bundle();
        bundle.putSerializable("activitys", a);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OfferAddPicActivity.class)
                .putExtra("uuid", a.getPlace()).putExtras(bundle);
        OfferAddPicActivity screen = Robolectric.buildActivity(OfferAddPicActivity.class, intent).setup().get();
        waitUntil("the existing photo", () -> screen.displayUris.size() == 1);
        assertEquals(title, screen.titleEdit.getText().toString());

        // The photo dialog hands back a photo as request 1; it is sent from the photo popup.
        String path = photo("thumb_new1.jpg");
        screen.publicOnActResult(1, 1, new Intent().putExtra("theThumbnail", path).putExtra("flag", false));
        sendInPhotoPopup();
        waitUntil("the sent photo marked", () -> screen.filePaths.size() == 2 && !"".equals(screen.filePaths.get(1)));
        screen.saveButton.performClick();
        waitUntil("the screen closed", screen::isFinishing);
        assertEquals(2, shadowOf(screen).getResultCode());
        assertEquals("file:///" + path, shadowOf(screen).getResultIntent().getStringExtra("images"));
        assertEquals("old.jpg;thumb_new1.jpg", find(title, "").getDescription());
    }
}
