package com.zalviren.notification.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Gallery;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.WorkPlanItem;
import com.bralevex.sdk.ui.set.ShowPlanDetailActivity;
import com.zalviren.notification.R;
import com.zalviren.notification.bean.Notice;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import testsupport.TestBackend;

/** Notices: the two tabs of GetAllNotices, opening one (MarkNoticeState) and reading it. */
@RunWith(RobolectricTestRunner.class)
public class NoticesTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    @After
    public void tearDown() {
        TestBackend.start();
    }

    /** Opens the notices screen as NavigationHandler does, for a user of its own (read state is per user). */
    private NotifationActivity open(String userId) {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        app.onInitialized(); // as the start screen leaves it
        // as the login stores the user
        app.USER_ID = userId;
        app.GUID = "5b3f8a2e-0c41-4d7a-9e16-2a8c7d4f1b03";
        Intent intent = new Intent(app.NOTICE_ACTION);
        assertEquals(NotifationActivity.class.getName(),
                app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        return Robolectric.buildActivity(NotifationActivity.class, intent).setup().get();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The rows a tab shows, each as its views' texts. */
    private static List<View> rows(NoticeTab tab) {
        List<View> rows = new ArrayList<>();
        ListAdapter adapter = tab.adapter;
        for (int i = 0; i < adapter.getCount(); i++) {
            rows.add(adapter.getView(i, null, tab.listView));
        }
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static View rowTitled(NoticeTab tab, String title) {
        for (View row : rows(tab)) {
            if (text(row, R.id.tv_content).equals(title)) {
                return row;
            }
        }
        return null;
    }

    private static String footer(NoticeTab tab) {
        return tab.moreText.getText().toString();
    }

    @Test
    public void listsUnreadAndReadNoticesNewestFirst() throws Exception {
        NotifationActivity activity = open("201");
        NoticeTab unread = activity.tabs[0];
        NoticeTab read = activity.tabs[1];
        waitFor(() -> unread.notices.size() == 4 && read.listView.getTag() != null
                && ((Integer) read.listView.getTag()) == 4);

        List<View> rows = rows(unread);
        assertEquals("周末登山活动邀请", text(rows.get(0), R.id.tv_content));
        assertEquals("新的工作计划：客户回访", text(rows.get(1), R.id.tv_content));
        assertEquals("消防演练安排", text(rows.get(2), R.id.tv_content));
        assertEquals("国庆节放假通知", text(rows.get(3), R.id.tv_content));
        // type labels, and the date block of the newest notice
        assertEquals(activity.getString(R.string.notice_type_activityplan), text(rows.get(0), R.id.tv_type));
        assertEquals(activity.getString(R.string.notice_type_workplan), text(rows.get(1), R.id.tv_type));
        assertEquals(activity.getString(R.string.notice_type_noticeannounce), text(rows.get(2), R.id.tv_type));
        assertEquals("15", text(rows.get(0), R.id.tv_date));
        assertEquals("10月", text(rows.get(0), R.id.tv_month));
        assertEquals("17:20", text(rows.get(0), R.id.tv_time));
        // only the notice with photos shows its sender and picture
        assertEquals(View.VISIBLE, rows.get(3).findViewById(R.id.img_head).getVisibility());
        assertEquals(View.GONE, rows.get(2).findViewById(R.id.img_head).getVisibility());

        assertEquals(0, read.notices.size());
        assertEquals(activity.getString(R.string.notice_noreaddata_hint), footer(read));
    }

    @Test
    public void openingAnUnreadNoticeMarksItRead() throws Exception {
        NotifationActivity activity = open("202");
        NoticeTab unread = activity.tabs[0];
        NoticeTab read = activity.tabs[1];
        waitFor(() -> unread.notices.size() == 4);

        int marks = ShadowLog.getLogsForTag("NoticeStatePresenter").size();
        rowTitled(unread, "消防演练安排").findViewById(R.id.contentLayout).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(NoticeDetailActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(1, started.requestCode);
        assertEquals("1", started.intent.getStringExtra("read"));
        assertEquals("消防演练安排", ((Notice) started.intent.getSerializableExtra("notice_in")).getTitle());
        // the mark-read call runs beside the opening; its presenter logs once the server answered
        waitFor(() -> ShadowLog.getLogsForTag("NoticeStatePresenter").size() > marks);

        // back from the detail: both tabs reload, and the notice has moved to the read tab
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        waitFor(() -> read.notices.size() == 1 && unread.notices.size() == 3);
        assertEquals("消防演练安排", read.notices.get(0).getTitle());
        assertTrue(rowTitled(unread, "消防演练安排") == null);
    }

    @Test
    public void aNoticeOpensTheScreenOfItsType() throws Exception {
        NotifationActivity activity = open("204");
        NoticeTab unread = activity.tabs[0];
        waitFor(() -> unread.notices.size() == 4);

        // an activity notice opens the activity's detail with the notice's entity id
        rowTitled(unread, "周末登山活动邀请").findViewById(R.id.contentLayout).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.zalviren.activity.ui.MovieDetailActivity", started.intent.getComponent().getClassName());
        assertTrue(started.intent.getBooleanExtra("isComeNotice", false));
        assertEquals("noread", started.intent.getStringExtra("read"));
        assertEquals("1", started.intent.getStringExtra("id"));

        // a work-plan notice loads its plan (GetWorkPlanByID) and opens the plan's screen
        rowTitled(unread, "新的工作计划：客户回访").findViewById(R.id.contentLayout).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult plan = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ShowPlanDetailActivity.class.getName(), plan.intent.getComponent().getClassName());
        assertEquals("客户回访", ((WorkPlanItem) plan.intent.getSerializableExtra("works")).getStrTitle());
        assertEquals("3", plan.intent.getStringExtra("notice_id"));
    }

    @Test
    public void readingANoticeShowsItsTextAndPhotos() throws Exception {
        NotifationActivity list = open("203");
        waitFor(() -> list.tabs[0].notices.size() == 4);
        rowTitled(list.tabs[0], "国庆节放假通知").findViewById(R.id.contentLayout).performClick();
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;

        NoticeDetailActivity detail = Robolectric.buildActivity(NoticeDetailActivity.class, intent).setup().get();
        assertEquals("国庆节放假通知", ((TextView) detail.findViewById(R.id.notice_detail_title)).getText().toString());
        assertEquals("2024-09-28 09:30", ((TextView) detail.findViewById(R.id.notice_detail_time)).getText().toString());
        assertEquals("10月1日至7日放假，10月8日正常上班。",
                ((TextView) detail.findViewById(R.id.notice_detail_content)).getText().toString());
        assertEquals(2, ((Gallery) detail.findViewById(R.id.recreation_gallery)).getAdapter().getCount());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertNotNull(detail.findViewById(R.id.lay_footer_menu));

        // forward: the contact picker gets the notice id
        detail.findViewById(R.id.top_right2).performClick();
        Intent forward = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.bralevex.sdk.ui.notification.RecommendGroupActivity", forward.getComponent().getClassName());
        assertEquals("1", forward.getStringExtra("notice_id"));
    }

    @Test
    public void unreachableServerShowsTheLoadFailure() throws Exception {
        int closedPort;
        try (ServerSocket s = new ServerSocket(0)) {
            closedPort = s.getLocalPort();
        }
        System.setProperty("http.proxyPort", String.valueOf(closedPort));
        NotifationActivity activity = open("205");
        NoticeTab unread = activity.tabs[0];
        waitFor(() -> unread.listView.getTag() != null && ((Integer) unread.listView.getTag()) == 4);
        assertEquals(activity.getString(R.string.notice_downloaddata_hint), footer(unread));
        assertFalse(unread.notices.size() > 0);
    }
}
