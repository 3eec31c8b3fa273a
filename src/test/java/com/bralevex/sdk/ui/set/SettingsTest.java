package com.bralevex.sdk.ui.set;

import static com.bralevex.sdk.ui.set.SetTestSupport.dialogText;
import static com.bralevex.sdk.ui.set.SetTestSupport.login;
import static com.bralevex.sdk.ui.set.SetTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.R;
import com.bralevex.sdk.bean.CompanyBussness;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.talk.GroupContainer.ContactAddressBookTest;
import com.bralevex.sdk.ui.threelogin.LoginPhoneActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Me tab and the screens it opens, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private MyApplication app;

    @Before
    public void setUp() {
        app = login();
        app.USER_Face = "face_1.jpg";
    }

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(MyApplication.getInstance(), cls));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The Me tab in a host screen, as the main screen holds it. */
    private static FragmentBaseActivity meTab() {
        FragmentBaseActivity host = start(FragmentBaseActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MySetActivity()).commit();
        host.getSupportFragmentManager().executePendingTransactions();
        return host;
    }

    @Test
    public void meTabShowsProfileAndOpensItsScreens() throws Exception {
        FragmentBaseActivity host = meTab();
        assertEquals("小张\t", text(host, R.id.tv_cn_name));
        assertEquals("手机号：13800000001", text(host, R.id.tv_phone));
        assertEquals(View.VISIBLE, host.findViewById(R.id.setting_exit).getVisibility());
        assertEquals(View.GONE, host.findViewById(R.id.lay_login).getVisibility());

        // A profile change elsewhere redraws the summary.
        app.NIKE_Name = "新名字";
        host.sendBroadcast(new Intent("com.bralevex.sdk.refresh.personinfo"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("新名字\t", text(host, R.id.tv_cn_name));

        // Each row opens its screen.
        int[] rows = {R.id.lay_edit_person_info, R.id.lay_edit_login_password, R.id.layout_emergency_contact,
                R.id.layout_bind_data, R.id.activity_set_app_recommend, R.id.lay_guest, R.id.lay_help};
        Class<?>[] screens = {SelfInformationActivity.class, UpdatePwdActivity.class, EmergencyContactActivity.class,
                BindBusinessDataActivity.class, VoiceControlActivity.class, SetGuestActivity.class, GuidemodefyActivity.class};
        for (int i = 0; i < rows.length; i++) {
            host.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
        host.findViewById(R.id.setting_update_rll).performClick();
        waitFor(() -> dialogText().contains("发现新版本1.1"));
    }

    @Test
    public void guestSeesLoginRowThatOpensLogin() {
        app.GUID = "0";
        FragmentBaseActivity host = meTab();
        assertEquals(View.GONE, host.findViewById(R.id.setting_exit).getVisibility());
        assertEquals(View.GONE, host.findViewById(R.id.lay_edit_person_info).getVisibility());
        host.findViewById(R.id.iv_login).performClick();
        assertEquals(LoginPhoneActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void profileSaveReachesServerAndApp() throws Exception {
        SelfInformationActivity screen = start(SelfInformationActivity.class);
        // A new avatar from the album: made small and uploaded at once.
        File photo = new File(app.getFilesDir(), "me.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        screen.findViewById(R.id.lay_update_head).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.set_photo_get_btn).performClick();
        Intent album = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor(() -> screen.headImageUrl.contains("/thumb_") && stored(new File(screen.headImageUrl).getName()));

        ((EditText) screen.findViewById(R.id.edit_cn_name)).setText("张大伟");
        screen.findViewById(R.id.top_right2).performClick();
        waitFor(() -> "张大伟".equals(app.NIKE_Name));
        assertEquals("张大伟", app.CN_Name);
        assertEquals("张大伟", app.getProperty("NIKE_Name"));
        assertEquals(new File(screen.headImageUrl).getName(), app.USER_Face);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // so a file that is no picture fails to decode
    public void avatarThatCannotBeMadeKeepsTheOldOne() throws Exception {
        SelfInformationActivity screen = start(SelfInformationActivity.class);
        // The camera is left without a photo.
        screen.findViewById(R.id.lay_update_head).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.set_photo_camera_btn).performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent,
                Activity.RESULT_CANCELED, null);
        waitFor(SettingsTest::noAvatarThread);
        // The album gives a file that is no picture.
        File broken = new File(app.getFilesDir(), "broken.jpg");
        try (FileOutputStream out = new FileOutputStream(broken)) {
            out.write("not a picture".getBytes());
        }
        screen.findViewById(R.id.lay_update_head).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.set_photo_get_btn).performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(broken)));
        waitFor(SettingsTest::noAvatarThread);

        ((EditText) screen.findViewById(R.id.edit_cn_name)).setText("张大伟");
        screen.findViewById(R.id.top_right2).performClick();
        waitFor(() -> "张大伟".equals(app.NIKE_Name));
        assertEquals("face_1.jpg", app.USER_Face);
    }

    private static boolean noAvatarThread() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t instanceof AvatarThumbnailThread || t instanceof PhotoPickResultThread) {
                return false;
            }
        }
        return true;
    }

    /** Whether the image store holds the small copy the Me tab shows for this avatar. */
    private static boolean stored(String face) throws Exception {
        return ((HttpURLConnection) new URL("http://image-host.example/thumb_" + face).openConnection()).getResponseCode() == 200;
    }

    @Test
    public void nicknameAndSexScreensSave() throws Exception {
        Intent intent = new Intent(app, SelfInforNiknameActivity.class).putExtra("requestCode", 2);
        SelfInforNiknameActivity screen = start(SelfInforNiknameActivity.class, intent);
        ((EditText) screen.findViewById(R.id.nike_name_edit)).setText("阿伟");
        screen.findViewById(R.id.confirm_btn).performClick();
        waitFor(screen::isFinishing);
        assertEquals("阿伟", app.NIKE_Name);
        assertEquals(2, shadowOf(screen).getResultCode());

        SelfInforSexActivity sex = start(SelfInforSexActivity.class);
        sex.findViewById(R.id.self_sex_woman_rb).performClick();
        sex.findViewById(R.id.confirm_btn).performClick();
        waitFor(sex::isFinishing);
        assertEquals(0, app.nSex);
    }

    @Test
    public void passwordChecksMismatchAndOldPasswordThenChanges() throws Exception {
        UpdatePwdActivity screen = start(UpdatePwdActivity.class);
        EditText old = (EditText) screen.findViewById(R.id.edit_old_password);
        EditText neu = (EditText) screen.findViewById(R.id.edit_new_password);
        EditText again = (EditText) screen.findViewById(R.id.edit_confrim_password);
        old.setText("123456");
        neu.setText("654321");
        again.setText("654320");
        screen.findViewById(R.id.btn_confrim).performClick();
        assertTrue(dialogText().contains("两次输入的密码不一致"));
        // Robolectric prepares a dialog only when it first creates it; drop it so the next alert
        // is prepared with its own text, as Android does on every show.
        screen.removeDialog(shadowOf(screen).getLastShownDialogId());

        old.setText("000000");
        again.setText("654321");
        screen.findViewById(R.id.btn_confrim).performClick();
        waitFor(() -> dialogText().contains("原密码错误"));

        old.setText("123456");
        screen.findViewById(R.id.btn_confrim).performClick();
        waitFor(() -> "密码修改成功!".equals(ShadowToast.getTextOfLatestToast()));

        // Put the seed password back for the other tests.
        UpdatePwdActivity back = start(UpdatePwdActivity.class);
        ((EditText) back.findViewById(R.id.edit_old_password)).setText("654321");
        ((EditText) back.findViewById(R.id.edit_new_password)).setText("123456");
        ((EditText) back.findViewById(R.id.edit_confrim_password)).setText("123456");
        ShadowToast.reset();
        back.findViewById(R.id.btn_confrim).performClick();
        waitFor(() -> "密码修改成功!".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void emergencyContactChecksPhoneThenIsPickedFromThePhoneBook() throws Exception {
        Robolectric.setupContentProvider(ContactAddressBookTest.PhoneBook.class, ContactsContract.AUTHORITY);
        Intent intent = new Intent(app, EmergencyContactActivity.class).putExtra("requestCode", 2);
        EmergencyContactActivity screen = start(EmergencyContactActivity.class, intent);
        ((TextView) screen.findViewById(R.id.edit_contact)).setText("李娜");
        ((TextView) screen.findViewById(R.id.edit_phone)).setText("12345");
        screen.findViewById(R.id.confirm_btn).performClick();
        assertTrue(dialogText().contains("不是有效的"));

        // The phone book, A to Z (王师傅, 洋洋): the side bar's "Y" jumps to 洋洋, a tap picks 王师傅.
        screen.findViewById(R.id.activity_create_select_contract).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        AZContactActivity book = start(AZContactActivity.class, pick);
        waitFor(() -> book.listView.getAdapter() != null);
        View bar = book.findViewById(R.id.myView);
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, bar.getHeight() * 25.5f / 27, 0));
        assertEquals(1, book.listView.getSelectedItemPosition());
        book.listView.getAdapter().getView(0, null, book.listView).performClick();
        shadowOf(screen).receiveResult(pick, shadowOf(book).getResultCode(), shadowOf(book).getResultIntent());
        assertEquals("王师傅", text(screen, R.id.edit_contact));

        screen.findViewById(R.id.confirm_btn).performClick();
        waitFor(screen::isFinishing);
        assertEquals("13900000009", app.mEmergencyContactPhone);
        // kept under the name the next start restores it from
        assertEquals("王师傅", app.getProperty("EMERGENCY_CONNECT_NAME"));
        assertEquals(2, shadowOf(screen).getResultCode());
    }

    @Test
    public void bindingListsCompaniesAndSavesFields() throws Exception {
        BindBusinessDataActivity list = start(BindBusinessDataActivity.class);
        waitFor(() -> list.companies.size() == 2);
        assertEquals("示例汽车服务中心", list.companies.get(0).getCOMPANY_NAME());

        CompanyBussness company = list.companies.get(0);
        BusinessDetailActivity detail = start(BusinessDetailActivity.class,
                new Intent(app, BusinessDetailActivity.class).putExtra("COMPANY", company));
        waitFor(() -> detail.fieldViews.size() == 2);
        detail.fieldViews.get(0).valueView.setText("member-1");
        detail.fieldViews.get(1).valueView.setText("pw-1");
        detail.findViewById(R.id.btn_save).performClick();
        waitFor(detail::isFinishing);
        assertEquals("member-1", detail.getSharedPreferences("bind12320account", Context.MODE_PRIVATE)
                .getString(BusinessDetailActivity.usernameKey, ""));

        BusinessDetailActivity again = start(BusinessDetailActivity.class,
                new Intent(app, BusinessDetailActivity.class).putExtra("COMPANY", company));
        waitFor(() -> again.fieldViews.size() == 2);
        assertEquals("member-1", again.fieldViews.get(0).valueView.getText().toString());
    }

    @Test
    public void alertAndPrivacySwitchesAreStored() {
        VoiceControlActivity screen = start(VoiceControlActivity.class);
        ((CompoundButton) screen.findViewById(R.id.sw_chat_value)).setChecked(false);
        assertEquals(false, PreferenceManager.getDefaultSharedPreferences(app).getBoolean("VOICE_CHAT", true));

        // With no gesture pattern stored, the privacy lock switch turns the lock off at once.
        SetGuestActivity lock = start(SetGuestActivity.class);
        ((CompoundButton) lock.findViewById(R.id.value)).setChecked(false);
        assertEquals(false, app.getSharedPreferences("GEUST_LOGIN", Context.MODE_PRIVATE).getBoolean("isopened", true));
    }

    @Test
    public void guideRowOpensItsPage() {
        GuidemodefyActivity screen = start(GuidemodefyActivity.class);
        View row = screen.findViewById(R.id.servier_guide_jdcbh_rl);
        row.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ServerGuideWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(row.getTag(), next.getStringExtra("url"));
    }
}
