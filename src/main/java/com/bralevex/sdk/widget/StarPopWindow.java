package com.bralevex.sdk.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.Toast;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.logical.notice.SendChatMsgProcessor;

/**
 * 评分弹窗：选星后提交一条只带星级的点评（AddNoticeComment 的 CONMENT_STAR），结果回调
 * OnGradeChange。
 */
public class StarPopWindow {

	private Context mContext;
	private String noticeId;
	private String entityType;
	private PopupWindow mPopupWindow;
	private RatingBar ratingBar;
	private OnGradeChange mGradeChangeListener;

	/**
	 * Replies of SendChatMsgProcessor: what 0 with arg1 1 is a stored grade, anything else failed.
	 */
	private Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0 && msg.arg1 == 1) {
				Toast.makeText(mContext, "评分成功！", Toast.LENGTH_SHORT).show();
				if (mGradeChangeListener != null) {
					mGradeChangeListener.gradeSuccess();
				}
			} else {
				Toast.makeText(mContext, "评分失败，请稍后再试！", Toast.LENGTH_SHORT).show();
				if (mGradeChangeListener != null) {
					mGradeChangeListener.gradeFail();
				}
			}
		}
	};

	public StarPopWindow(Context context, String noticeId, String entityType) {
		this.mContext = context;
		this.noticeId = noticeId;
		this.entityType = entityType;
		View view = LayoutInflater.from(context).inflate(ResourceIds.LayoutRes.star_popup_window, null);
		ratingBar = (RatingBar) view.findViewById(ResourceIds.ViewIds.ratingBar1);
		view.findViewById(ResourceIds.ViewIds.btn_yes).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				grade();
			}
		});
		mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
		mPopupWindow.setOutsideTouchable(true);
		mPopupWindow.setFocusable(true);
		mPopupWindow.setAnimationStyle(ResourceIds.Style.popupWindowAnim_center);
	}

	private void grade() {
		int stars = (int) ratingBar.getRating();
		if (stars <= 0) {
			Toast.makeText(mContext, "请选择星级！", Toast.LENGTH_SHORT).show();
			return;
		}
		mPopupWindow.dismiss();
		// Arguments go in AddNoticeCommentRequest's order: CONTEXT, CONTEXT_TYPE, NOTICE_ID,
		// USER_ID, CONMENT_STAR, ENTITY_TYPE, LENGTH.
		new SendChatMsgProcessor(handler).sendChatMsg("", "", noticeId, MyApplication.getUseID(),
				String.valueOf(stars), entityType, "0");
	}

	public void setGradeChangeListener(OnGradeChange listener) {
		this.mGradeChangeListener = listener;
	}

	/** Shows the window in the middle of the anchor's window. */
	public void show(View anchor) {
		mPopupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
	}

	public interface OnGradeChange {
		public void gradeSuccess();

		public void gradeFail();
	}
}
