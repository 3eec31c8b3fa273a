package com.bralevex.sdk.ui.notification;

import static com.bralevex.sdk.ui.notification.CommentsTestSupport.delivered;
import static com.bralevex.sdk.ui.notification.CommentsTestSupport.dialogText;
import static com.bralevex.sdk.ui.notification.CommentsTestSupport.login;
import static com.bralevex.sdk.ui.notification.CommentsTestSupport.next;
import static com.bralevex.sdk.ui.notification.CommentsTestSupport.noticeDetail;
import static com.bralevex.sdk.ui.notification.CommentsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.bralevex.sdk.R;
import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.db.manager.ContactManager;
import com.zalviren.notification.ui.NoticeDetailActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
    /** The intent each screen was started with, as its parent holds it. */
    private static final Map<Activity, Intent> requests = new HashMap<>();

    /** The position of the row named name, as the list (header included) counts it, or -1. */
    private static int position(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            TextView shown = list.getAdapter().getView(i, null, list).findViewById(R.id.content_002);
            if (shown != null && name.equals(shown.getText().toString())) {
                return i;
            }
        }
        return -1;
    }

    private static View rowNamed(ListView list, String name) {
        return list.getAdapter().getView(position(list, name), null, list);
    }

    /** Hands the finished screen's result back to the screen that started it for a result. */
    private static <T extends Activity> T child(Activity parent, Class<T> type) {
        ShadowActivity.IntentForResult started = shadowOf(parent).getNextStartedActivityForResult();
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        shadowOf(parent).getNextStartedActivity();
        T child = Robolectric.buildActivity(type, delivered(started.intent)).setup().get();
        requests.put(child, started.intent);
        return child;
    }

    private static void giveBack(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(requests.get(child), shadowOf(child).getResultCode(),
                delivered(shadowOf(child).getResultIntent()));
    }

    @Test
    public void aNoticeIsForwardedToAColleaguePickedInTheGroupTree() throws Exception {
        login();
        NoticeDetailActivity detail = noticeDetail(1, "国庆节放假通知");
        detail.findViewById(R.id.top_right2).performClick();
        RecommendGroupActivity root = next(detail, RecommendGroupActivity.class);
        waitFor(() -> position(root.listView, "总经理办公室") >= 0);

        root.listView.performItemClick(rowNamed(root.listView, "总经理办公室"),
                position(root.listView, "总经理办公室"), 0);
        RecommendChildGroupActivity group = child(root, RecommendChildGroupActivity.class);
        waitFor(() -> position(group.listView, "王强") >= 0);
        ((CheckBox) rowNamed(group.listView, "王强").findViewById(R.id.cb_check)).setChecked(true);
        group.findViewById(R.id.top_right).performClick();
        giveBack(root, group);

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
        waitFor(() -> position(search.listView, "李娜") >= 0);
        ((CheckBox) rowNamed(search.listView, "李娜").findViewById(R.id.cb_check)).setChecked(true);
        search.findViewById(R.id.top_right).performClick();
        giveBack(root, search);

        RecommendPeopleActivity people = next(root, RecommendPeopleActivity.class);
        assertEquals(1, people.contacts.size());
        assertEquals("李娜", people.contacts.get(0).getGROUP_NAME());
    }

    private static ContactModel picked(String code, String name) {
        ContactModel contact = new ContactModel();
        contact.setGROUP_CODE(code);
        contact.setGROUP_NAME(name);
        contact.setPARENT_GROUP_CODE("D100");
        contact.setNODE_TYPE("PERSON_NODE");
        return contact;
    }

    /** The review screen as the group screen opens it, for the notice and the picked people. */
    private static RecommendPeopleActivity review(String noticeId, ContactModel... people) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("mGroups", new ArrayList<ContactModel>(Arrays.asList(people)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecommendPeopleActivity.class)
                .putExtra("notice_id", noticeId).putExtra("offer_people", bundle);
        return Robolectric.buildActivity(RecommendPeopleActivity.class, delivered(intent)).setup().get();
    }

    @Test
    public void aRefusedForwardIsShownAsAFailureAndAddingMoreKeepsTheNotice() throws Exception {
        login();
        RecommendPeopleActivity none = review("1");
        none.findViewById(R.id.btn_confrim).performClick();
        assertTrue(dialogText().contains("您还没有选择要推荐的好友！"));

        RecommendPeopleActivity people = review("9999", picked("103", "王强"));
        people.findViewById(R.id.btn_confrim).performClick();
        waitFor(() -> dialogText().contains("通知不存在"));
        assertFalse(people.isFinishing());
        assertEquals(1, people.contacts.size());

        people.findViewById(R.id.btn_add).performClick();
        Intent more = shadowOf(people).getNextStartedActivity();
        assertEquals(RecommendGroupActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("9999", more.getStringExtra("notice_id"));
        RecommendGroupActivity root = Robolectric.buildActivity(RecommendGroupActivity.class, delivered(more))
                .setup().get();
        assertEquals("9999", root.noticeId);
        assertEquals(1, root.groups.size());
    }

    @Test
    public void earlierPicksSurviveANameSearch() throws Exception {
        login();
        Bundle bundle = new Bundle();
        bundle.putSerializable("mGroups", new ArrayList<ContactModel>(Arrays.asList(picked("103", "王强"))));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), RecommendGroupActivity.class)
                .putExtra("notice_id", "1").putExtra("offer_people", bundle);
        RecommendGroupActivity root = Robolectric.buildActivity(RecommendGroupActivity.class, delivered(open))
                .setup().get();
        root.searchEdit.setText("李娜");
        root.findViewById(R.id.btn_search).performClick();
        RecommendGroupSearchActivity search = child(root, RecommendGroupSearchActivity.class);
        waitFor(() -> position(search.listView, "李娜") >= 0);
        ((CheckBox) rowNamed(search.listView, "李娜").findViewById(R.id.cb_check)).setChecked(true);
        search.findViewById(R.id.top_right).performClick();
        giveBack(root, search);

        RecommendPeopleActivity people = next(root, RecommendPeopleActivity.class);
        assertEquals(2, people.contacts.size());
        assertEquals("王强", people.contacts.get(0).getGROUP_NAME());
        assertEquals("李娜", people.contacts.get(1).getGROUP_NAME());
    }

    @Test
    public void aCheckMadeBeforeTheListIsReloadedIsStillSent() throws Exception {
        login();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), RecommendChildGroupActivity.class)
                .putExtra("groupCode", "D210").putExtra("groupName", "销售一组");
        RecommendChildGroupActivity group = Robolectric.buildActivity(RecommendChildGroupActivity.class, open)
                .setup().get();
        waitFor(() -> position(group.listView, "李娜") >= 0);
        int row = position(group.listView, "李娜");
        ((CheckBox) rowNamed(group.listView, "李娜").findViewById(R.id.cb_check)).setChecked(true);

        // The list comes back in another order, so someone else now sits on 李娜's row.
        List<ContactModel> reloaded = ContactManager.getInstance().getContacts("D210");
        Collections.rotate(reloaded, 1);
        group.adapter.setContacts(reloaded);
        View other = group.listView.getAdapter().getView(row, null, group.listView);
        String otherName = ((TextView) other.findViewById(R.id.content_002)).getText().toString();
        ((CheckBox) other.findViewById(R.id.cb_check)).setChecked(true);
        group.findViewById(R.id.top_right).performClick();

        List<ContactModel> sent = (List<ContactModel>) shadowOf(group).getResultIntent()
                .getBundleExtra("offer_people").getSerializable("mGroups");
        assertEquals(2, sent.size());
        assertTrue(Arrays.asList("李娜", otherName).contains(sent.get(0).getGROUP_NAME()));
        assertTrue(Arrays.asList("李娜", otherName).contains(sent.get(1).getGROUP_NAME()));
    }

    @Test
    public void aSearchCheckMadeBeforeTheRowsMoveIsStillSent() throws Exception {
        login();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), RecommendGroupSearchActivity.class)
                .putExtra("groupCode", "D210").putExtra("groupName", "销售一组").putExtra("searchName", "");
        RecommendGroupSearchActivity search = Robolectric.buildActivity(RecommendGroupSearchActivity.class, open)
                .setup().get();
        waitFor(() -> position(search.listView, "李娜") >= 0);
        int row = position(search.listView, "李娜");
        ((CheckBox) rowNamed(search.listView, "李娜").findViewById(R.id.cb_check)).setChecked(true);

        // The rows come back in another order, so someone else now sits on 李娜's row.
        Collections.rotate(search.loadedGroups, 1);
        View other = search.listView.getAdapter().getView(row, null, search.listView);
        String otherName = ((TextView) other.findViewById(R.id.content_002)).getText().toString();
        ((CheckBox) other.findViewById(R.id.cb_check)).setChecked(true);
        search.findViewById(R.id.top_right).performClick();

        List<ContactModel> sent = (List<ContactModel>) shadowOf(search).getResultIntent()
                .getBundleExtra("offer_people").getSerializable("mGroups");
        assertEquals(2, sent.size());
        assertTrue(Arrays.asList("李娜", otherName).contains(sent.get(0).getGROUP_NAME()));
        assertTrue(Arrays.asList("李娜", otherName).contains(sent.get(1).getGROUP_NAME()));
    }
}
