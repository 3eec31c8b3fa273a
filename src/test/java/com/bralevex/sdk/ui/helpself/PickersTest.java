package com.bralevex.sdk.ui.helpself;

import static com.bralevex.sdk.ui.repair.RepairTest.count;
import static com.bralevex.sdk.ui.repair.RepairTest.dialogText;
import static com.bralevex.sdk.ui.repair.RepairTest.row;
import static com.bralevex.sdk.ui.repair.RepairTest.text;
import static com.bralevex.sdk.ui.repair.RepairTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.R;
import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.ui.set.WorkPlanTitleActivity;
import com.zalviren.businesscard.ui.AddOrEditMyBusinessCardActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import testsupport.TestBackend;

/** The shared pickers, each opened by one of its callers: map address, photo, recipients, people, company. */
@RunWith(RobolectricTestRunner.class)
public class PickersTest {
    private MyApplication app;

    @Before
    public void setUp() {
        TestBackend.start();
        app = MyApplication.getInstance();
        app.USER_ID = "1";
        app.GUID = "5b3f8a2e-0c41-4d7a-9e16-2a8c7d4f1b03";
        app.CN_Name = "张伟";
        app.mPHONE = "13800000001";
        app.onInitialized(); // as the start screen leaves it
    }

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private WorkPlanTitleActivity planForm() {
        return start(WorkPlanTitleActivity.class, new Intent(app, WorkPlanTitleActivity.class));
    }

    /** The screen the caller asked for with requestCode, started as Android would. */
    private static <T extends Activity> T follow(Activity from, Class<T> cls, int requestCode, IntentForResult[] started) {
        IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull("nothing started", next);
        assertEquals(cls.getName(), next.intent.getComponent().getClassName());
        assertEquals(requestCode, next.requestCode);
        started[0] = next;
        return start(cls, next.intent);
    }

    /** Hands the picker's result back to its caller. */
    private static void back(Activity caller, IntentForResult started, Activity picker) {
        assertTrue(picker.isFinishing());
        shadowOf(caller).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static int rowNamed(ListView list, String name) {
        for (int i = 0; i < count(list); i++) {
            if (name.equals(text(row(list, i), R.id.content_002))) {
                return i;
            }
        }
        throw new AssertionError("no row " + name);
    }

    // ---- map point and address -----------------------------------------------------------------

    @Test
    public void searchedAddressGoesBackToThePlanForm() throws Exception {
        WorkPlanTitleActivity form = planForm();
        form.findViewById(R.id.img_map).performClick();
        IntentForResult[] started = new IntentForResult[1];
        LocationSelectAddressActivity map = follow(form, LocationSelectAddressActivity.class, 3, started);

        ListView places = searchFuzimiao(map);

        // Picking the place shows it on the map; the top button confirms it.
        places.performItemClick(places.getAdapter().getView(0, null, places), 0, 0);
        waitFor(() -> places.getVisibility() == View.GONE);
        map.findViewById(R.id.top_right2).performClick();
        assertEquals(3, shadowOf(map).getResultCode());
        back(form, started[0], map);
        assertEquals("江苏省南京市秦淮区贡院街152号", ((EditText) form.findViewById(R.id.edit_address)).getText().toString());
        assertEquals(32.0205, shadowOf(map).getResultIntent().getDoubleExtra("latitude", 0), 0.001);
        assertEquals(118.789, shadowOf(map).getResultIntent().getDoubleExtra("longitude", 0), 0.001);
    }

    @Test
    public void addressSearchWorksOnceTheNetworkIsBack() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        LocationSelectAddressActivity map = start(LocationSelectAddressActivity.class, new Intent(app, LocationSelectAddressActivity.class));
        map.networkDialog.cancel();
        shadowOf(cm).setActiveNetworkInfo(network);

        searchFuzimiao(map);
    }

