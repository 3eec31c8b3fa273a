/*
 * Shows the phone's contacts in a list with a letter side bar and a search box, and hands the
 * chosen name and number back to the screen that opened it. onCreate wires the views, shows a
 * progress dialog and starts a background thread running AutoCompleteLoader. loadContacts fills
 * the shared contacts list from the phone-number content provider, using PinyinUtils to compute a
 * letter key and a spelling for each name. Touching the side bar shows a hint letter, schedules it
 * to hide after one second, and jumps the list to the first matching contact. setResultAndFinish
 * returns the pick under "contact" and "contactphone" with result code 1.
 */
package com.bralevex.sdk.ui.set;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.Contact;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.set.adapter.ContactAdapter;
import com.bralevex.sdk.utils.PinyinUtils;
import com.bralevex.sdk.widget.MySideBar;

import java.util.ArrayList;
import java.util.Comparator;

public class AZContactActivity extends FragmentBaseActivity implements
		MySideBar.OnTouchingLetterChangedListener {

	ListView listView;
	MySideBar sideBar;
	/**
	 * Entries are appended by loadContacts in cursor order, and positionOfLetter scans them by
	 * index, so this order decides which contact a letter jumps to.
	 */
	ArrayList<Contact> contacts = new ArrayList<Contact>();
	ContactAdapter contactAdapter;
	AutoCompleteTextView searchEdit;
	private TextView letterHint;
	private Intent intent;
	/**
	 * One reused instance, so removeCallbacks in onTouchingLetterChanged can cancel the pending
	 * hide before a new one is posted.
	 */
	private HideLetterTask hideLetterTask = new HideLetterTask();

	private class HideLetterTask implements Runnable {
		@Override
		public void run() {
			letterHint.setVisibility(View.GONE);
		}
	}

	private Handler handler = new AZContactHandler(this);

	/**
	 * 联系人按字母进行排序类
	 */
	public class ContactComparator implements Comparator {

		@Override
		public int compare(Object arg0, Object arg1) {
			Contact user0 = (Contact) arg0;
			Contact user1 = (Contact) arg1;

			return compareFirstSpell(user0, user1);

		}

		/**
		 * Compares the stored spellings without regard to case, so "li" and "Li" tie and "zhang"
		 * sorts after "Li"; a null spelling on user0 throws a NullPointerException.
		 */
		public int compareFirstSpell(Contact user0, Contact user1) {

			return user0.getFisrtSpell().compareToIgnoreCase(
					user1.getFisrtSpell());
		}

	}

	private TextView titleView;
	private ImageView backButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(ResourceIds.LayoutRes.activity_az_contact);
		intent = getIntent();
		titleView = (TextView) findViewById(ResourceIds.ViewIds.title);
		titleView.setText("联系人");
		backButton = (ImageView) findViewById(ResourceIds.ViewIds.top_left);
		backButton.setOnClickListener(new AZContactBackClickListener(this));

		listView = (ListView) findViewById(ResourceIds.ViewIds.lvShow);
		sideBar = (MySideBar) findViewById(ResourceIds.ViewIds.myView);
		searchEdit = (AutoCompleteTextView) findViewById(ResourceIds.ViewIds.search_edit);
		letterHint = (TextView) findViewById(ResourceIds.ViewIds.tvLetter);
		listView.setTextFilterEnabled(true);
		letterHint.setVisibility(View.INVISIBLE);
		displayProgressDialog("正在加载...");
		new Thread(new AutoCompleteLoader(this)).start();
		sideBar.setOnTouchingLetterChangedListener(this);

		searchEdit.addTextChangedListener(new ContactSearchTextWatcher(this));
	}

	/**
	 * 通过字母定位
	 */
	public int positionOfLetter(String letter) {
		// Returns the first index whose letter key starts with the letter, and 0 when none does.
		// For example, with keys "A", "B", "D" and letter "C" the result is 0. The match is
		// case-sensitive.
		for (int i = 0; i < contacts.size(); i++) {
			if (contacts.get(i).getPY().startsWith(letter)) {
				return i;
			}

		}
		return 0;

	}

	/**
	 * 加载手机联系人数据
	 */
	public void loadContacts() {
		// 获取内容解析者
		ContentResolver resolver = this.getContentResolver();
		// The query returns one row per phone number, so a person with two numbers appears twice
		// in the list.
		Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
				null, null, null, null);
		if (cursor.moveToFirst()) {
			int idIndex = cursor.getColumnIndex("_id");
			int nameIndex = cursor.getColumnIndex("display_name");
			int phoneIndex = cursor.getColumnIndex("data1");
			do {
				Contact contact = new Contact();
				cursor.getString(idIndex);
				contact.setContactName(cursor.getString(nameIndex));
				// The letter key feeds positionOfLetter and the spelling feeds ContactComparator;
				// both are derived from the display name.
				contact.setPY(PinyinUtils.getAlpha(contact.getContactName()));
				contact.setFisrtSpell(PinyinUtils.getPingYin(contact
						.getContactName()));
				contact.setContactPhone(cursor.getString(phoneIndex));
				contacts.add(contact);

			} while (cursor.moveToNext());
			cursor.close();

		}

	}

	public void setResultAndFinish(String contact, String contactphone) {
		intent.putExtra("contact", contact);
		intent.putExtra("contactphone", contactphone);

		// Result code 1 is the value EmergencyContactActivity.onActivityResult checks for before
		// it reads these extras.
		this.setResult(1, intent);

		finish();
	}

	@Override
	public void onTouchingLetterChanged(String letter) {
		String info = searchEdit.getText().toString().trim();

		// Letter jumps are ignored while the search box holds any non-blank text.
		if (!StringUtils.isEmpty(info)) {
			return;
		}
		letterHint.setText(letter);
		letterHint.setVisibility(View.VISIBLE);
		handler.removeCallbacks(hideLetterTask);
		// Each letter change restarts the 1000 ms timer, so the hint stays up while the finger
		// moves and hides one second after the last change.
		handler.postDelayed(hideLetterTask, 1000);
		int position = positionOfLetter(letter);
		// Only a positive index scrolls the list, so the fallback value 0 for an unmatched letter
		// leaves the list where it is.
		if (position > 0) {
			listView.setSelection(position);
		}
	}
}
