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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;

import com.zalviren.activity.bean.Activitys;

import java.net.CacheRequest;
import java.net.CacheResponse;
import java.net.ResponseCache;
import java.net.URI;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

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
        Activitys a = create(title, STAFF_GUID, "POINT (118.78 32.04)", "old.jpg");
        // Every URL the app fetches through java.net passes the default ResponseCache.
        List<URI> fetched = new CopyOnWriteArrayList<>();
        ResponseCache.setDefault(new ResponseCache() {
            @Override
            public CacheResponse get(URI uri, String method, Map<String, List<String>> headers) {
                fetched.add(uri);
                return null;
            }

            @Override
            public CacheRequest put(URI uri, URLConnection connection) {
                return null;
            }
        });
        // As the detail's "添加图片" button starts it.
        Bundle bundle = new Bundle();
        bundle.putSerializable("activitys", a);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OfferAddPicActivity.class)
                .putExtra("uuid", a.getPlace()).putExtras(bundle);
        OfferAddPicActivity screen = Robolectric.buildActivity(OfferAddPicActivity.class, intent).setup().get();
        try {
            waitUntil("the existing photo", () -> screen.displayUris.size() == 1);
            waitUntil("the map picture", () -> screen.mapImage.getDrawable() != null);
        } finally {
            ResponseCache.setDefault(null);
        }
        assertEquals(title, screen.titleEdit.getText().toString());
        // The map picture shown is the map service's picture of the activity's point.
        URI map = fetched.stream().filter(u -> "api.map.baidu.com".equals(u.getHost())).findFirst().get();
        assertTrue(map.getQuery(), map.getQuery().contains("center=118.78,32.04"));
        Bitmap shown = ((BitmapDrawable) screen.mapImage.getDrawable()).getBitmap();
        assertTrue(map.getQuery(), map.getQuery().contains("width=" + shown.getWidth() + "&height=" + shown.getHeight()));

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
