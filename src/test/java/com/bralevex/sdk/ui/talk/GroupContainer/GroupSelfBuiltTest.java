package com.bralevex.sdk.ui.talk.GroupContainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.ContactModel;

import java.util.ArrayList;

import org.jivesoftware.smack.PacketCollector;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Self-built groups under 自建分组: create (AddMyGroup), add people, dissolve or leave. */
@RunWith(RobolectricTestRunner.class)
public class GroupSelfBuiltTest {

    private static ChildGroupActivity customGroups(ContactsApp c) {
        ContactActivity tab = c.contactsTab();
        c.waitFor(() -> ContactsApp.rows(tab.listView).toString().contains("自建分组"));
        ContactsApp.tap(tab.listView, "自建分组");
        return c.shown(ChildGroupActivity.class);
    }

    private static GroupCreateSelf openCreate(ContactsApp c, ChildGroupActivity custom) {
        custom.getView().findViewById(ResourceIds.ViewIds.top_right).performClick();
        return c.top(GroupCreateSelf.class);
    }

    @Test
    public void createAGroupAddPeopleAndDissolveIt() {
        ContactsApp c = ContactsApp.start();
        ChildGroupActivity custom = customGroups(c);
        GroupCreateSelf create = openCreate(c, custom);
        ((EditText) create.findViewById(ResourceIds.ViewIds.nike_name_edit)).setText("羽毛球队");
        create.findViewById(ResourceIds.ViewIds.confirm_btn).performClick();
        c.waitFor(create::isFinishing);

        custom.listView.clickRefresh();
        c.waitFor(() -> ContactsApp.rows(custom.listView).toString().contains("羽毛球队"));
        assertTrue(ContactsApp.rows(custom.listView).toString().contains("自建分组|羽毛球队"));
        ContactsApp.tap(custom.listView, "羽毛球队");
        ChildSelfGroupActivity group = c.shown(ChildSelfGroupActivity.class);
        c.waitFor(() -> ContactsApp.rows(group.listView).toString().contains("张伟"));

        // the people picker hands back the chosen rows: 赵磊 (a person) and 销售一组 (a department)
        ContactModel person = new ContactModel();
        person.setGROUP_CODE("106");
        ContactModel department = new ContactModel();
        department.setGROUP_CODE("D210");
        ArrayList<ContactModel> picked = new ArrayList<ContactModel>();
        picked.add(person);
        picked.add(department);
        Bundle bundle = new Bundle();
        bundle.putSerializable("mGroups", picked);
        group.onActivityResult(2, 3, new Intent().putExtra("offer_people", bundle));
        c.waitFor(() -> ContactsApp.rows(group.listView).toString().contains("赵磊"));
        String members = ContactsApp.rows(group.listView).toString();
        assertTrue(members, members.contains("李娜") && members.contains("刘洋"));

        // the creator's menu: 删除此群 ends the group and goes back to the list, reloaded
        group.getView().findViewById(ResourceIds.ViewIds.top_right2).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(ResourceIds.ViewIds.set_photo_get_btn).performClick();
        c.waitFor(() -> c.group().currentFragment == custom);
        c.waitFor(() -> !ContactsApp.rows(custom.listView).toString().contains("羽毛球队"));
    }

    @Test
    public void aMemberLeavesAGroupSomeoneElseMade() {
        ContactsApp c = ContactsApp.start();
        ChildGroupActivity custom = customGroups(c);
        c.waitFor(() -> ContactsApp.rows(custom.listView).toString().contains("周末读书会"));
        ContactsApp.tap(custom.listView, "周末读书会");
        ChildSelfGroupActivity group = c.shown(ChildSelfGroupActivity.class);
        Button leave = (Button) group.getView().findViewById(ResourceIds.ViewIds.top_right2);
        assertEquals("退出此群", leave.getText().toString());
        leave.performClick();
        c.waitFor(() -> c.group().currentFragment == custom);
        c.waitFor(() -> !ContactsApp.rows(custom.listView).toString().contains("周末读书会"));
    }

    @Test
    public void aGroupChatReachesAMember() throws Exception {
        ContactsApp c = ContactsApp.start();
        PacketCollector inbox = c.inboxOf("7e2d4c91-3a5b-4f60-8d17-c9b2a4e6f102"); // 李娜, who made 周末读书会
        ChildGroupActivity custom = customGroups(c);
        c.waitFor(() -> ContactsApp.rows(custom.listView).toString().contains("周末读书会"));
        ContactsApp.row(custom.listView, "周末读书会").findViewById(ResourceIds.ViewIds.tubiao).performClick();
        String got = c.sendAndReceive(c.top(ChatActivity.class), "周六见", inbox);
        assertTrue(got, got.contains("\"context\":\"周六见\"") && got.contains("\"section\":\"MULTI-MG900\""));
    }

    @Test
    public void aGroupNeedsANewName() {
        ContactsApp c = ContactsApp.start();
        GroupCreateSelf create = openCreate(c, customGroups(c));
        create.findViewById(ResourceIds.ViewIds.confirm_btn).performClick();
        assertTrue(ContactsApp.dialogText().contains("分组名称不能为空"));
        assertFalse(create.isFinishing());

        EditText name = (EditText) create.findViewById(ResourceIds.ViewIds.nike_name_edit);
        name.setText("家人");
        create.findViewById(ResourceIds.ViewIds.confirm_btn).performClick();
        c.waitFor(create::isFinishing);
        GroupCreateSelf again = openCreate(c, (ChildGroupActivity) c.group().currentFragment);
        ((EditText) again.findViewById(ResourceIds.ViewIds.nike_name_edit)).setText("家人");
        again.findViewById(ResourceIds.ViewIds.confirm_btn).performClick();
        c.waitFor(() -> ContactsApp.dialogText().contains("该分组已存在"));
        assertFalse(again.isFinishing());
    }
}
