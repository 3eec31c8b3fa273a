/*
 * Shows the chosen contacts as a list of names, each with a delete icon. Tapping the icon opens a
 * custom confirm dialog built by showDeleteDialog; its confirm button is wired to
 * DeleteConfirmListener, which removes that row from the package-visible contacts list and
 * refreshes, while cancel goes to DialogDismissListener. setContactsListener hands the same live
 * list to a caller, so deletions made here are visible through it.
 */
package com.bralevex.sdk.ui.helpself.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.ContactModel;

import java.util.List;

/**
 * 待选人列表
 */
public class OfferPeopleAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private Context context;
	private ListCallback callback;
	List<ContactModel> contacts;

	public OfferPeopleAdapter(Context context,
			List<ContactModel> contacts, boolean deleteable) {
		this.context = context;
		this.contacts = contacts;
		this.inflater = LayoutInflater.from(context);
	}

	public int getCount() {
		return contacts.size();
	}

	public Object getItem(int arg0) {
		return null;
	}

	public long getItemId(int arg0) {
		// The row id is the position itself.
		return arg0;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = inflater.inflate(
					ResourceIds.LayoutRes.offer_people_listview, null);
			viewHolder = new ViewHolder();
			viewHolder.nameView = (TextView) convertView
					.findViewById(ResourceIds.ViewIds.ctv_people_item);
			viewHolder.deleteView = (ImageView) convertView
					.findViewById(ResourceIds.ViewIds.img_delete);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		ContactModel contact = contacts.get(position);
		// Each bind attaches a new listener carrying this row's current position.
		viewHolder.deleteView.setOnClickListener(new DeleteClickListener(
				position));
		// The row text is the contact's group name field.
		viewHolder.nameView.setText(contact.getGROUP_NAME());
		return convertView;
	}

	/**
	 * Stores the callback and calls it at once with the live contacts list, so the receiver later
	 * sees deletions in that same list.
	 */
	public void setContactsListener(ListCallback callback) {
		this.callback = callback;
		callback.onResult(contacts);
	}

	/**
	 * Builds a confirm dialog for the row at position; confirm deletes that index through
	 * DeleteConfirmListener, cancel only dismisses.
	 */
	public void showDeleteDialog(int position) {
		final Dialog dialog = new Dialog(context,
				ResourceIds.Style.dialog);
		LinearLayout customLayout = (LinearLayout) inflater.inflate(
				ResourceIds.LayoutRes.dialog_custom, null);

		// 标题
		TextView alertTitle = (TextView) customLayout
				.findViewById(ResourceIds.ViewIds.alertTitle);
		alertTitle.setVisibility(View.VISIBLE);
		alertTitle.setText(ResourceIds.StringIds.app_name);

		// 提示
		TextView tvTip = (TextView) customLayout
				.findViewById(ResourceIds.ViewIds.message);
		tvTip.setVisibility(View.VISIBLE);
		tvTip.setText(context.getResources().getString(
				ResourceIds.StringIds.dialog_hintdelete));

		// 确定按钮
		LinearLayout layoutButton1 = (LinearLayout) customLayout
				.findViewById(ResourceIds.ViewIds.layout_button1);
		layoutButton1.setVisibility(View.VISIBLE);

		Button btn1 = (Button) customLayout
				.findViewById(ResourceIds.ViewIds.button1);
		btn1.setVisibility(View.VISIBLE);
		btn1.setText(context.getResources().getString(
				ResourceIds.StringIds.dialog_confrim));

		// 取消按钮
		LinearLayout layoutButton3 = (LinearLayout) customLayout
				.findViewById(ResourceIds.ViewIds.layout_button3);
		layoutButton3.setVisibility(View.VISIBLE);
		Button btn3 = (Button) customLayout
				.findViewById(ResourceIds.ViewIds.button3);
		btn3.setVisibility(View.VISIBLE);
		btn3.setText(context.getResources().getString(
				ResourceIds.StringIds.dialog_cancel));
		// Content is full-width and wrap-height, then the window is narrowed to 90% of the display
		// width: 1080 px gives 972, with the cast truncating any fraction.
		dialog.setContentView(customLayout, new WindowManager.LayoutParams(
				WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT));
		Display display = dialog.getWindow().getWindowManager()
				.getDefaultDisplay();
		android.view.WindowManager.LayoutParams lp = dialog.getWindow()
				.getAttributes();
		lp.width = (int) (display.getWidth() * 0.9D);
		dialog.getWindow().setAttributes(lp);
		// Both listeners capture this dialog; the confirm listener also captures the position used
		// for removal.
		btn1.setOnClickListener(new DeleteConfirmListener(this, dialog,
				position));
		btn3.setOnClickListener(new DialogDismissListener(this, dialog));
		dialog.show();
	}

	/**
	 * Per-row handler that opens the delete dialog for its captured position.
	 */
	public class DeleteClickListener implements View.OnClickListener {
		private int position;

		private DeleteClickListener(int position) {
			this.position = position;
		}

		public void onClick(View v) {
			showDeleteDialog(position);
		}
	}

	public interface ListCallback {
		public void onResult(Object obj);
	}

	static class ViewHolder {
		public TextView nameView;
		public ImageView deleteView;

		ViewHolder() {
		}
	}
}
