package com.bralevex.sdk.ui.notification;

import static com.bralevex.sdk.ui.notification.CommentsTestSupport.call;
import static com.bralevex.sdk.ui.notification.CommentsTestSupport.comment;
import static com.bralevex.sdk.ui.notification.CommentsTestSupport.login;
import static com.bralevex.sdk.ui.notification.CommentsTestSupport.next;
import static com.bralevex.sdk.ui.notification.CommentsTestSupport.noticeDetail;
import static com.bralevex.sdk.ui.notification.CommentsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.R;
import com.bralevex.sdk.widget.MyFooterMenu;
import com.zalviren.notification.ui.NoticeDetailActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Comments on an item: the list and its paging, posting, the long-press menu, voice and photos. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {
    private static final String NOTICES = "MOB_YEL_NOTICES";

    private static View row(ConmentListActivity screen, int position) {
        return screen.chatsAdapter.getView(position, null, screen.mChatsView);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The comment screen of the item, opened from its notice's footer. */
    private static ConmentListActivity commentsOf(int noticeId) throws Exception {
        NoticeDetailActivity detail = noticeDetail(noticeId, "通知");
        detail.findViewById(R.id.lay_comment).performClick();
        ConmentListActivity screen = next(detail, ConmentListActivity.class);
        // loaded, and no refresh running (a single page is loaded once more through the header)
        waitFor(() -> screen.mChatsView.getTag() != null && (Integer) screen.mChatsView.getTag() != 2
                && (Integer) ReflectionHelpers.getField(screen.mChatsView, "state") == 0);
        return screen;
    }

    /** The item's comments as the backend lists them, newest first. */
    private static JSONObject latest(String noticeId) throws Exception {
        return call("GetNoticeComment", "PAGE_INDEX", "1", "PAGE_SIZE", "10", "NOTICE_ID", noticeId,
                "ENTITY_TYPE", NOTICES).getJSONObject("data").getJSONArray("List").getJSONObject(0);
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void theFooterCountsAndTheListPagesThroughTheComments() throws Exception {
        login();
        for (int i = 1; i <= 12; i++) {
            comment("9001", NOTICES, "2", "意见" + i, 0);
        }
        comment("9001", NOTICES, "2", "", 3);
        comment("9001", NOTICES, "1", "", 5);

        NoticeDetailActivity detail = noticeDetail(9001, "食堂调整");
        TextView stars = detail.findViewById(R.id.heart_icon);
        TextView count = detail.findViewById(R.id.comment_icon);
        waitFor(() -> count.getVisibility() == View.VISIBLE);
        assertEquals("12", count.getText().toString());
        assertEquals("4", stars.getText().toString());

        detail.findViewById(R.id.lay_comment).performClick();
        ConmentListActivity screen = next(detail, ConmentListActivity.class);
        waitFor(() -> screen.chatItems.size() == 10);
        assertEquals("意见12", text(row(screen, 0), R.id.tv_chatcontent_left));
        assertEquals("小李", text(row(screen, 0), R.id.tv_username_left));
        assertEquals(screen.getString(R.string.load_more), screen.footerMoreText.getText().toString());

        // scrolling to the footer loads page 2
        screen.mChatsView.setSelection(screen.chatsAdapter.getCount());
        shadowOf(Looper.getMainLooper()).idle();
        AbsListView.OnScrollListener scroll = ReflectionHelpers.getField(screen.mChatsView, "mOnScrollListener");
        scroll.onScrollStateChanged(screen.mChatsView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        waitFor(() -> screen.chatItems.size() == 12);
        assertEquals("意见1", text(row(screen, 11), R.id.tv_chatcontent_left));
        assertEquals(screen.getString(R.string.load_full), screen.footerMoreText.getText().toString());

        // a comment made elsewhere shows after a pull to refresh
        comment("9001", NOTICES, "1", "补充一句", 0);
        screen.mChatsView.clickRefresh();
        waitFor(() -> screen.chatItems.size() == 10
                && "补充一句".equals(text(row(screen, 0), R.id.tv_chatcontent_left)));
    }

    @Test
    public void aTextCommentWithAFaceIsPostedAndListed() throws Exception {
        login();
        ConmentListActivity screen = commentsOf(9002);
        assertEquals(0, screen.chatItems.size());

        screen.inputEdit.setText("很好");
        screen.inputEdit.setSelection(2);
        View face = screen.facesPanel.getAdapter().getView(0, null, screen.facesPanel);
        screen.facesPanel.performItemClick(face, 0, screen.facesPanel.getAdapter().getItemId(0));
        String typed = screen.inputEdit.getText().toString();
        assertTrue(typed.startsWith("很好[/"));
        screen.findViewById(R.id.MessageButton).performClick();
        assertEquals(1, screen.chatItems.size());
        assertEquals("", screen.inputEdit.getText().toString());

        // the reply reloads page 1 from the server: the row now carries the stored name
        waitFor(() -> screen.chatItems.size() == 1 && "小张".equals(screen.chatItems.get(0).getContent()));
        assertEquals(typed, text(row(screen, 0), R.id.tv_chatcontent_left));
        assertEquals(View.GONE, row(screen, 0).findViewById(R.id.tv_sendstatue_left).getVisibility());
        JSONObject stored = latest("9002");
        assertEquals(typed, stored.getString("CONTEXT"));
        assertEquals("TXT", stored.getString("CONTEXT_TYPE"));
        assertEquals(1, stored.getInt("USER_ID"));
    }

    @Test
    public void aPhotoFromTheAlbumIsUploadedPostedAndOpensFullScreen() throws Exception {
        login();
        File picture = new File(Environment.getExternalStorageDirectory(), "DCIM/photo.jpg");
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ConmentListActivity screen = commentsOf(9003);

        // the app panel's picture cell, then the album
        screen.findViewById(R.id.btn_send_menu).performClick();
        View cell = screen.appPanel.getAdapter().getView(1, null, screen.appPanel);
        cell.findViewById(R.id.app_grid_item_icon).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        waitFor(() -> screen.chatItems.size() == 1 && !screen.chatItems.get(0).getAvatar().startsWith("file:"));
        JSONObject stored = latest("9003");
        assertEquals("IMAGE", stored.getString("CONTEXT_TYPE"));
        String name = stored.getString("CONTEXT");
        assertTrue(name, name.startsWith("thumb_") && name.endsWith(".jpg"));
        HttpURLConnection image = (HttpURLConnection) new URL("http://image-store.example/thumb_" + name)
                .openConnection();
        assertEquals(200, image.getResponseCode());

        // tapping the picture opens it full screen
        View shown = row(screen, 0).findViewById(R.id.chatting_content_iv_left);
        assertEquals(View.VISIBLE, shown.getVisibility());
        shown.performClick();
        Intent full = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShowPhoto.class.getName(), full.getComponent().getClassName());
        assertEquals("http://image-store.example/thumb_" + name, full.getStringArrayExtra("imageUrlArray")[0]);
    }

    @Test
    public void aHeldRecordingIsUploadedAndPostedAsAVoiceComment() throws Exception {
        login();
        ConmentListActivity screen = commentsOf(9004);
        screen.findViewById(R.id.btn_send_speak).performClick();
        View record = screen.findViewById(R.id.btn_send_speak_message);
        assertEquals(View.VISIBLE, record.getVisibility());

        long down = SystemClock.uptimeMillis();
        record.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        Thread.sleep(1300);
        record.dispatchTouchEvent(MotionEvent.obtain(down, down + 1300, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(1, screen.chatItems.size());

        waitFor(() -> screen.chatItems.size() == 1 && "小张".equals(screen.chatItems.get(0).getContent()));
        JSONObject stored = latest("9004");
        assertEquals("VOICE", stored.getString("CONTEXT_TYPE"));
        assertTrue(stored.getString("CONTEXT").endsWith(".spx"));
        assertTrue(stored.getInt("LENGTH") >= 1000);
        HttpURLConnection voice = (HttpURLConnection) new URL("http://media.example/" + stored.getString("CONTEXT"))
                .openConnection();
        assertEquals(200, voice.getResponseCode());
    }

    @Test
    public void theFooterGradesAnItemOnlyOnce() throws Exception {
        login();
        comment("9005", NOTICES, "2", "", 2);
        NoticeDetailActivity detail = noticeDetail(9005, "评分");
        TextView stars = detail.findViewById(R.id.heart_icon);
        waitFor(() -> "2".equals(stars.getText().toString()));

        detail.findViewById(R.id.lay_heart).performClick();
        View window = popup().getContentView();
        ((RatingBar) window.findViewById(R.id.ratingBar1)).setRating(4);
        window.findViewById(R.id.btn_yes).performClick();
        // (2 + 4) / 2
        waitFor(() -> "3".equals(stars.getText().toString()));

        detail.findViewById(R.id.lay_heart).performClick();
        assertEquals("您已评过分，不能重复评分哦！", ShadowToast.getTextOfLatestToast());
        JSONObject counts = call("GetCommentStarNum", "NOTICE_ID", "9005", "ENTITY_TYPE", NOTICES, "USER_ID", "1")
                .getJSONObject("data");
        assertEquals(0, counts.getInt("ISSTAR"));
        assertEquals(0, counts.getInt("TOTAL"));
    }

    @Test
    public void theFooterShowsTheAttendanceCount() throws Exception {
        login();
        ViewGroup bar = noticeDetail(9010, "报名").findViewById(R.id.lay_footer_menu);
        MyFooterMenu footer = (MyFooterMenu) bar.getChildAt(bar.getChildCount() - 1);
        footer.setAttentNum("7");
        TextView people = footer.findViewById(R.id.people_icon);
        assertEquals(View.VISIBLE, people.getVisibility());
        assertEquals("7", people.getText().toString());
    }

    @Test
    public void aFailedCommentIsMarkedAndItsMenuResendsCopiesOrDeletesIt() throws Exception {
        login();
        ConmentListActivity screen = commentsOf(9006);
        // the server refuses comments of a user it does not know
        MyApplication.getInstance().USER_ID = "999";
        screen.inputEdit.setText("第一条");
        screen.findViewById(R.id.MessageButton).performClick();
        waitFor(() -> !screen.chatItems.get(0).isVisible());
        screen.inputEdit.setText("第二条");
        screen.findViewById(R.id.MessageButton).performClick();
        waitFor(() -> screen.chatItems.size() == 2 && !screen.chatItems.get(0).isVisible());
        assertEquals(View.VISIBLE, row(screen, 0).findViewById(R.id.tv_sendstatue_left).getVisibility());
        MyApplication.getInstance().USER_ID = "1";

        // the menu of a failed text: delete, resend, copy
        screen.mChatsView.getOnItemLongClickListener().onItemLongClick(screen.mChatsView, row(screen, 1), 2, 0);
        ViewGroup items = popup().getContentView().findViewById(R.id.tracks);
        assertEquals(3, items.getChildCount());
        items.getChildAt(2).performClick(); // 复制
        ClipboardManager clip = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("第一条", clip.getText().toString());

        screen.mChatsView.getOnItemLongClickListener().onItemLongClick(screen.mChatsView, row(screen, 1), 2, 0);
        popup().getContentView().<ViewGroup>findViewById(R.id.tracks).getChildAt(0).performClick(); // 删除
        assertEquals(1, screen.chatItems.size());
        assertEquals("第二条", screen.chatItems.get(0).getThumbnail());

        screen.mChatsView.getOnItemLongClickListener().onItemLongClick(screen.mChatsView, row(screen, 0), 1, 0);
        popup().getContentView().<ViewGroup>findViewById(R.id.tracks).getChildAt(1).performClick(); // 重发
        waitFor(() -> screen.chatItems.size() == 1 && screen.chatItems.get(0).isVisible()
                && "小张".equals(screen.chatItems.get(0).getContent()));
        assertEquals("第二条", latest("9006").getString("CONTEXT"));
    }

    @Test
    public void aVoiceCommentIsDownloadedThenPlayed() throws Exception {
        login();
        byte[] wav = wav();
        HttpURLConnection put = (HttpURLConnection) new URL("http://oss.example/voice/other.spx").openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        put.getOutputStream().write(wav);
        assertEquals(200, put.getResponseCode());
        call("AddNoticeComment", "CONTEXT", "other.spx", "NOTICE_ID", "9007", "USER_ID", "2", "CONMENT_STAR", "0",
                "ENTITY_TYPE", NOTICES, "CONTEXT_TYPE", "VOICE", "LENGTH", "2000");

        ConmentListActivity screen = commentsOf(9007);
        File local = new File(Environment.getExternalStorageDirectory(), "bralevex/voice/other.spx");
        row(screen, 0); // binding the row starts the download
        waitFor(() -> local.exists() && local.length() == wav.length);

        View bound = row(screen, 0);
        TextView play = bound.findViewById(R.id.chatting_voice_play_anim_tv_left);
        assertEquals("02'", text(bound, R.id.chatting_content_itv_left));
        play.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(screen.player);
        assertEquals("", screen.player.getMessage());
        assertEquals(View.VISIBLE, bound.findViewById(R.id.chatting_voice_anim_left).getVisibility());
        screen.finish();
    }

    @Test
    public void aRecycledRowOfAVoiceStillDownloadingPlaysNothing() throws Exception {
        login();
        call("AddNoticeComment", "CONTEXT", "later.spx", "NOTICE_ID", "9008", "USER_ID", "2", "CONMENT_STAR", "0",
                "ENTITY_TYPE", NOTICES, "CONTEXT_TYPE", "VOICE", "LENGTH", "5000");
        call("AddNoticeComment", "CONTEXT", "here.spx", "NOTICE_ID", "9008", "USER_ID", "2", "CONMENT_STAR", "0",
                "ENTITY_TYPE", NOTICES, "CONTEXT_TYPE", "VOICE", "LENGTH", "2000");
        File here = new File(Environment.getExternalStorageDirectory(), "bralevex/voice/here.spx");
        here.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(here)) {
            out.write(wav());
        }
        ConmentListActivity screen = commentsOf(9008);
        View recycled = screen.chatsAdapter.getView(1, row(screen, 0), screen.mChatsView);
        assertFalse(recycled.findViewById(R.id.chatting_voice_play_anim_tv_left).hasOnClickListeners());
        assertEquals("", text(recycled, R.id.chatting_content_itv_left));
    }

    /** A short 16-bit mono WAV clip, as the recorder writes them. */
    private static byte[] wav() {
        int samples = 800;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + samples * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.putInt(0x46464952).putInt(36 + samples * 2).putInt(0x45564157).putInt(0x20746d66).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2)
                .putShort((short) 16).putInt(0x61746164).putInt(samples * 2);
        return b.array();
    }

    @Test
    public void thePhotoViewerPagesFromTheGivenIndexAndClosesOnTap() throws Exception {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowPhoto.class);
        intent.putExtra("imageUrlArray", new String[] {"a.jpg", "thumb_b.jpg", "http://images.example/thumb_thumb_c.jpg"});
        intent.putExtra("index", 2);
        ShowPhoto viewer = Robolectric.buildActivity(ShowPhoto.class, intent).setup().get();
        android.support.v4.view.ViewPager pager = viewer.findViewById(R.id.newspaper_body_view_pager);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        assertFalse(viewer.isFinishing());
        pager.getChildAt(0).findViewById(R.id.imgview).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void aCameraPhotoIsPostedAndATooShortRecordingIsNot() throws Exception {
        login();
        ConmentListActivity screen = commentsOf(9008);
        screen.onPhotoClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        File shot = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        waitFor(() -> screen.chatItems.size() == 1 && !screen.chatItems.get(0).getAvatar().startsWith("file:"));
        assertEquals("thumb_" + shot.getName(), latest("9008").getString("CONTEXT"));

        // a press shorter than a second sends nothing
        screen.findViewById(R.id.btn_send_speak).performClick();
        View record = screen.findViewById(R.id.btn_send_speak_message);
        long down = SystemClock.uptimeMillis();
        record.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        record.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals("时间太短！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, screen.chatItems.size());
    }
}
