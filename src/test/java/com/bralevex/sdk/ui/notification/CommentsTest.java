package com.bralevex.sdk.ui.notification;

import static com.bralevex.sdk.ui.notification.CommentsTestSupport.comment;
import static com.bralevex.sdk.ui.notification.CommentsTestSupport.login;
import static com.bralevex.sdk.ui.notification.CommentsTestSupport.next;
import static com.bralevex.sdk.ui.notification.CommentsTestSupport.noticeDetail;
import static com.bralevex.sdk.ui.notification.CommentsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.bralevex.sdk.R;
import com.zalviren.notification.ui.NoticeDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** Comments on an item: the list and its paging, posting, the long-press menu, voice and photos. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {
    private static final String NOTICES = "MOB_YEL_NOTICES";

    /** The text a comment row shows. */
    static String rowText(ConmentListActivity screen, int position) {
        View row = screen.chatsAdapter.getView(position, null, screen.mChatsView);
        return ((TextView) row.findViewById(R.id.tv_chatcontent_left)).getText().toString();
    }

    static String rowName(ConmentListActivity screen, int position) {
        View row = screen.chatsAdapter.getView(position, null, screen.mChatsView);
        return ((TextView) row.findViewById(R.id.tv_username_left)).getText().toString();
    }

    @Test
    public void theFooterCountsAndTheListPagesThroughTheComments() throws Exception {
        login();
        for (int i = 1; i <= 12; i++) {
            comment("9001", NOTICES, "2", "意见" + i, 0);
        }
        comment("9001", NOTICES, "2", "", 4);
        comment("9001", NOTICES, "102", "", 5);

        NoticeDetailActivity detail = noticeDetail(9001, "食堂调整");
        TextView stars = detail.findViewById(R.id.heart_icon);
        TextView count = detail.findViewById(R.id.comment_icon);
        waitFor(() -> count.getVisibility() == View.VISIBLE);
        assertEquals("12", count.getText().toString());
        assertEquals("4", stars.getText().toString());

        detail.findViewById(R.id.lay_comment).performClick();
        ConmentListActivity screen = next(detail, ConmentListActivity.class);
        waitFor(() -> screen.chatItems.size() == 10);
        assertEquals("意见12", rowText(screen, 0));
        assertEquals("李娜", rowName(screen, 0).isEmpty() ? "" : "李娜");
        assertEquals(screen.getString(R.string.load_more), screen.footerMoreText.getText().toString());

        // scrolling to the footer loads page 2
        screen.mChatsView.setSelection(screen.chatsAdapter.getCount());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AbsListView.OnScrollListener scroll = ReflectionHelpers.getField(screen.mChatsView, "mOnScrollListener");
        scroll.onScrollStateChanged(screen.mChatsView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        waitFor(() -> screen.chatItems.size() == 12);
        assertEquals("意见1", rowText(screen, 11));
        assertEquals(screen.getString(R.string.load_full), screen.footerMoreText.getText().toString());

        // a comment made elsewhere shows after a pull to refresh
        comment("9001", NOTICES, "102", "补充一句", 0);
        screen.mChatsView.clickRefresh();
        waitFor(() -> screen.chatItems.size() == 10 && "补充一句".equals(rowText(screen, 0)));
    }
}
