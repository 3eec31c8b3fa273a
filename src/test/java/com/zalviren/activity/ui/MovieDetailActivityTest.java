package com.zalviren.activity.ui;

import static com.zalviren.activity.ActivitiesKit.ACCOUNT_GUID;
import static com.zalviren.activity.ActivitiesKit.STAFF_GUID;
import static com.zalviren.activity.ActivitiesKit.create;
import static com.zalviren.activity.ActivitiesKit.find;
import static com.zalviren.activity.ActivitiesKit.login;
import static com.zalviren.activity.ActivitiesKit.shows;
import static com.zalviren.activity.ActivitiesKit.uniqueTitle;
import static com.zalviren.activity.ActivitiesKit.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ui.notification.ConmentListActivity;
import com.bralevex.sdk.ui.notification.ShowPhoto;
import com.zalviren.activity.AppResources;
import com.zalviren.activity.bean.Activitys;
import com.zalviren.activity.request.ActivityFormRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** One activity's detail screen: view, accept, rate, comment, share, photos. */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailActivityTest {

    @Before
    public void setUp() {
        login("1", ACCOUNT_GUID);
    }

    /** Opens the detail as a row tap of the list does. */
    private static MovieDetailActivity open(Activitys a) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailActivity.class)
                .putExtra("id", a.getPlace()).putExtra("uuid", a.getPlace()).putExtra("read", "readed")
                .putExtra("isComeNotice", false);
        MovieDetailActivity detail = Robolectric.buildActivity(MovieDetailActivity.class, intent).setup().get();
        waitUntil("the detail", () -> detail.findViewById(AppResources.IdResources.lay_footer_menu)
                .getVisibility() == View.VISIBLE);
        return detail;
    }

    private static View detailRow(MovieDetailActivity detail) {
        AdapterView<?> list = detail.findViewById(AppResources.IdResources.list_offer_detail);
        int first = list.getAdapter().getCount() - 2; // the header and footer of the list sit around the one row
        return list.getAdapter().getView(Math.max(first, 0), null, (android.view.ViewGroup) list);
    }

    @Test
    public void detailShowsTheActivity() {
        String title = uniqueTitle("详情");
        MovieDetailActivity detail = open(create(title, STAFF_GUID, "", ""));
        View row = detailRow(detail);
        assertEquals(title, ((TextView) row.findViewById(AppResources.IdResources.tv_title)).getText().toString());
        assertEquals("会议室", ((TextView) row.findViewById(AppResources.IdResources.tv_address)).getText().toString());
        assertEquals("内容", ((TextView) row.findViewById(AppResources.IdResources.tv_content)).getText().toString());
        assertEquals(View.VISIBLE, detail.actionButton.getVisibility());
    }

    @Test
    public void missingActivityEndsTheLoadWithTheEmptyState() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailActivity.class)
                .putExtra("id", "404404").putExtra("read", "readed").putExtra("isComeNotice", false);
        MovieDetailActivity detail = Robolectric.buildActivity(MovieDetailActivity.class, intent).setup().get();
        TextView status = detail.footerView.findViewById(AppResources.IdResources.listview_foot_more);
        waitUntil("the empty state", () -> detail.getString(AppResources.StringResources.load_empty)
                .equals(status.getText().toString()));
    }

    @Test
    public void acceptHidesTheButtonAndReportsTheChange() {
        String title = uniqueTitle("接受");
        MovieDetailActivity detail = open(create(title, STAFF_GUID, "", ""));
        detail.actionButton.performClick();
        waitUntil("accepted", () -> detail.isChanged && detail.actionButton.getVisibility() == View.GONE);
        assertEquals("2", find(title, "").getContent());

        detail.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(detail).getResultCode());
        assertTrue(shadowOf(detail).getResultIntent().getBooleanExtra("change", false));
    }

    @Test
    public void acceptOfACancelledActivityShowsTheRefusal() {
        String title = uniqueTitle("已取消");
        Activitys a = create(title, STAFF_GUID, "", "");
        MovieDetailActivity detail = open(a);
        // The creator cancels it while the screen is open.
        final boolean[] cancelled = new boolean[1];
        new ActivityFormRequest(detail, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                cancelled[0] = msg.arg1 == 1;
            }
        }).submit(a.getPlace(), STAFF_GUID, "", "1354508", title);
        waitUntil("cancelled", () -> cancelled[0]);

        detail.actionButton.performClick();
        waitUntil("refusal", () -> shows(ShadowDialog.getLatestDialog(), "此活动已取消"));
        assertTrue(!detail.isChanged);
    }

    @Test
    public void rateSendsTheStarsAndReloadsTheAverage() {
        MovieDetailActivity detail = open(create(uniqueTitle("评分"), STAFF_GUID, "", ""));
        detail.findViewById(AppResources.IdResources.lay_heart).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((RatingBar) pop.getContentView().findViewById(ResourceIds.ViewIds.ratingBar1)).setRating(4);
        pop.getContentView().findViewById(ResourceIds.ViewIds.btn_yes).performClick();
        TextView heart = detail.findViewById(AppResources.IdResources.heart_icon);
        waitUntil("average shown", () -> heart.getVisibility() == View.VISIBLE && "4".equals(heart.getText().toString()));
    }

    @Test
    public void commentOpensTheCommentScreenForThisActivity() {
        Activitys a = create(uniqueTitle("评论"), STAFF_GUID, "", "");
        MovieDetailActivity detail = open(a);
        detail.findViewById(AppResources.IdResources.lay_comment).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(ConmentListActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(5, next.requestCode);
        assertEquals(a.getPlace(), next.intent.getStringExtra("AD_ID"));
        assertEquals("MOB_BASE_ACTIVTY", next.intent.getStringExtra("ENTITY_TYPE"));
    }

    @Test
    public void shareOpensTheSmsComposer() {
        MovieDetailActivity detail = open(create(uniqueTitle("分享"), STAFF_GUID, "", ""));
        detail.findViewById(AppResources.IdResources.lay_share).performClick();
        Intent sms = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals(Uri.parse("smsto:"), sms.getData());
        assertTrue(sms.getStringExtra("sms_body").length() > 0);
    }

    @Test
    public void galleryTapOpensThePhotoViewer() {
        MovieDetailActivity detail = open(create(uniqueTitle("图片"), STAFF_GUID, "", "a.jpg;b.jpg"));
        AdapterView<?> gallery = detailRow(detail).findViewById(AppResources.IdResources.recreation_gallery);
        waitUntil("gallery filled", () -> gallery.getAdapter().getCount() == 2);
        gallery.performItemClick(null, 1, 1);
        Intent photo = shadowOf(detail).getNextStartedActivity();
        assertEquals(ShowPhoto.class.getName(), photo.getComponent().getClassName());
        assertEquals(1, photo.getIntExtra("index", -1));
        assertArrayEquals(new String[] {"thumb_a.jpg", "thumb_b.jpg"}, photo.getStringArrayExtra("imageUrlArray"));
    }
}