    /** Searches 南京 for 夫子庙, checks that the first result is 夫子庙 and returns the list. */
    private ListView searchFuzimiao(LocationSelectAddressActivity map) throws Exception {
        ((EditText) map.findViewById(R.id.edit_city)).setText("南京");
        ((EditText) map.findViewById(R.id.edit_key)).setText("夫子庙");
        map.findViewById(R.id.btn_search).performClick();
        ListView places = (ListView) map.findViewById(R.id.list_address);
        waitFor(() -> places.getAdapter() != null && places.getAdapter().getCount() > 0);
        assertEquals("夫子庙", text(places.getAdapter().getView(0, null, places), R.id.text_name));
        return places;
    }

    @Test
    public void addressSearchNeedsCityAndKeyword() {
        LocationSelectAddressActivity map = start(LocationSelectAddressActivity.class, new Intent(app, LocationSelectAddressActivity.class));
        map.findViewById(R.id.btn_search).performClick();
        assertTrue(dialogText().contains(app.getString(R.string.map_hintinputcity)));
        map.removeDialog(shadowOf(map).getLastShownDialogId());
        ((EditText) map.findViewById(R.id.edit_city)).setText("南京");
        map.findViewById(R.id.btn_search).performClick();
        assertTrue(dialogText().contains(app.getString(R.string.map_hintinputaddresskey)));
    }

    // ---- photo from the album or the camera ------------------------------------------------------

    @Test
    public void albumPhotoIsUploadedForTheCardLogo() throws Exception {
        AddOrEditMyBusinessCardActivity card = start(AddOrEditMyBusinessCardActivity.class,
                new Intent(app, AddOrEditMyBusinessCardActivity.class).putExtra("operate_type", "add"));
        card.findViewById(R.id.img_company_log).performClick();
        CameraPhoneActivity dialog = (CameraPhoneActivity) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.set_photo_get_btn).performClick();
        IntentForResult pick = shadowOf(card).getNextStartedActivityForResult();
        assertEquals(998, pick.requestCode);
        File dir = new File(Environment.getExternalStorageDirectory(), "pictures");
        dir.mkdirs();
        File photo = new File(dir, "logo.jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(card).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // The thumbnail is uploaded; the dialog hands it back to the card form (mode 2) and closes.
        waitFor(() -> !dialog.isShowing());
        TextView hint = (TextView) card.findViewById(R.id.tv_hint);
        assertEquals(app.getString(R.string.uploadingsuccess), hint.getText().toString());
        assertTrue(new File(dialog.photoName).getName().startsWith("thumb_"));
        try (InputStream in = new URL("http://images.example/" + new File(dialog.photoName).getName()).openStream()) {
            assertTrue(in.read() >= 0);
        }
    }

