/*
 * Binds a list of messages to rows of a list view, reusing each inflated row through a ViewHolder
 * kept in the row's tag. Each row shows the sender name, the formatted creation time, the title
 * and the content. The READED value decides whether an accept button or a status text is shown.
 * Pressing the button opens a progress dialog on the owning activity and passes the message with
 * "Accept" to MsgManager.sendResponse. The avatar is loaded from a URL built from MSGUSERFACE, or
 * falls back to a default drawable.
 */
package com.zalviren.messagecenter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.common.DisplayTypeUtils;
import com.bralevex.sdk.common.StringUtils;
import com.zalviren.messagecenter.MessageCenterResources;
import com.zalviren.messagecenter.db.manager.MsgManager;
import com.bralevex.sdk.bean.MsgModel;
import com.zalviren.messagecenter.ui.MsgCenterMainActivity;

import java.util.List;

public class MsgListAdapter extends BaseAdapter {
	private LayoutInflater inflater;

	private List<MsgModel> msgList;
	/**
	 * Shared by every getView call and overwritten on each one, so it only points at the row
	 * currently being bound.
	 */
	private ViewHolder holder;
	private DisplayTypeUtils displayUtils;
	private MsgCenterMainActivity activity;

	public MsgListAdapter(MsgCenterMainActivity activity,
						  List<MsgModel> personList) {
		this.activity = activity;
		inflater = LayoutInflater.from(activity);
		msgList = personList;
		displayUtils = new DisplayTypeUtils();
	}

	public int getCount() {
		return msgList.size();
	}

	/**
	 * Returns no item and id 0; row data is read straight from msgList inside getView.
	 */
	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	/**
	 * Only swaps the reference, so the list view shows the new rows only after
	 * notifyDataSetChanged is called.
	 */
	public void setMsgList(List<MsgModel> _msgList) {
		msgList = _msgList;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		holder = null;
		// A null convertView means a new row must be inflated and its child views looked up once;
		// recycled rows take their holder back from the tag.
		if (convertView == null) {
			convertView = this.inflater.inflate(
					MessageCenterResources.LayoutRes.adapter_person_card_toastcenter_item,
					null);
			holder = new ViewHolder();
			holder.headImage = ((ImageView) convertView
					.findViewById(MessageCenterResources.IdRes.img_head));
			holder.nameText = ((TextView) convertView
					.findViewById(MessageCenterResources.IdRes.tv_name));
			holder.dateText = ((TextView) convertView
					.findViewById(MessageCenterResources.IdRes.tv_date));
			holder.typeText = ((TextView) convertView
					.findViewById(MessageCenterResources.IdRes.tv_toast_type));
			holder.contentText = ((TextView) convertView
					.findViewById(MessageCenterResources.IdRes.tv_toast_content));
			holder.actionButton = ((Button) convertView
					.findViewById(MessageCenterResources.IdRes.btn_agree));
			holder.handlingText = ((TextView) convertView
					.findViewById(MessageCenterResources.IdRes.tv_handler_content));
			// Keeping the holder in the tag lets later binds of this recycled row skip
			// findViewById.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		MsgModel msgModel = msgList.get(position);
		holder.nameText.setText(msgModel.getMSGUSERNAME());
		holder.dateText.setText(StringUtils.m_d_time(msgModel.getMSGCREATETIME()));
		holder.typeText.setText(msgModel.getMSGTITLE());
		holder.contentText.setText(msgModel.getMSGCONTENT());
		// Each branch sets both the button and the status text because a recycled row keeps
		// whatever visibility its previous message left. A value matching none of the five strings
		// leaves both views as they were.
		if (msgModel.getREADED().equals("Untreated")) {
			holder.actionButton.setVisibility(View.VISIBLE);
			holder.handlingText.setVisibility(View.GONE);
			// A new listener is attached on every bind, so a click on a recycled row always refers
			// to the message it currently shows.
			holder.actionButton.setOnClickListener(new ItemClickListener(
					msgModel, "Accept"));
		} else if (msgModel.getREADED().equals("Accept")) {
			holder.actionButton.setVisibility(View.GONE);
			holder.handlingText.setVisibility(View.VISIBLE);
			holder.handlingText
					.setText(activity
							.getResources()
							.getString(
									MessageCenterResources.StringRes.toastcenter_havedagreed));
		} else if (msgModel.getREADED().equals("Refuse")) {
			holder.actionButton.setVisibility(View.GONE);
			holder.handlingText.setVisibility(View.VISIBLE);
			holder.handlingText
					.setText(activity
							.getResources()
							.getString(
									MessageCenterResources.StringRes.toastcenter_havedrefused));
		} else if (msgModel.getREADED().equals("Clear")) {
			holder.actionButton.setVisibility(View.GONE);
			holder.handlingText.setVisibility(View.VISIBLE);
			holder.handlingText
					.setText(activity
							.getResources()
							.getString(
									MessageCenterResources.StringRes.toastcenter_havedcleared));
		} else if (msgModel.getREADED().equals("System")) {
			// System messages show neither a button nor a status text.
			holder.actionButton.setVisibility(View.GONE);
			holder.handlingText.setVisibility(View.GONE);
		}
		String imgHead = msgModel.getMSGUSERFACE();
		if (!StringUtils.isEmpty(imgHead)) {
			// The image URL is the fixed thumbnail prefix followed by the face value; for example
			// "a.jpg" gives a URL ending in "thumb_a.jpg".
			DisplayTypeUtils.displayHeadImg(holder.headImage,
					"http://images.example/thumb_"
							+ imgHead, displayUtils
							.getHeader(MessageCenterResources.DrawableRes.yt_default));
			holder.headImage
					.setTag("http://images.example/thumb_"
							+ imgHead);
		} else {
			// With an empty face value the default drawable is set directly, replacing any avatar
			// left from a recycled row.
			holder.headImage
					.setImageResource(MessageCenterResources.DrawableRes.yt_default);
		}
		// The name view carries the bound message in its tag.
		holder.nameText.setTag(msgModel);
		// In guest mode the content may wrap over several lines; otherwise it is cut to one line.
		if (activity.isGuestMode())
			holder.contentText.setSingleLine(false);
		else
			holder.contentText.setSingleLine(true);
		return convertView;
	}

	protected static class ViewHolder {
		public ImageView headImage;
		public TextView nameText;
		public TextView dateText;
		public TextView typeText;
		public TextView contentText;
		public Button actionButton;
		public TextView handlingText;
	}

	public class ItemClickListener implements View.OnClickListener {
		MsgModel msg;
		String action = "";

		public ItemClickListener(MsgModel msg, String action) {
			this.msg = msg;
			this.action = action;
		}

		/**
		 * The progress dialog is shown before the request is sent; nothing in this method
		 * dismisses it.
		 */
		public void onClick(View v) {
			activity.displayProgressDialog("数据处理中...");
			MsgManager.getInstance().sendResponse(msg, action);
		}
	}
}
