package com.bralevex.sdk.ui.talk.GroupContainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import com.bralevex.sdk.R;
import com.bralevex.sdk.ResourceIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Superiors and subordinates: the level groups, unbinding, asking a colleague to bind. */
@RunWith(RobolectricTestRunner.class)
public class ContactColleagueTest {

    private static MyWorkMateDetailActivity level(ContactsApp c, String name, String person) {
        ContactActivity tab = c.contactsTab();
        c.waitFor(() -> ContactsApp.rows(tab.listView).toString().contains("上下级同事"));
        ContactsApp.tap(tab.listView, "上下级同事");
        MyWorkMateListActivity levels = c.shown(MyWorkMateListActivity.class);
        c.waitFor(() -> ContactsApp.rows(levels.listView).toString().contains(name));
        ContactsApp.tap(levels.listView, name);
        MyWorkMateDetailActivity detail = c.shown(MyWorkMateDetailActivity.class);
        if (person != null) {
            c.waitFor(() -> ContactsApp.rows(detail.listView).toString().contains(person));
        }
        return detail;
    }

    private static boolean longPress(MyWorkMateDetailActivity detail, String name) {
        View row = ContactsApp.row(detail.listView, name);
        for (int i = 0; i < detail.listView.getAdapter().getCount(); i++) {
            if (ContactsApp.texts(detail.listView.getAdapter().getView(i, null, detail.listView)).contains(name)) {
                return detail.listView.getOnItemLongClickListener().onItemLongClick(detail.listView, row, i, 0);
            }
        }
        return false;
    }

    @Test
    public void unbindASelfBuiltSuperior() {
        ContactsApp c = ContactsApp.start();
        MyWorkMateDetailActivity detail = level(c, "自建上级", "赵磊");
        assertTrue(longPress(detail, "赵磊"));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View delete = null;
        for (View v : menu.getContentView().getTouchables()) {
            if (ContactsApp.texts(v).contains("删除")) {
                delete = v;
            }
        }
        delete.performClick();
        c.waitFor(() -> "绑定解除成功!".equals(ShadowToast.getTextOfLatestToast()));
        c.waitFor(() -> !ContactsApp.rows(detail.listView).toString().contains("赵磊"));
    }

    @Test
    public void theOrganisationsLevelsOfferNoUnbinding() {
        ContactsApp c = ContactsApp.start();
        MyWorkMateDetailActivity detail = level(c, "我的下级", "李娜");
        assertTrue(ContactsApp.rows(detail.listView).toString().contains("刘洋"));
        assertFalse(longPress(detail, "李娜"));
        assertTrue(detail.getView().findViewById(ResourceIds.ViewIds.lay_add).getVisibility() != View.VISIBLE);
    }

    @Test
    public void aColleaguesChatButtonDoesNotLookLikeComments() {
        ContactsApp c = ContactsApp.start();
        MyWorkMateDetailActivity detail = level(c, "我的下级", "李娜");
        View chat = ContactsApp.row(detail.listView, "李娜").findViewById(R.id.tv_contact);
        assertNotEquals(R.drawable.btn_footer_comment, shadowOf(chat.getBackground()).getCreatedFromResId());
    }

    @Test
    public void askAColleagueToBindAsSubordinate() {
        ContactsApp c = ContactsApp.start();
        MyWorkMateDetailActivity detail = level(c, "自建下级", null);
        detail.getView().findViewById(ResourceIds.ViewIds.lay_add).performClick();
        SelectWorkMateActivity select = c.top(SelectWorkMateActivity.class);
        c.waitFor(() -> ContactsApp.rows(select.listView).toString().contains("技术部"));
        ContactsApp.tap(select.listView, "技术部");
        RepeatSelectWorkMateActivity tech = c.top(RepeatSelectWorkMateActivity.class);
        c.waitFor(() -> ContactsApp.rows(tech.listView).toString().contains("孙丽"));

        // someone who never registered gets an SMS invitation instead
        ContactsApp.row(tech.listView, "孙丽").findViewById(ResourceIds.ViewIds.btn_bind).performClick();
        assertTrue(ContactsApp.dialogText().contains("该用户未注册"));

        ContactsApp.row(tech.listView, "赵磊").findViewById(ResourceIds.ViewIds.btn_bind).performClick();
        // the request is sent; the list closes back to the first picker, which closes on the new intent
        Intent back = null;
        for (long end = System.currentTimeMillis() + 20000; back == null && System.currentTimeMillis() < end;) {
            shadowOf(Looper.getMainLooper()).idle();
            back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertTrue(tech.isFinishing());
        assertEquals(SelectWorkMateActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(ContactsApp.texts(ShadowToast.getLatestToast().getView()).contains("请求已发出"));
    }

    @Test
    public void nobodyBindsThemselves() {
        ContactsApp c = ContactsApp.start();
        MyWorkMateDetailActivity detail = level(c, "自建上级", null);
        detail.getView().findViewById(ResourceIds.ViewIds.lay_add).performClick();
        SelectWorkMateActivity select = c.top(SelectWorkMateActivity.class);
        c.waitFor(() -> ContactsApp.rows(select.listView).toString().contains("销售部"));
        ContactsApp.tap(select.listView, "销售部");
        RepeatSelectWorkMateActivity sales = c.top(RepeatSelectWorkMateActivity.class);
        c.waitFor(() -> ContactsApp.rows(sales.listView).toString().contains("销售一组"));
        ContactsApp.tap(sales.listView, "销售一组");
        c.waitFor(() -> c.app.top() != sales);
        RepeatSelectWorkMateActivity team = c.top(RepeatSelectWorkMateActivity.class);
        c.waitFor(() -> ContactsApp.rows(team.listView).toString().contains("张伟"));
        ContactsApp.row(team.listView, "张伟").findViewById(ResourceIds.ViewIds.btn_bind).performClick();
        assertTrue("抱歉，不可以绑定自己哦!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(team.isFinishing());
    }
}