    @Test
    public void cameraButtonAsksTheHostForACapture() {
        AddOrEditMyBusinessCardActivity card = start(AddOrEditMyBusinessCardActivity.class,
                new Intent(app, AddOrEditMyBusinessCardActivity.class).putExtra("operate_type", "add"));
        card.findViewById(R.id.img_company_log).performClick();
        CameraPhoneActivity dialog = (CameraPhoneActivity) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.set_photo_camera_btn).performClick();
        IntentForResult capture = shadowOf(card).getNextStartedActivityForResult();
        assertEquals(997, capture.requestCode);
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Uri output = capture.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        assertEquals(dialog.photoPath, output.getPath());
        // A cancelled capture leaves the dialog open.
        shadowOf(card).receiveResult(capture.intent, Activity.RESULT_CANCELED, null);
        assertTrue(dialog.isShowing());
    }

    // ---- recipients and selected people ---------------------------------------------------------

    @Test
    public void tickedGroupGoesBackToThePlanForm() throws Exception {
        WorkPlanTitleActivity form = planForm();
        form.findViewById(R.id.layout_people).performClick();
        IntentForResult[] started = new IntentForResult[1];
        OfferGroupActivity picker = follow(form, OfferGroupActivity.class, 2, started);
        ListView list = (ListView) picker.findViewById(R.id.frame_listview_group);
        waitFor(() -> count(list) > 0);

        View sales = row(list, rowNamed(list, "销售部"));
        ((CheckBox) sales.findViewById(R.id.cb_check)).performClick();
        picker.findViewById(R.id.top_right2).performClick();
        assertEquals(3, shadowOf(picker).getResultCode());
        back(form, started[0], picker);
        assertEquals("销售部", ((TextView) form.findViewById(R.id.edit_people)).getText().toString());
    }

    @Test
    public void removedPersonLeavesTheSelection() throws Exception {
        WorkPlanTitleActivity form = planForm();
        // What the group picker returned before.
        ArrayList<ContactModel> picked = new ArrayList<>();
        for (String[] p : new String[][] {{"2", "李娜"}, {"3", "王强"}}) {
            ContactModel cm = new ContactModel();
            cm.setGROUP_CODE(p[0]);
            cm.setGROUP_NAME(p[1]);
            picked.add(cm);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("mGroups", picked);
        shadowOf(form).callOnActivityResult(2, 3, new Intent().putExtra("offer_people", bundle));
        assertEquals("李娜,王强", ((TextView) form.findViewById(R.id.edit_people)).getText().toString());

        form.findViewById(R.id.layout_people).performClick();
        IntentForResult[] started = new IntentForResult[1];
        SelectPeopleActivity people = follow(form, SelectPeopleActivity.class, 2, started);
        ListView list = (ListView) people.findViewById(R.id.list_selectedpeople);
        assertEquals(2, list.getAdapter().getCount());
        list.getAdapter().getView(0, null, list).findViewById(R.id.img_delete).performClick();
        assertTrue(dialogText().contains(app.getString(R.string.dialog_hintdelete)));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.button1).performClick();
        assertEquals(1, list.getAdapter().getCount());

        people.findViewById(R.id.top_right2).performClick();
        assertEquals(2, shadowOf(people).getResultCode());
        back(form, started[0], people);
        assertEquals("王强", ((TextView) form.findViewById(R.id.edit_people)).getText().toString());
    }

    @Test
    public void picksFromAChildScreenStayPickedInTheSearch() throws Exception {
        OfferGroupSearchActivity search = start(OfferGroupSearchActivity.class,
                new Intent(app, OfferGroupSearchActivity.class).putExtra("groupCode", "0").putExtra("searchName", "李"));
        waitFor(() -> !search.groupList.isEmpty());
        assertTrue(search.groupList.get(0).getGroupName().contains("李"));
        List<ContactModel> fromChild = new ArrayList<>();
        ContactModel li = new ContactModel();
        li.setGROUP_CODE("2");
        li.setGROUP_NAME("李娜");
        li.setUSER_ID("2");
        fromChild.add(li);
        Bundle bundle = new Bundle();
        bundle.putSerializable("mGroups", (Serializable) fromChild);
        // The child group screen goes back without closing the chain.
        shadowOf(search).callOnActivityResult(5, 5, new Intent().putExtra("offer_people", bundle).putExtra("close", false));
        assertEquals("2", search.selectedGroups.get(0).getGroupCode());
        assertEquals("李娜", search.selectedGroups.get(0).getGroupName());
    }

    // ---- company -------------------------------------------------------------------------------

    @Test
    public void companyIsFoundByNameAndReturned() throws Exception {
        SelectCompanyActivity picker = start(SelectCompanyActivity.class,
                new Intent(app, SelectCompanyActivity.class).putExtra("registerFrom", "1"));
        ListView list = picker.listView;
        waitFor(() -> count(list) > 0);

        picker.searchEdit.setText("汽车");
        picker.findViewById(R.id.btn_search).performClick();
        waitFor(() -> count(list) == 2);
        View first = row(list, 0);
        assertEquals("南京恒顺汽车销售服务有限公司", text(first, R.id.home_title));

        list.performItemClick(first, 1, 0);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("3001", shadowOf(picker).getResultIntent().getStringExtra("MOB_YEL_PAGE_ID"));
        assertEquals("南京恒顺汽车销售服务有限公司", shadowOf(picker).getResultIntent().getStringExtra("YEL_PAGE_TITLE"));
    }
}
