package com.bralevex.sdk.ui.talk.GroupContainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.db.manager.GroupToastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The company and duty pickers a card opens (QueryPage, QueryDuty), and a group's alert setting. */
@RunWith(RobolectricTestRunner.class)
public class ContactPickerTest {

    /** Opens the picker as the card screens do and searches for key. */
    private static SearchCompanyActivity search(String type, String key) {
        ContactsApp c = ContactsApp.start();
        c.app.open(new Intent(c.app.top(), SearchCompanyActivity.class).putExtra("type", type)).settle(100);
        SearchCompanyActivity picker = c.top(SearchCompanyActivity.class);
        ((EditText) picker.findViewById(ResourceIds.ViewIds.search_edit)).setText(key);
        picker.findViewById(ResourceIds.ViewIds.btn_search).performClick();
        return picker;
    }

    private static void waitFor(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void pickACompany() throws Exception {
        SearchCompanyActivity picker = search("companyname", "伯乐");
        waitFor(() -> picker.companyList.getAdapter() != null);
        assertEquals(2, picker.companyList.getAdapter().getCount());
        picker.companyList.performItemClick(picker.companyList.getAdapter().getView(0, null, picker.companyList), 0, 0);
        assertEquals(2, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("伯乐维讯科技有限公司", result.getStringExtra("company_name"));
        assertEquals("1001", result.getStringExtra("company_id"));
        assertEquals("select", result.getStringExtra("select_type"));
    }

    @Test
    public void aCompanyNotFoundIsTypedIn() throws Exception {
        SearchCompanyActivity picker = search("companyname", "星河贸易");
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(ResourceIds.ViewIds.edit_input) != null);
        Dialog input = ShadowDialog.getLatestDialog();
        assertEquals("星河贸易", ((EditText) input.findViewById(ResourceIds.ViewIds.edit_input)).getText().toString());
        input.findViewById(ResourceIds.ViewIds.btn_confrim).performClick();
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("星河贸易", result.getStringExtra("company_name"));
        assertEquals("-1", result.getStringExtra("company_id"));
        assertEquals("create", result.getStringExtra("select_type"));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void pickADuty() throws Exception {
        SearchCompanyActivity picker = search("dutyname", "销售");
        waitFor(() -> picker.companyList.getAdapter() != null);
        assertEquals(2, picker.companyList.getAdapter().getCount());
        picker.companyList.performItemClick(picker.companyList.getAdapter().getView(1, null, picker.companyList), 1, 1);
        assertEquals(4, shadowOf(picker).getResultCode());
        assertEquals("销售代表", shadowOf(picker).getResultIntent().getStringExtra("duty_name"));
    }

    @Test
    public void aGroupsAlertIsSetAndKept() {
        ContactsApp c = ContactsApp.start();
        Intent intent = new Intent(c.app.top(), GroupEditActivity.class)
                .putExtra("groupCode", "MG900").putExtra("groupName", "周末读书会");
        c.app.open(intent).settle(100);
        GroupEditActivity edit = c.top(GroupEditActivity.class);
        edit.findViewById(ResourceIds.ViewIds.btn_add_friend).performClick();
        assertTrue(edit.isFinishing());
        GroupToastManager flags = new GroupToastManager(edit);
        assertEquals(4, flags.getState("MG900"));

        c.app.open(intent).settle(100);
        GroupEditActivity again = c.top(GroupEditActivity.class);
        again.findViewById(ResourceIds.ViewIds.btn_sms).performClick();
        assertEquals(1, flags.getState("MG900"));
    }
}
