package com.bralevex.sdk.ui.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.R;
import com.bralevex.sdk.common.Devices;
import com.bralevex.sdk.common.MakeHistory;
import com.bralevex.sdk.logical.appointment.PasswordChangeHelper;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.TestBackend;

/** Car repair: cars, orders, the order's chat, 4S shops and booking, repair items, map, factory records. */
@RunWith(RobolectricTestRunner.class)
public class RepairTest {
    private MyApplication app;

    @Before
    public void setUp() {
        TestBackend.start();
        app = MyApplication.getInstance();
        // A user of its own for each test, so no test sees another's cars or orders.
        app.USER_ID = String.valueOf(5000 + (int) (System.nanoTime() % 90000));
        app.CN_Name = "张伟";
        app.onInitialized(); // as the start screen leaves it
    }

    // ---- helpers ---------------------------------------------------------------------------

    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting for the app");
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Starts the screen that activity asked for with request code, as Android would. */
    static <T extends Activity> T follow(Activity from, Class<T> cls, int requestCode, IntentForResult[] started) {
        IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull("nothing started", next);
        assertEquals(cls.getName(), next.intent.getComponent().getClassName());
        assertEquals(requestCode, next.requestCode);
        started[0] = next;
        return start(cls, next.intent);
    }

    static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return start(cls, next);
    }

    /** The row view of item index of a list whose adapter may be wrapped for its header/footer. */
    public static View row(ListView list, int index) {
        ListAdapter a = list.getAdapter();
        if (a instanceof HeaderViewListAdapter) {
            a = ((HeaderViewListAdapter) a).getWrappedAdapter();
        }
        return a.getView(index, null, list);
    }

    public static int count(ListView list) {
        ListAdapter a = list.getAdapter();
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter().getCount() : a.getCount();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        StringBuilder out = new StringBuilder();
        if (dialog != null) {
            collect(dialog.getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (v instanceof TextView) {
            out.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /**
     * The text of the alert on show; the user then closes it. Robolectric prepares a managed
     * dialog only when it first builds it, so the closed alert is removed for the next to show.
     */
    static String alert(Activity screen) {
        String text = dialogText();
        screen.removeDialog(shadowOf(screen).getLastShownDialogId());
        return text;
    }

    static void confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById(R.id.button1).performClick();
    }

    static RepairMainActivity repairMain() throws Exception {
        RepairMainActivity main = start(RepairMainActivity.class, new Intent(MyApplication.getInstance(), RepairMainActivity.class));
        waitFor(() -> main.deviceListView.getTag() != null && (Integer) main.deviceListView.getTag() >= 3);
        return main;
    }

    /** A car added through the app's own AddCar helper, as the form sends it. */
    static void addCar(String brand, String model) throws Exception {
        AtomicInteger done = new AtomicInteger(-1);
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                done.set(msg.arg1);
            }
        };
        new PasswordChangeHelper(MyApplication.getInstance(), handler).changePassword("[{\"NAME\":\"车辆照片\",\"VALUE\":\"\"},"
                + "{\"NAME\":\"车辆品牌\",\"VALUE\":\"" + brand + "\"},{\"NAME\":\"车辆型号\",\"VALUE\":\"" + model + "\"}]",
                MyApplication.getUseID());
        waitFor(() -> done.get() == 1);
    }

    /** Orders the first car of the list: returns the order chat screen that opens. */
    static NewAddMakeAnPointmentActivity orderFirstCar(RepairMainActivity main) throws Exception {
        View car = row(main.deviceListView, 0);
        car.findViewById(R.id.list_device_item_ischoose).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        return start(NewAddMakeAnPointmentActivity.class, next[0]);
    }

    static File picture(String name) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "pictures");
        dir.mkdirs();
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Picks a picture from the album through the screen's own chooser (item 0, request 998). */
    static void pickFromAlbum(Activity screen, String name) throws Exception {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(998, pick.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(name))));
    }

    static String today(int plusDays) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, plusDays);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    static void pickDate(AddMakeAppointmentActivity form, int plusDays) {
        form.findViewById(R.id.buy_ticket_date_llyout).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, plusDays);
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- cars ------------------------------------------------------------------------------

    @Test
    public void homeTileOpensRepairWithMyCars() throws Exception {
        testsupport.AppRunner run = com.bralevex.sdk.ui.MainScreen.user();
        addCar("苏A00001", "大众帕萨特");
        com.bralevex.sdk.ui.home.CardBaseHomeActivity home = (com.bralevex.sdk.ui.home.CardBaseHomeActivity)
                com.bralevex.sdk.ui.MainScreen.group(run).currentFragment;
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) home.getView().findViewById(R.id.tabpager);
        View tile = null;
        for (int p = 0; tile == null && p < pager.getAdapter().getCount(); p++) {
            pager.setCurrentItem(p);
            run.settle(100);
            for (int g = 0; g < pager.getChildCount(); g++) {
                android.widget.GridView grid = (android.widget.GridView) pager.getChildAt(g);
                for (int i = 0; i < grid.getChildCount(); i++) {
                    Object f = grid.getChildAt(i).findViewById(R.id.seat_num).getTag();
                    if (f != null && "汽车维修".equals(((com.bralevex.sdk.ui.home.bean.Function) f).getDisplay_name())) {
                        tile = grid.getChildAt(i);
                    }
                }
            }
        }
        assertNotNull("no 汽车维修 tile", tile);
        android.widget.GridView grid = (android.widget.GridView) tile.getParent();
        grid.performItemClick(tile, grid.getPositionForView(tile), 0);
        run.settle(300);
        RepairMainActivity main = (RepairMainActivity) run.top();
        waitFor(() -> !main.devices.isEmpty());
        assertEquals("苏A00001", text(row(main.deviceListView, 0), R.id.home_title));
    }

    @Test
    public void addedCarWithPhotoIsListed() throws Exception {
        RepairMainActivity main = repairMain();
        assertEquals(0, main.devices.size());

        main.findViewById(R.id.top_left).performClick();
        IntentForResult[] toDialog = new IntentForResult[1];
        AddDeviceDialog dialog = follow(main, AddDeviceDialog.class, 3, toDialog);
        // The scan button opens the car QR screen.
        dialog.findViewById(R.id.set_photo_camera_btn).performClick();
        follow(dialog, QrCarActivity.class, 2, new IntentForResult[1]);
        dialog.findViewById(R.id.set_photo_get_btn).performClick();
        IntentForResult[] toForm = new IntentForResult[1];
        AddDeviceActivity form = follow(dialog, AddDeviceActivity.class, 3, toForm);

        // The photo button of the default rows (row 3's id 3*3+3) opens the album/camera chooser.
        form.findViewById(12).performClick();
        pickFromAlbum(form, "car.jpg");
        waitFor(() -> form.thumbPath != null && form.lastImageView.getBackground() == null);
        assertTrue(new File(form.thumbPath).getName().startsWith("thumb_"));

        ((EditText) form.findViewById(1 * 3 + 2)).setText("苏A12345");
        ((EditText) form.findViewById(2 * 3 + 2)).setText("本田思域");
        form.findViewById(R.id.top_right).performClick();
        waitFor(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // The result passes through the dialog to the repair screen, which reloads its list.
        shadowOf(dialog).receiveResult(toForm[0].intent, Activity.RESULT_OK, null);
        assertTrue(dialog.isFinishing());
        shadowOf(main).receiveResult(toDialog[0].intent, shadowOf(dialog).getResultCode(), null);
        assertEquals("设备添加成功", ShadowToast.getTextOfLatestToast());
        waitFor(() -> main.devices.size() == 1);

        View car = row(main.deviceListView, 0);
        assertEquals("苏A12345", text(car, R.id.home_title));
        assertEquals("车辆型号:本田思域", text(car, R.id.zf));
        assertEquals("预约", text(car, R.id.list_device_item_ischoose));
        // The photo went to the image store under the name the car carries.
        String photo = ((com.bralevex.sdk.bean.CItem) main.devices.get(0).getListColumn().get(0)).getValue();
        assertEquals(new File(form.thumbPath).getName(), photo);
        try (InputStream in = new URL("http://images.example/" + photo).openStream()) {
            assertTrue(in.read() >= 0);
        }

        // Tapping the car shows its details.
        main.deviceListView.performItemClick(car, 1, 0);
        DeviceDetailActivity detail = follow(main, DeviceDetailActivity.class);
        assertEquals("设备详情", text(detail.getWindow().getDecorView(), R.id.title));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scannedCarCodeIsShown() throws Exception {
        RepairMainActivity main = repairMain();
        main.findViewById(R.id.top_left).performClick();
        AddDeviceDialog dialog = follow(main, AddDeviceDialog.class, 3, new IntentForResult[1]);

        // A picture without a code shows nothing.
        Dialog before = ShadowDialog.getLatestDialog();
        scan(dialog, picture("nocode.jpg"));
        assertSame(before, ShadowDialog.getLatestDialog());

        // The camera's picture of a plate's QR code (made with ZXing's writer) shows the plate.
        BitMatrix code = new QRCodeWriter().encode("苏A12345", BarcodeFormat.QR_CODE, 240, 240,
                Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        Bitmap bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                bitmap.setPixel(x, y, code.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        File qr = new File(Environment.getExternalStorageDirectory(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(qr)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        scan(dialog, qr);
        assertTrue(alert(dialog).contains("苏A12345"));

        // A camera that writes no picture shows nothing, not the earlier scan's plate.
        before = ShadowDialog.getLatestDialog();
        scan(dialog, null);
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    /** Taps the dialog's scan button, and the camera hands back the photo (null: writes none); the answer goes back to the dialog. */
    static void scan(AddDeviceDialog dialog, File photo) throws Exception {
        dialog.findViewById(R.id.set_photo_camera_btn).performClick();
        IntentForResult[] toScan = new IntentForResult[1];
        QrCarActivity scan = follow(dialog, QrCarActivity.class, 2, toScan);
        IntentForResult camera = shadowOf(scan).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (photo != null) {
            Files.copy(photo.toPath(), new File(output.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        shadowOf(scan).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertTrue(scan.isFinishing());
        shadowOf(dialog).receiveResult(toScan[0].intent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
    }

    @Test
    public void carFormNeedsAPhotoAndItsValues() throws Exception {
        AddDeviceActivity form = start(AddDeviceActivity.class, new Intent(app, AddDeviceActivity.class));
        form.findViewById(R.id.top_right).performClick();
        assertTrue(alert(form).contains("设备图片不能为空"));

        form.findViewById(12).performClick();
        pickFromAlbum(form, "car2.jpg");
        waitFor(() -> form.thumbPath != null);
        ((EditText) form.findViewById(1 * 3 + 2)).setText("苏A12345");
        form.findViewById(R.id.top_right).performClick();
        assertTrue(alert(form).contains("设备信息存在空值"));
        assertTrue(!form.isFinishing());
    }

    @Test
    public void carFormRefusesAPickedFileThatIsNoPicture() throws Exception {
        AddDeviceActivity form = start(AddDeviceActivity.class, new Intent(app, AddDeviceActivity.class));
        form.findViewById(12).performClick();
        pickFromAlbum(form, "car.txt");
        waitFor(() -> "选择图片".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, form.thumbPath);
    }

    @Test
    public void deletedCarLeavesTheList() throws Exception {
        addCar("沪B88888", "大众朗逸");
        RepairMainActivity main = repairMain();
        assertEquals(1, main.devices.size());

        View car = row(main.deviceListView, 0);
        main.deviceListView.getOnItemLongClickListener().onItemLongClick(main.deviceListView, car, 1, 0);
        assertTrue(dialogText().contains("删除此设备?"));
        confirmDialog();
        waitFor(() -> dialogText().contains("设备删除成功"));
        waitFor(() -> main.devices.isEmpty());
    }

    @Test
    public void carWithAnOpenOrderIsNotDeleted() throws Exception {
        addCar("浙A11111", "丰田卡罗拉");
        RepairMainActivity main = repairMain();
        orderFirstCar(main);
        waitFor(() -> "已提交".equals(text(row(main.deviceListView, 0), R.id.list_device_item_ischoose)));

        View car = row(main.deviceListView, 0);
        assertTrue(!car.findViewById(R.id.list_device_item_ischoose).isEnabled());
        main.deviceListView.getOnItemLongClickListener().onItemLongClick(main.deviceListView, car, 1, 0);
        confirmDialog();
        waitFor(() -> dialogText().contains("该车辆有未完成的预约单"));
        assertEquals(1, main.devices.size());
    }

    // ---- orders ----------------------------------------------------------------------------

    @Test
    public void orderedCarOpensItsFormAndIsListed() throws Exception {
        addCar("苏A66666", "本田雅阁");
        RepairMainActivity main = repairMain();
        NewAddMakeAnPointmentActivity chat = orderFirstCar(main);
        assertEquals("预约信息录入", chat.titleText.getText().toString());
        assertEquals(View.VISIBLE, chat.rightButton.getVisibility());

        // The orders tab lists the new order, still submitted.
        main.findViewById(R.id.llyout_make_repair).performClick();
        waitFor(() -> main.makeHistories.size() == 1);
        View order = row(main.historyListView, 0);
        assertEquals("苏A66666 本田雅阁", text(order, R.id.home_title));
        assertTrue(text(order, R.id.order_statu).endsWith("已提交"));
        assertEquals(chat.supplierName, main.makeHistories.get(0).getStrItemCode());
    }

    @Test
    public void ordersTabLoadsTheEleventhOrderOnScroll() throws Exception {
        addCar("苏B00000", "大众宝来");
        RepairMainActivity main = repairMain();
        orderFirstCar(main);
        waitFor(() -> "已提交".equals(text(row(main.deviceListView, 0), R.id.list_device_item_ischoose)));
        for (int i = 1; i <= 10; i++) {
            addCar("苏B0000" + i, "大众宝来");
        }
        main.deviceListView.clickRefresh();
        waitFor(() -> main.devices.size() == 10);
        for (int i = 0; i < 10; i++) {
            row(main.deviceListView, i).findViewById(R.id.list_device_item_ischoose).performClick();
            waitFor(() -> shadowOf(main).getNextStartedActivity() != null);
        }

        main.findViewById(R.id.llyout_make_repair).performClick();
        waitFor(() -> main.makeHistories.size() == 10);
        main.historyListView.setSelection(count(main.historyListView) + 1);
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.util.ReflectionHelpers.<android.widget.AbsListView.OnScrollListener>getField(main.historyListView,
                "mOnScrollListener").onScrollStateChanged(main.historyListView, 0);
        waitFor(() -> main.makeHistories.size() == 11);
        assertEquals("苏B00000 大众宝来", text(row(main.historyListView, 10), R.id.home_title));
    }

    @Test
    public void submittedOrderIsDeleted() throws Exception {
        addCar("苏A77777", "别克君威");
        RepairMainActivity main = repairMain();
        orderFirstCar(main);
        main.findViewById(R.id.llyout_make_repair).performClick();
        waitFor(() -> main.makeHistories.size() == 1);

        View order = row(main.historyListView, 0);
        main.historyListView.getOnItemLongClickListener().onItemLongClick(main.historyListView, order, 1, 0);
        assertTrue(dialogText().contains("删除此预约单?"));
        confirmDialog();
        waitFor(() -> main.makeHistories.isEmpty());
        // Pulled down, the car list shows the car free to book again.
        main.deviceListView.clickRefresh();
        waitFor(() -> "预约".equals(text(row(main.deviceListView, 0), R.id.list_device_item_ischoose)));
    }

    @Test
    public void orderStatusButtonsOpenBookingOrRepairItems() throws Exception {
        RepairMainActivity main = repairMain();
        MakeHistory accepted = new MakeHistory();
        accepted.setStrItemCode("o-1");
        accepted.setStrOrderStatuCode("1");
        accepted.setStrOrderStatu("已受理");
        MakeHistory submitted = new MakeHistory();
        submitted.setStrItemCode("o-2");
        submitted.setStrOrderStatuCode("0");
        submitted.setStrCarId("car-2");
        submitted.setStrShopId("2");
        main.makeHistories.add(accepted);
        main.makeHistories.add(submitted);

        row(main.historyListView, 1).findViewById(R.id.accept).performClick();
        Intent booking = shadowOf(main).getNextStartedActivity();
        assertEquals(AddMakeAppointmentActivity.class.getName(), booking.getComponent().getClassName());
        assertEquals("2", booking.getStringExtra("shop_id"));

        row(main.historyListView, 0).findViewById(R.id.accept).performClick();
        IntentForResult[] toItems = new IntentForResult[1];
        RepairItemActivity items = follow(main, RepairItemActivity.class, 7, toItems);
        ListView options = (ListView) items.findViewById(R.id.frame_listview_repair_item);
        waitFor(() -> count(options) == 5);
        assertEquals("更换机油机滤", text(row(options, 0), R.id.home_title));

        // Confirming returns result 7; the repair screen then shows the factory tab.
        items.findViewById(R.id.top_right).performClick();
        assertTrue(items.isFinishing());
        assertEquals(7, shadowOf(items).getResultCode());
        shadowOf(main).receiveResult(toItems[0].intent, 7, null);
        assertEquals(2, main.pageViews.indexOf(main.pageViews.get(2)));
        assertEquals(2, ((android.support.v4.view.ViewPager) main.findViewById(R.id.tabpager)).getCurrentItem());
    }

    // ---- the order's chat with the shop ------------------------------------------------------

    @Test
    public void chatSendsTextAndPictureAndShowsThem() throws Exception {
        addCar("苏A55555", "日产轩逸");
        RepairMainActivity main = repairMain();
        NewAddMakeAnPointmentActivity chat = orderFirstCar(main);
        waitFor(() -> chat.chatListView.getTag() != null);

        chat.messageInput.setText("左前轮有异响");
        chat.findViewById(R.id.btn_send).performClick();
        waitFor(() -> chat.chatMessages.size() == 1);
        assertEquals("左前轮有异响", chat.chatMessages.get(0).getThumbnail());
        assertEquals("", chat.messageInput.getText().toString());

        // The + panel: faces (item 0) put a face code in the input; pictures (item 1) open the
        // album/camera chooser.
        android.widget.GridView panel = (android.widget.GridView) chat.findViewById(R.id.chatting_app_panel);
        chat.findViewById(R.id.btn_send_menu).performClick();
        panel.getAdapter().getView(0, null, panel).findViewById(R.id.app_grid_item_icon).performClick();
        android.widget.GridView faces = (android.widget.GridView) chat.findViewById(R.id.tweet_pub_faces);
        assertEquals(View.VISIBLE, faces.getVisibility());
        faces.performItemClick(faces.getAdapter().getView(0, null, faces), 0, 0);
        assertEquals("[/f001]", chat.messageInput.getText().toString());
        chat.findViewById(R.id.btn_send).performClick();
        waitFor(() -> chat.chatMessages.size() == 2);
        assertEquals("[/f001]", chat.chatMessages.get(1).getThumbnail());

        chat.findViewById(R.id.btn_send_menu).performClick();
        panel.getAdapter().getView(1, null, panel).findViewById(R.id.app_grid_item_icon).performClick();
        pickFromAlbum(chat, "wheel.jpg");
        waitFor(() -> chat.chatMessages.size() == 3 && chat.chatMessages.get(2).getAvatar() != null
                && chat.chatMessages.get(2).getAvatar().startsWith("thumb_"));
        try (InputStream in = new URL("http://media.example/" + chat.chatMessages.get(2).getAvatar()).openStream()) {
            assertTrue(in.read() >= 0);
        }

        // Opened again from the orders tab, the chat shows the same history.
        NewAddMakeAnPointmentActivity again = start(NewAddMakeAnPointmentActivity.class,
                new Intent(app, NewAddMakeAnPointmentActivity.class).putExtra("newModel", orderModel(chat.supplierName))
                        .putExtra("from", "orderlist"));
        assertEquals("在线交流", again.titleText.getText().toString());
        waitFor(() -> again.chatMessages.size() == 3);
    }

    @Test
    public void chatRefusesAPickedFileThatIsNoPicture() throws Exception {
        NewAddMakeAnPointmentActivity chat = start(NewAddMakeAnPointmentActivity.class,
                new Intent(app, NewAddMakeAnPointmentActivity.class).putExtra("newModel", orderModel("o-9")).putExtra("from", "orderlist"));
        android.widget.GridView panel = (android.widget.GridView) chat.findViewById(R.id.chatting_app_panel);
        chat.findViewById(R.id.btn_send_menu).performClick();
        panel.getAdapter().getView(1, null, panel).findViewById(R.id.app_grid_item_icon).performClick();
        pickFromAlbum(chat, "notes.txt");
        waitFor(() -> "选择图片".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void chatOpensWithoutACar() throws Exception {
        NewAddMakeAnPointmentActivity chat = start(NewAddMakeAnPointmentActivity.class,
                new Intent(app, NewAddMakeAnPointmentActivity.class));
        assertEquals("在线交流", chat.titleText.getText().toString());
        assertEquals(View.GONE, chat.rightButton.getVisibility());
    }

    @Test
    public void chatSendsAVoiceClip() throws Exception {
        addCar("苏A33333", "现代索纳塔");
        RepairMainActivity main = repairMain();
        NewAddMakeAnPointmentActivity chat = orderFirstCar(main);
        waitFor(() -> chat.chatListView.getTag() != null);

        // The keyboard button switches to hold-to-talk; holding records, letting go sends.
        chat.findViewById(R.id.btn_send_speak).performClick();
        View talk = chat.findViewById(R.id.btn_send_speak_message);
        assertEquals(View.VISIBLE, talk.getVisibility());
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        talk.performLongClick();
        Thread.sleep(600);
        talk.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
        waitFor(() -> chat.chatMessages.size() == 1 && chat.chatMessages.get(0).getTime() > 0
                && chat.chatMessages.get(0).getText().endsWith(".spx") && !chat.chatMessages.get(0).isSent()
                && new File(chat.voicePath).getName().equals(chat.chatMessages.get(0).getText()));
        // Reloaded from the server, the clip keeps its length and file name.
        try (InputStream in = new URL("http://media.example/" + chat.chatMessages.get(0).getText()).openStream()) {
            assertTrue(in.read() >= 0);
        }
    }

    private static Devices orderModel(String orderGuid) {
        Devices d = new Devices();
        d.setStrSupplier(orderGuid);
        d.setStrSupplierPhone("0");
        return d;
    }

    // ---- shops and booking -------------------------------------------------------------------

    @Test
    public void bookingSendsTheChosenShopAndDate() throws Exception {
        addCar("苏A44444", "起亚K5");
        RepairMainActivity main = repairMain();
        NewAddMakeAnPointmentActivity chat = orderFirstCar(main);

        // The shops page: tapping a shop opens the booking form for it.
        chat.findViewById(R.id.llyout_make_repair).performClick();
        View shop = row(chat.repairListView, 1);
        assertEquals("【南京恒顺建邺区】东风悦达起亚4S店", text(shop, R.id.home_title));
        chat.repairListView.performItemClick(shop, 2, 0);
        AddMakeAppointmentActivity form = follow(chat, AddMakeAppointmentActivity.class);
        assertEquals("2", form.intent.getStringExtra("shop_id"));

        pickDate(form, 3);
        assertEquals(today(3), form.dateText.getText().toString());
        form.findViewById(R.id.confirm_btn).performClick();
        waitFor(() -> dialogText().contains("预约成功"));

        // The order now names the shop and the day.
        main.findViewById(R.id.llyout_make_repair).performClick();
        waitFor(() -> main.makeHistories.size() == 1);
        assertEquals("【南京恒顺建邺区】东风悦达起亚4S店", main.makeHistories.get(0).getStrShopName());
        assertTrue(main.makeHistories.get(0).getStrOrderTime().startsWith(today(3)));

        // The history lists the booking.
        form.findViewById(R.id.confirm_history_btn).performClick();
        HistoryMakeAppointmentActivity history = follow(form, HistoryMakeAppointmentActivity.class);
        waitFor(() -> history.appointments.size() == 1);
        View booked = row(history.listView, 0);
        assertTrue(history.appointments.get(0).getMake_Depart_Doctor_Name().contains("建邺区"));
        assertTrue(history.appointments.get(0).getMake_Time().startsWith(today(3)));
        assertNotNull(booked);
    }

    @Test
    public void bookingRefusesAPastDayAndAFullDay() throws Exception {
        Intent toShop3 = new Intent(app, AddMakeAppointmentActivity.class).putExtra("car_id", "c").putExtra("shop_id", "3");
        AddMakeAppointmentActivity form = start(AddMakeAppointmentActivity.class, toShop3);
        pickDate(form, -1);
        form.findViewById(R.id.confirm_btn).performClick();
        assertTrue(alert(form).contains("预约日期不能早于当前日期"));

        // Shop 3 takes two bookings a day.
        int day = 200 + (int) (System.nanoTime() % 300);
        for (int i = 0; i < 2; i++) {
            AddMakeAppointmentActivity f = start(AddMakeAppointmentActivity.class, toShop3);
            pickDate(f, day);
            f.findViewById(R.id.confirm_btn).performClick();
            waitFor(() -> dialogText().contains("预约成功"));
            confirmDialog();
        }
        AddMakeAppointmentActivity full = start(AddMakeAppointmentActivity.class, toShop3);
        pickDate(full, day);
        full.findViewById(R.id.confirm_btn).performClick();
        waitFor(() -> dialogText().contains("该日预约已满"));
    }

    // ---- map, factory records, the repair screen itself ---------------------------------------

    @Test
    public void mapRouteStepsToTheShop() throws Exception {
        Intent toMap = new Intent(app, GpsLocation.class).putExtra("longitude", "118.7315").putExtra("latitudes", "32.0039");
        GpsLocation map = start(GpsLocation.class, toMap);
        waitFor(() -> map.route != null);
        assertEquals(View.VISIBLE, map.nextButton.getVisibility());
        map.nextButton.performClick();
        assertEquals(0, map.stepIndex);
        map.nextButton.performClick();
        map.prevButton.performClick();
        assertEquals(0, map.stepIndex);
    }

    @Test
    public void factoryTabShowsItsRecords() throws Exception {
        RepairMainActivity main = repairMain();
        main.findViewById(R.id.llyout_open_factory).performClick();
        assertEquals(2, main.factoryItems.size());
        View first = row(main.factoryListView, 0);
        assertEquals("宝马X5", text(first, R.id.home_title));

        first.findViewById(R.id.repair_history).performClick();
        RepairedHistoryActivity history = follow(main, RepairedHistoryActivity.class);
        assertEquals(2, history.items.size());
        history.listView.performItemClick(row(history.listView, 0), 1, 0);

        first.findViewById(R.id.repair_factory_btn).performClick();
        AcceptRepairActivity accept = follow(main, AcceptRepairActivity.class);
        assertEquals(5, accept.repairItems.size());
    }

    @Test
    public void questionScreenSendsAVoiceClipAndKeepsIt() throws Exception {
        MakeAnPointmentQuestionsActivity questions = start(MakeAnPointmentQuestionsActivity.class,
                new Intent(app, MakeAnPointmentQuestionsActivity.class));
        questions.findViewById(R.id.btn_send_speak).performClick();
        View talk = questions.findViewById(R.id.btn_send_speak_message);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        talk.performLongClick();
        Thread.sleep(600);
        talk.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(1, questions.listView.getAdapter().getCount());
        // uploaded, sent with SendMessage, then kept in the chat table under the clip's id
        com.bralevex.sdk.db.manager.ChatMsgManager kept = new com.bralevex.sdk.db.manager.ChatMsgManager(app);
        waitFor(() -> kept.countByChatId(questions.messageList.get(0).getUrl()) == 1);
    }

    @Test
    public void shareAndFirstBackOnlyWarns() throws Exception {
        RepairMainActivity main = repairMain();
        main.findViewById(R.id.top_right).performClick();
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        main.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出客户端", ShadowToast.getTextOfLatestToast());
        assertTrue(main.exitPending);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        assertTrue(!main.exitPending);
    }
}
