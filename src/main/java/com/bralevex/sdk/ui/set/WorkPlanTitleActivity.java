/*
 * Screen for creating or editing a work plan. When a WorkPlanItem arrives in the "work" extra, its
 * values prefill the form and the plan's people are loaded; otherwise the form starts empty.
 * Pickers report back through onActivityResult: request code 2 returns people and fills
 * peopleJson, 3 returns an address with coordinates, and 4 returns a customer for customerId.
 * Listeners and handlers in this package get this activity and work on its package-private views
 * and fields. Back presses show a confirmation dialog instead of closing.
 */
package com.bralevex.sdk.ui.set;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.common.WorkCustomer;
import com.bralevex.sdk.common.WorkPlanItem;
import com.bralevex.sdk.logical.loader.PersonListLoader;
import com.bralevex.sdk.logical.loader.ProfileRequest;
import com.bralevex.sdk.logical.loader.RegisterRelay;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.widget.DateTimeDialog;
import com.bralevex.sdk.widget.DialogOperateHint;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkPlanTitleActivity extends FragmentBaseActivity {
	private ImageView backButton;
	private TextView titleView;
	RegisterRelay planTask;
	private Button saveButton;
	private DialogOperateHint hintDialog;
	private TextView completeText;
	TextView budgetView;
	EditText titleEdit;
	TextView peopleView;
	private TextView titleLabel;
	private LinearLayout peopleLayout;
	TextView objectView;
	private LinearLayout objectLayout;
	private ImageView mapButton;
	TextView startDateView;
	private TextView startTimeLabel;
	private TextView useTimeLabel;
	EditText addressEdit;
	View nextLayout;
	EditText useTimeEdit;
	private LinearLayout startDateLayout;
	DateTimeDialog dateTimeDialog;
	RadioGroup radioGroup;
	private View teamModeLayout;
	/**
	 * The plan being edited, or null when creating one. initViews and requestWorkPlanData branch
	 * on it.
	 */
	WorkPlanItem workPlanItem;
	/**
	 * The people picked last. It is replaced whole whenever request code 2 returns a bundle.
	 */
	List<ContactModel> selectedContacts=new ArrayList<ContactModel>();
	/**
	 * The plan location. It stays 0 when the edited plan has no position or the picker gives no
	 * coordinates.
	 */
	double latitude;
	double longitude;
	/**
	 * Comes from the edited plan or from the customer picker under request code 4.
	 */
	String customerId;
	String remark;
	String hintText;
	String startTime;
	String endTime;
	/**
	 * JSON array of {Id, Type} objects built from the picked people in onActivityResult.
	 */
	String peopleJson;
	Handler bindHandler = new WorkPlanSaveHandler(this);
	private PersonListLoader planRequest;
	/**
	 * Receives the replies of the people load that initViews starts for an edited plan.
	 */
	private Handler planHandler = new WorkPlanPersonsLoadHandler(this);
	ProfileRequest workTask;
	Handler accountHandler = new WorkPlanSubmitHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.LayoutRes.set_work_plan_title);
		hintDialog=new DialogOperateHint(this, ResourceIds.Style.dialog_hint);
		// The extra is read before initViews, which needs it to decide between edit and create.
		workPlanItem=(WorkPlanItem) getIntent().getSerializableExtra("work");
		initViews();
		createDateTimeDialog();
		// Listeners are bound last, after initViews has found every view they attach to.
		bindClickListeners();
	}
	private void bindClickListeners() {
		// Each listener gets this activity so it can read and change the form fields.
		saveButton.setOnClickListener(new WorkPlanProxyClickListener(this));
		backButton.setOnClickListener(new WorkPlanRefreshClickListener(this));
		peopleLayout.setOnClickListener(new WorkPlanSelectPeopleClickListener(this));
		objectLayout.setOnClickListener(new WorkPlanCustomerClickListener(this));
		startDateLayout.setOnClickListener(new WorkPlanDateClickListener(this));
		mapButton.setOnClickListener(new WorkPlanLocationClickListener(this));
		nextLayout.setOnClickListener(new WorkPlanSaveClickListener(this));
	}
	
	private void createDateTimeDialog() {
		dateTimeDialog=new DateTimeDialog(this);
	}
	
	/**
	 * Finds every view, marks required labels in red and, for an edited plan, fills the form and
	 * starts the people load.
	 */
	private void initViews(){
		titleView=(TextView)findViewById(ResourceIds.ViewIds.title);
		backButton=(ImageView)findViewById(ResourceIds.ViewIds.top_left);
		saveButton=(Button)findViewById(ResourceIds.ViewIds.top_right2);
		saveButton.setVisibility(View.VISIBLE);
		saveButton.setText("保存");
		completeText=(TextView)findViewById(ResourceIds.ViewIds.tx_complete);
		budgetView=(TextView)findViewById(ResourceIds.ViewIds.edit_budget);
		titleEdit=(EditText)findViewById(ResourceIds.ViewIds.edit_title);
		peopleLayout=(LinearLayout)findViewById(ResourceIds.ViewIds.layout_people);
		peopleView=(TextView)findViewById(ResourceIds.ViewIds.edit_people);
		objectView=(TextView)findViewById(ResourceIds.ViewIds.edit_object);
		startDateLayout=(LinearLayout)findViewById(ResourceIds.ViewIds.layout_start_datetime);
		startDateView=(TextView)findViewById(ResourceIds.ViewIds.edit_start_datetime);
		mapButton=(ImageView)findViewById(ResourceIds.ViewIds.img_map);
		addressEdit=(EditText)findViewById(ResourceIds.ViewIds.edit_address);
		radioGroup=(RadioGroup)findViewById(ResourceIds.ViewIds.radio_group);
		teamModeLayout=findViewById(ResourceIds.ViewIds.layout_team_mode);
		startTimeLabel=(TextView)findViewById(ResourceIds.ViewIds.text_start_datetime);
		titleLabel=(TextView)findViewById(ResourceIds.ViewIds.text_title);
		useTimeLabel=(TextView)findViewById(ResourceIds.ViewIds.text_usetime);
		// Each "*" in the title, start-time and use-time labels is wrapped in a red font tag and
		// rendered with Html.fromHtml, so the required marks show in red.
		String title=titleLabel.getText().toString().replace("*", "<font color=#ff0000>*</font>");
		titleLabel.setText(Html.fromHtml(title));
		String startTimeString=startTimeLabel.getText().toString().replace("*", "<font color=#ff0000>*</font>");
		startTimeLabel.setText(Html.fromHtml(startTimeString));
		String useTimeString=useTimeLabel.getText().toString().replace("*", "<font color=#ff0000>*</font>");
		useTimeLabel.setText(Html.fromHtml(useTimeString));
		nextLayout=findViewById(ResourceIds.ViewIds.layout_next);
		objectLayout=(LinearLayout)findViewById(ResourceIds.ViewIds.layout_object);
		useTimeEdit=(EditText)findViewById(ResourceIds.ViewIds.edit_usetime);
		// Editing hides the team-mode choice and copies the plan's values into the form.
		if(workPlanItem!=null){
			teamModeLayout.setVisibility(View.GONE);
			objectView.setText(workPlanItem.getCUST_NAME());
			completeText.setText("完成修改");
			titleView.setText(getResources().getString(ResourceIds.StringIds.editworkplan));
			budgetView.setText(workPlanItem.getBudget());
			startDateView.setText(workPlanItem.getStrPlanTime());
			// An address that is null or the literal text "null" is shown as empty.
			addressEdit.setText("null".equals(workPlanItem.getStrAddress())||workPlanItem.getStrAddress()==null?"":workPlanItem.getStrAddress());
			useTimeEdit.setText(workPlanItem.getStrPredictHour());
			objectView.setText(workPlanItem.getCUST_NAME());
			customerId=workPlanItem.getCUST_ID();
			titleEdit.setText(workPlanItem.getStrTitle());
			// A missing or "null" position gives coordinates 0,0.
			if("null".equals(workPlanItem.getStrPosition())||workPlanItem.getStrPosition()==null){
				latitude=0;
				longitude=0;
			}else{
				// position text holds "POINT (longitude latitude)", as the save writes it
				String position=workPlanItem.getStrPosition();
				// This takes the text between the first "(" and the last ")" and splits it on one
				// space. For example, "(121.5 31.2)" gives longitude 121.5 and latitude 31.2.
				String point=position.substring(position.indexOf("(")+1, position.lastIndexOf(")"));
				String[] coordinates=point.split(" ");
				longitude=Double.parseDouble(coordinates[0]);
				latitude=Double.parseDouble(coordinates[1]);
			}
			// Loads page 1 of this plan's people with type 1, and the replies go to planHandler.
			requestWorkPlanData(1, planHandler, 1, "", false, "");
		}else{
			titleView.setText(getResources().getString(ResourceIds.StringIds.createworkplan));
		}
	}
	
	
	/**
	 * Schedules a wake-up broadcast to MyAlarmBroadCast carrying the plan, with time in epoch
	 * milliseconds as RTC_WAKEUP expects. intId is the PendingIntent request code, so a second
	 * call with the same id updates the extras and replaces the earlier alarm, while a new id adds
	 * another alarm.
	 */
	final void setAlarm(int intId, Long time, WorkPlanItem wp) {
		Intent intent = new Intent(this, MyAlarmBroadCast.class);
		intent.putExtra("workplan", wp);
		PendingIntent pi = PendingIntent.getBroadcast(getApplicationContext(),
				intId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager am = (AlarmManager) getSystemService(Activity.ALARM_SERVICE);
		am.set(AlarmManager.RTC_WAKEUP, time, pi);
	}
	
	/**
	 * Formats the current local time as year-month-day hour:minute. Month, day and minute are
	 * padded to two digits but the hour is not, so month 3, day 5 at 9:07 ends in "-03-05 9:07".
	 */
	final String getCurrentDateTime() {
		Calendar ca = Calendar.getInstance();
		String year = String.valueOf(ca.get(Calendar.YEAR));
		// Calendar.MONTH counts from 0, hence the + 1.
		String month = String.valueOf(ca.get(Calendar.MONTH) + 1);
		String day = String.valueOf(ca.get(Calendar.DATE));
		String hour = String.valueOf(ca.get(Calendar.HOUR_OF_DAY));
		String min = String.valueOf(ca.get(Calendar.MINUTE));
		if (month.length() < 2)
			month = "0" + month;
		if (day.length() < 2)
			day = "0" + day;
		if (min.length() < 2)
			min = "0" + min;
		return new StringBuffer().append(year).append("-").append(month)
				.append("-").append(day).append(" ").append(hour).append(":")
				.append(min).toString();
	}
	
	/**
	 * The loader is created on the first call and keeps that call's handler. Later calls reuse it
	 * even if they pass another handler.
	 */
	private void requestWorkPlanData(int currentPage, Handler loadHandler,
			int type, String search, boolean show, String txt) {
		if (planRequest == null) {
			planRequest = new PersonListLoader(loadHandler);
		}
		// Requests pages of 100 people for this plan's work ID under the application's mAppID.
		// workPlanItem must be non-null here.
		planRequest.load(currentPage + "", "100", workPlanItem.getStrWork_ID(),
				type, show, MyApplication.getInstance().mAppID);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// resultCode is not checked. Only a non-null data intent decides whether a pick is
		// applied.
		if (requestCode == 2) {
			// With no data or no bundle, peopleJson still becomes "[]" and the people text is
			// cleared. selectedContacts is left as it was.
			String peopleNameString = null;
			JSONArray jsonArray = new JSONArray();
			if (data != null) {
				try {
					Bundle selectBundle = data.getBundleExtra("offer_people");
					if (selectBundle != null) {
						// The bundle's "mGroups" list replaces the whole selection.
						selectedContacts = (List<ContactModel>) selectBundle.get("mGroups");
						for (ContactModel contactModel : selectedContacts) {
							// Names are joined with commas, so picks named A and B show as "A,B".
							if (peopleNameString == null) {
								peopleNameString = contactModel.getGROUP_NAME();
							} else {
								peopleNameString += ("," + contactModel.getGROUP_NAME());
							}
							// codes that do not parse as a number above -2 are sent as Type 0
							if (StringUtils.toInt(contactModel.getGROUP_CODE(),-2)<=-2) {
								JSONObject jsonObject = new JSONObject();
								jsonObject.put("Id", contactModel.getGROUP_CODE());
								jsonObject.put("Type", "0");
								jsonArray.put(jsonObject);
							} else {
								JSONObject jsonObject = new JSONObject();
								jsonObject.put("Id", contactModel.getGROUP_CODE());
								jsonObject.put("Type", "1");
								jsonArray.put(jsonObject);
							}
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			peopleJson = jsonArray.toString();
			peopleView.setText(peopleNameString);
		}else if(requestCode==3){
			if(data!=null){
				// Location pick: the address fills the field with the cursor placed at its end,
				// and any missing coordinate reads as 0.
				addressEdit.requestFocus();
				String address=data.getStringExtra("address");
				addressEdit.setText(address);
				latitude=data.getDoubleExtra("latitude", 0);
				longitude=data.getDoubleExtra("longitude", 0);
				addressEdit.setSelection(address.length());
			}
		}else if(requestCode==4){
			if(data!=null){
				// Customer pick: the ID goes to customerId and the name is shown.
				WorkCustomer wc=(WorkCustomer) data.getSerializableExtra("customer");
				customerId=wc.getCUST_ID();
				objectView.setText(wc.getCUST_NAME());
			}
		}
	}
	
	@Override
	public void onBackPressed() {
		// Back never closes the screen directly; WorkPlanExitListener handles the answer to the
		// prompt.
		showBackConfirm();
	}
	
	protected void showBackConfirm(){
		showHintDialog(this.getResources().getString(ResourceIds.StringIds.hint_back),1);
	}
	
	/**
	 * Sets the yes and no labels, the message and the tag, then attaches WorkPlanExitListener. The
	 * back prompt passes tag 1.
	 */
	protected void showHintDialog(String content,int tag){
		hintDialog.setYes(this.getResources().getString(ResourceIds.StringIds.hint_back_yes));
		hintDialog.setNo(this.getResources().getString(ResourceIds.StringIds.hint_back_no));
		hintDialog.initData(content, tag);
		hintDialog.setMyButtonOperateListener(new WorkPlanExitListener(this));
	}
	
}
