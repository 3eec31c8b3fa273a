package com.bralevex.sdk.ui.notification;

import static com.bralevex.sdk.ui.notification.CommentsTestSupport.dialogText;
import static com.bralevex.sdk.ui.notification.CommentsTestSupport.login;
import static com.bralevex.sdk.ui.notification.CommentsTestSupport.next;
import static com.bralevex.sdk.ui.notification.CommentsTestSupport.noticeDetail;
import static com.bralevex.sdk.ui.notification.CommentsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.bralevex.sdk.R;
import com.zalviren.notification.ui.NoticeDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Forwarding a notice: the group tree, the name search, the picked people and MessageForward. */
@RunWith(RobolectricTestRunner.class)
public class ForwardTest {

    /** The row of the list whose name is name, as the list shows it. */
    private static View rowNamed(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (row != null && name.equals(((TextView) row.findViewById(R.id.content_002)).getText().toString())) {
                return row;
            }
        }
        return null;
    }

    /** Hands the finished screen's result back to the screen that started it for a result. */
    private static <T extends Activity> T child(Activity parent, Class<T> type) {
        ShadowActivity.IntentForResult started = shadowOf(parent).getNextStartedActivityForResult();
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        shadowOf(parent).getNextStartedActivity();
        return Robolectric.buildActivity(type, started.intent).setup().get();
    }

    private static void giveBack(Activity parent, Activity child, Intent startedWith) {
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(startedWith, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    @Test
    public void aNoticeIsForwardedToAColleaguePickedInTheGroupTree() throws Exception {
        login();
        NoticeDetailActivity detail = noticeDetail(1, "国庆节放假通知");
        detail.findViewById(R.id.top_right2).performClick();
        RecommendGroupActivity root = next(detail, RecommendGroupActivity.class);
        waitFor(() -> rowNamed(root.listView, "总经理办公室") != null);

        View office = rowNamed(root.listView, "总经理办公室");
        root.listView.performItemClick(office, 1, 0);
        RecommendChildGroupActivity group = child(root, RecommendChildGroupActivity.class);
        waitFor(() -> rowNamed(group.listView, "王强") != null);
        ((CheckBox) rowNamed(group.listView, "王强").findViewById(R.id.cb_check)).setChecked(true);
        group.findViewById(R.id.top_right).performClick();
        giveBack(root, group, group.getIntent());

        RecommendPeopleActivity people = next(root, RecommendPeopleActivity.class);
        assertTrue(root.isFinishing());
        assertEquals("1", people.noticeId);
        ListView picked = people.findViewById(R.id.contact_list);
        assertEquals(1, picked.getAdapter().getCount());
        assertEquals("王强", people.contacts.get(0).getGROUP_NAME());

        people.findViewById(R.id.btn_confrim).performClick();
        waitFor(() -> people.isFinishing());
        assertEquals("转发成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void peopleFoundByNameAreAddedToThePick() throws Exception {
        login();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), RecommendGroupActivity.class)
                .putExtra("notice_id", "1");
        RecommendGroupActivity root = Robolectric.buildActivity(RecommendGroupActivity.class, open).setup().get();
        root.findViewById(R.id.btn_search).performClick();
        assertTrue(dialogText().contains("请输入要查找的人员名称!"));

        root.searchEdit.setText("李娜");
        root.findViewById(R.id.btn_search).performClick();
        RecommendGroupSearchActivity search = child(root, RecommendGroupSearchActivity.class);
        waitFor(() -> rowNamed(search.listView, "李娜") != null);
        ((CheckBox) rowNamed(search.listView, "李娜").findViewById(R.id.cb_check)).setChecked(true);
        search.findViewById(R.id.top_right).performClick();
        giveBack(root, search, search.getIntent());

        RecommendPeopleActivity people = next(root, RecommendPeopleActivity.class);
        assertEquals(1, people.contacts.size());
        assertEquals("李娜", people.contacts.get(0).getGROUP_NAME());
    }
}
