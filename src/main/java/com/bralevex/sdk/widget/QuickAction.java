package com.bralevex.sdk.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;

import java.util.ArrayList;
import java.util.List;

/**
 * 长按弹出的操作菜单：在锚点上方（放不下时在下方）显示一排 ActionItem，点击后回调并关闭。
 */
public class QuickAction {

	public static final int HORIZONTAL = 0;
	public static final int VERTICAL = 1;

	/** Handed back to the listener as its last argument. */
	public Object tag;

	private Context mContext;
	private int mOrientation;
	private PopupWindow mWindow;
	private View mRootView;
	private ViewGroup mTrack;
	private ImageView mArrowUp;
	private ImageView mArrowDown;
	private List<ActionItem> actionItems = new ArrayList<ActionItem>();
	private OnActionItemClickListener mItemClickListener;

	public QuickAction(Context context) {
		this(context, VERTICAL);
	}

	public QuickAction(Context context, int orientation) {
		mContext = context;
		mOrientation = orientation;
		mRootView = LayoutInflater.from(context).inflate(orientation == HORIZONTAL
				? ResourceIds.LayoutRes.popup_horizontal : ResourceIds.LayoutRes.popup_vertical, null);
		mTrack = (ViewGroup) mRootView.findViewById(ResourceIds.ViewIds.tracks);
		mArrowUp = (ImageView) mRootView.findViewById(ResourceIds.ViewIds.arrow_up);
		mArrowDown = (ImageView) mRootView.findViewById(ResourceIds.ViewIds.arrow_down);
		mRootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		mWindow = new PopupWindow(context);
		mWindow.setContentView(mRootView);
		mWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		mWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		mWindow.setBackgroundDrawable(new BitmapDrawable());
		mWindow.setTouchable(true);
		mWindow.setFocusable(true);
		mWindow.setOutsideTouchable(true);
	}

	public void setTag(Object tag) {
		this.tag = tag;
	}

	public void addActionItem(ActionItem action) {
		actionItems.add(action);
		final int pos = actionItems.size() - 1;
		final int actionId = action.getActionId();

		View container = LayoutInflater.from(mContext).inflate(mOrientation == HORIZONTAL
				? ResourceIds.LayoutRes.action_item_horizontal : ResourceIds.LayoutRes.action_item_vertical,
				mTrack, false);
		container.findViewById(ResourceIds.ViewIds.iv_icon).setVisibility(View.GONE);
		((TextView) container.findViewById(ResourceIds.ViewIds.tv_title)).setText(action.getTitle());
		container.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mItemClickListener != null) {
					mItemClickListener.onItemClick(QuickAction.this, pos, actionId, tag);
				}
				dismiss();
			}
		});
		mTrack.addView(container);
	}

	public void setOnActionItemClickListener(OnActionItemClickListener listener) {
		mItemClickListener = listener;
	}

	/**
	 * Shows the menu above the anchor with the arrow pointing down at it, or below it when there
	 * is no room above.
	 */
	public void show(View anchor) {
		int[] location = new int[2];
		anchor.getLocationOnScreen(location);
		Rect anchorRect = new Rect(location[0], location[1], location[0] + anchor.getWidth(),
				location[1] + anchor.getHeight());

		mRootView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		int rootWidth = mRootView.getMeasuredWidth();
		int rootHeight = mRootView.getMeasuredHeight();
		int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;

		int x = Math.max(0, Math.min(anchorRect.centerX() - rootWidth / 2, screenWidth - rootWidth));
		boolean onTop = anchorRect.top > rootHeight;
		int y = onTop ? anchorRect.top - rootHeight : anchorRect.bottom;

		ImageView shown = onTop ? mArrowDown : mArrowUp;
		ImageView hidden = onTop ? mArrowUp : mArrowDown;
		shown.setVisibility(View.VISIBLE);
		hidden.setVisibility(View.INVISIBLE);
		ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) shown.getLayoutParams();
		param.leftMargin = Math.max(0, anchorRect.centerX() - x - shown.getMeasuredWidth() / 2);

		mWindow.setAnimationStyle(onTop ? ResourceIds.Style.Animations_PopUpMenu_Center
				: ResourceIds.Style.Animations_PopDownMenu_Center);
		mWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
	}

	public void dismiss() {
		mWindow.dismiss();
	}

	public interface OnActionItemClickListener {
		public abstract void onItemClick(QuickAction source, int pos, int actionId, Object tag);
	}
}
