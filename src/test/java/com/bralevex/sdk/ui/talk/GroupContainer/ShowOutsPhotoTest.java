package com.bralevex.sdk.ui.talk.GroupContainer;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;

/** A repair photo taken on the phone, shown full width and zoomed with two fingers. */
@RunWith(RobolectricTestRunner.class)
public class ShowOutsPhotoTest {

    private static MotionEvent touch(int action, float... xs) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 200;
        }
        return MotionEvent.obtain(0, 0, action, xs.length, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void aLocalPhotoFillsTheWidthAndPinchesToZoom() throws Exception {
        MyApplication.getInstance().onInitialized();
        File photo = new File(Environment.getExternalStorageDirectory(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ShadowBitmapFactory.provideWidthAndHeightHints(photo.getPath(), 400, 300);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowOutsPhoto.class)
                .putExtra("imageUrl", photo.getPath()).putExtra("local", true);
        ShowOutsPhoto screen = Robolectric.buildActivity(ShowOutsPhoto.class, intent).setup().get();
        ImageView view = screen.findViewById(ResourceIds.ViewIds.imgview);
        int width = screen.getResources().getDisplayMetrics().widthPixels;
        assertEquals(width, view.getDrawable().getIntrinsicWidth());

        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 200));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 100, 300));
        float[] m = new float[9];
        view.getImageMatrix().getValues(m);
        assertEquals(2f, m[0], 0.01f);
    }

    @Test
    public void aSmallPhotoStaysCentredAndZoomsWhenTwoFingersLandFirst() throws Exception {
        MyApplication.getInstance().onInitialized();
        File photo = new File(Environment.getExternalStorageDirectory(), "small.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ShadowBitmapFactory.provideWidthAndHeightHints(photo.getPath(), 80, 60);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowOutsPhoto.class)
                .putExtra("imageUrl", photo.getPath()).putExtra("local", true);
        ImageView view = Robolectric.buildActivity(ShowOutsPhoto.class, intent).setup().get()
                .findViewById(ResourceIds.ViewIds.imgview);
        float[] before = new float[9];
        view.getImageMatrix().getValues(before);

        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 200));
        float[] m = new float[9];
        view.getImageMatrix().getValues(m);
        assertEquals(before[5], m[5], 0.01f);
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 100, 300));
        view.getImageMatrix().getValues(m);
        assertEquals(2f, m[0], 0.01f);
    }
}
