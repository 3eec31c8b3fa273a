/*
 * Collects a new activity offer (photos, title, description, invited people, start and end time,
 * address) and hands each control's clicks to a small listener object that holds this screen.
 * onCreate sizes the photo grid, loads the layout, then looks up views, seeds the photo lists and
 * binds listeners, in that order. Camera and preview, people-picker and location-picker screens
 * report back through onActivityResult, which rewrites the parallel photo vectors, peopleJson, or
 * the address and coordinates. Back either closes the photo popup or asks for confirmation.
 */
package com.zalviren.activity.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.helpself.CameraPhoneActivity;
import com.bralevex.sdk.utils.GetSdkDataUtil;
import com.bralevex.sdk.widget.CameraPopupWindown;
import com.bralevex.sdk.widget.DateTimeDialog;
import com.bralevex.sdk.widget.DialogOperateHint;
import com.zalviren.activity.AppResources;
import com.zalviren.activity.request.ActivityDetailFormRequest;
import com.zalviren.activity.ui.adapter.AddOrEditPicAdapter;
import com.bralevex.sdk.utils.NetWorkUtil;
import com.bralevex.sdk.utils.ScreenParameterUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreateOfferActivity extends FragmentBaseActivity {
	
	/** 网络工具类 */
	private NetWorkUtil netWorkUtil;
	/** 获取手机信息工具类 */
	private ScreenParameterUtil screenUtil;
	/** 绑定图片gridview每个单元格宽*/
	private int itemWidth;
	/** 绑定图片gridview每个单元格高*/
	private int itemHeight;
	
	/** 确认对话框 */
	private DialogOperateHint hintDialog;
	/**拍照*/
	CameraPhoneActivity cameraActivity;
	
	private View headerView;
	private TextView titleView;
	private ImageView backButton;
	Button saveButton;
	
	/***活动图*/
	private GridView gridView;
	/***主题*/
	EditText titleEdit;
	/***活动描述*/
	EditText contentEdit;
	/***参与人员*/
	private RelativeLayout peopleLayout;
	TextView peopleText;
	/***开始时间*/
	private RelativeLayout startTimeLayout;
	TextView startTimeText;
	/***结束时间*/
	EditText endTimeEdit;
	/***活动地址*/
	EditText addressEdit;
	private RelativeLayout addressLayout;
	
	/***添加/修改活动照片适配器*/
	AddOrEditPicAdapter imageAdapter;
	/***photoCount照片数, imageIndex新增照片在弹出框中的位置, selectedIndex选中照片的序号*/
	int photoCount,imageIndex,selectedIndex;
	/***保存图片的路径*/
	private String thumbnailPath;
	/***显示更改照片弹出框*/
	CameraPopupWindown popupWindow;
	private boolean isPhotoSelected = false;
	/***活动图片大图路径List*/
	Vector<String> pathList = new Vector<String>();
	/***活动图片缩略图路径List*/
	Vector<String> tagList = new Vector<String>();
	/***活动图片文件路径List*/
	Vector<String> fileList = new Vector<String>();
	/***活动图片状态List*/
	Vector<Boolean> checkList = new Vector<Boolean>();
	
	/***参与邀请人员*/
	List<ContactModel> selectedContacts = new ArrayList<ContactModel>();
	/***纬度、经度*/
	double latitude = 0.0,longitude = 0.0;

	/***更改照片弹出框handler*/
	private Handler popupHandler = new CreateOfferHandler(this);
	/***保存数据后获到返回的handler*/
	Handler resultHandler = new CreateOfferResultHandler(this);
	
	DateTimeDialog dateTimeDialog;
	/***活动保存网络请求*/
	ActivityDetailFormRequest offerHelper;
	
	String offerTitle,offerContent,formPeople,startTimeValue,endTimeValue,offerAddress,attachmentNames,locationPoint;
	String peopleJson;

	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hintDialog = new DialogOperateHint(this,AppResources.StyleResources.dialog_hint);
		netWorkUtil = NetWorkUtil.getInstance(this);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		screenUtil = ScreenParameterUtil.getInstance(this);
		// Cell width is the screen width minus 66dp, split four ways with integer division; e.g.
		// 1080 px wide at density 3 gives (1080 - 198) / 4 = 220 px.
		this.itemWidth = (screenUtil.getScreenWidth() - screenUtil.dipsTopixs(66)) / 4;
		// Cells are square.
		this.itemHeight = itemWidth;
		setContentView(AppResources.LayoutResources.activity_createoffer);
		// initViews must run first, because initData and bindListeners dereference gridView,
		// peopleText and the header buttons that it assigns.
		initViews();
		initData();
		bindListeners();
	}
	
	private void bindListeners(){
		backButton.setOnClickListener(new CreateOfferCloseListener(this));
		saveButton.setOnClickListener(new CreateOfferSubmitListener(this));
		gridView.setOnItemClickListener(new CreateOfferPhotoItemListener(this));
		peopleLayout.setOnClickListener(new CreateOfferPeopleSelectListener(this));
		startTimeLayout.setOnClickListener(new CreateOfferDateClickListener(this));
		addressLayout.setOnClickListener(new CreateOfferLocationListener(this));
	}
	
	/***
	 * 数据初始化
	 */
	private void initData(){
		// Seeds one "add" placeholder at the same index in checkList, pathList and tagList; the
		// adapter receives these same Vector objects, so the three must stay the same length and
		// in step.
		checkList.add(false);
		pathList.add("add");
		tagList.add("add");
		imageAdapter = new AddOrEditPicAdapter(this,checkList,pathList,tagList,itemWidth,itemHeight);
		gridView.setAdapter(imageAdapter);
		// The popup reports its actions through popupHandler; onActivityResult later hands it the
		// photo lists with setData.
		popupWindow = new CameraPopupWindown(this,popupHandler,peopleText);
		dateTimeDialog = new DateTimeDialog(CreateOfferActivity.this);
	}
	
	/***
	 * view初始化设置
	 */
	private void initViews(){
		headerView = (View)this.findViewById(AppResources.IdResources.group_header_top);
		headerView.setBackgroundColor(GetSdkDataUtil.getTopMenuBackgroundColor());
		backButton = (ImageView)this.findViewById(AppResources.IdResources.top_left);
		backButton.setBackgroundColor(GetSdkDataUtil.getTopMenuButtonColor());
		backButton.setImageDrawable(GetSdkDataUtil.getTopMenuBackBtnDrawable());

		titleView = (TextView)this.findViewById(AppResources.IdResources.title);
		titleView.setText(getResources().getString(AppResources.StringResources.activity_createactivity));
		titleView.setTextColor(GetSdkDataUtil.getTopMenuFontColor());
		saveButton = (Button)this.findViewById(AppResources.IdResources.top_right2);
		saveButton.setVisibility(View.VISIBLE);
		saveButton.setText(getResources().getString(AppResources.StringResources.activity_save));
		saveButton.setTextColor(GetSdkDataUtil.getTopMenuButtonColor());
		
		gridView = (GridView)findViewById(AppResources.IdResources.row_contain_lly);
		titleEdit = (EditText)findViewById(AppResources.IdResources.edit_title);
		contentEdit = (EditText)findViewById(AppResources.IdResources.edit_content);
		peopleLayout = (RelativeLayout)findViewById(AppResources.IdResources.layout_people);
		peopleText = (TextView)findViewById(AppResources.IdResources.edit_people);
		startTimeLayout = (RelativeLayout)findViewById(AppResources.IdResources.layout_start_datetime);
		startTimeText = (TextView)findViewById(AppResources.IdResources.edit_start_datetime);
		endTimeEdit = (EditText)findViewById(AppResources.IdResources.edit_end_datetime);
		addressEdit = (EditText)findViewById(AppResources.IdResources.edit_address);
		addressLayout = (RelativeLayout)findViewById(AppResources.IdResources.layout_address);
	}
	
	/**
	 * 收到其他Activity的返回
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Stays null when no contacts come back, so the people field is then set to null text.
		String names = null;
		super.onActivityResult(requestCode, resultCode, data);
		// Request 1 is the camera or preview result; the extras "theThumbnail" and "flag" carry
		// the image path and whether it is already marked.
		if(requestCode == 1){/***拍照的返回和预览的返回*/
			if(null!=data){
				selectedIndex = 0;
				thumbnailPath = data.getStringExtra("theThumbnail");
				boolean flag = data.getBooleanExtra("flag", false);
				// Drops the "add" placeholder from the three parallel lists so the new photo is
				// appended before a fresh placeholder goes back on the end.
				for(int i=0;i<pathList.size();i++){
					if("add".equals(pathList.get(i))){
						pathList.remove(i);
						tagList.remove(i);
						checkList.remove(i);
					}
				}
				// A flagged photo is stored as checked with its file path in fileList; otherwise
				// fileList gets a null slot and the edit popup opens at imageIndex.
				if(flag){
					checkList.add(true);
					tagList.add("file:///"+thumbnailPath);
					pathList.add("file:///"+thumbnailPath);
					fileList.add("file:///"+thumbnailPath);
					popupWindow.setData(null, pathList, tagList, checkList, fileList);
				}else{
					checkList.add(false);
					tagList.add("file:///"+thumbnailPath);
					pathList.add("file:///"+thumbnailPath);
					fileList.add(null);
					popupWindow.setData(null, pathList, tagList, checkList, fileList);
					popupWindow.setmImageEditCallback(new CreateOfferImageCallback(this));
					popupWindow.showPopup();
					popupWindow.setPosition(imageIndex);
					// photoCount records the popup position of the photo being edited.
					photoCount = imageIndex;
					popupWindow.hideButton(false,false);
				}
				// Re-appends the placeholder, then builds a new adapter on the updated lists and
				// scrolls the grid to the last cell.
				checkList.add(false);
				pathList.add("add");
				tagList.add("add");
				imageAdapter = new AddOrEditPicAdapter(CreateOfferActivity.this,checkList,pathList,tagList,itemWidth,itemHeight);
				gridView.setAdapter(imageAdapter);
				gridView.setSelection(pathList.size()-1);
				// Counts returned photos; after the first photo imageIndex is 1, so the next one
				// opens the popup at position 1.
				imageIndex++;
			}  
		}else if(requestCode == 2){/** 参与人员选择*/
			JSONArray array = new JSONArray();
			if(data!=null){
				try {
					Bundle bundle = data.getBundleExtra("offer_people");
					if(bundle != null){
						// Replaces the whole selection with the picker's "mGroups" list rather
						// than merging into the earlier one.
						selectedContacts = (List)bundle.get("mGroups");
						for (ContactModel model : selectedContacts) {
							/**
							 * "Id": 类型ID，或者人员代码
							 * "Type": 类型，1为人员，0为人员列表
							 */
							if(names == null)
								names = model.getGROUP_NAME();
							else
								names = names + "," + model.getGROUP_NAME();
							// Anything StringUtils.toInt turns into -2 or lower (-2 is the default
							// passed here) is sent as Type "0", a group; any higher value is sent
							// as Type "1", a person. For example, a code that converts to 1005
							// gives 1005 > -2, so it is sent as a person.
							int id = StringUtils.toInt(model.getGROUP_CODE(), -2);
							boolean flag = (id>-2?false:true);
							if(flag){/***是组*/
								JSONObject jsonObject = new JSONObject();
								jsonObject.put("Id", model.getGROUP_CODE());
								jsonObject.put("Type", "0");
								array.put(jsonObject);
							}else{/***是人员*/
								JSONObject jsonObject = new JSONObject();
								jsonObject.put("Id", model.getGROUP_CODE());
								jsonObject.put("Type", "1");
								array.put(jsonObject);
							}
						}
						
					}
				} catch (JSONException e) {
					// If a put fails, the entries already in the array are kept and the loop
					// stops.
					e.printStackTrace();
				}
			}
			// Set even when data is null, in which case peopleJson becomes "[]".
			peopleJson = array.toString();
			peopleText.setText(names);
		}else if(requestCode == 3){/***位置地址*/
			if(null!=data){
				Logger.e("--address-",data.getStringExtra("address"));
				Logger.e("--latitude-",data.getDoubleExtra("latitude", 0)+"");
				Logger.e("--longitude-",data.getDoubleExtra("longitude", 0)+"");
				addressEdit.setText(data.getStringExtra("address"));
				// Coordinates default to 0 when the picker leaves the extra out.
				latitude = data.getDoubleExtra("latitude", 0);
				longitude = data.getDoubleExtra("longitude", 0);
				// The hint shows only when the returned address is null or empty.
				if(data.getStringExtra("address")!=null&&!"".equals(data.getStringExtra("address"))){
					addressEdit.setHint("");
				}else{
					addressEdit.setHint(getResources().getString(AppResources.StringResources.activity_hintinputactivityaddress));
				}
				addressEdit.setFocusable(true);
				addressEdit.requestFocus();
				// The cursor goes to the trimmed text's length, so any trailing spaces sit after
				// the cursor.
				addressEdit.setSelection(addressEdit.getText().toString().trim().length());
			}
		}else if((requestCode==997)||(requestCode==998)) {/***拍照*/
			// Requests 997 and 998 are handed on only when a CameraPhoneActivity helper has been
			// set.
			if (cameraActivity != null) {
				cameraActivity.handleResult(requestCode, resultCode, data);
			}
		}
	}

	/**
	 * 覆写系统返回键的点击事件
	 */
	@Override
	public void onBackPressed() {
		// Back first closes an open photo popup; only a second back reaches the leave-confirmation
		// dialog.
		if (popupWindow.isShowing()) {
			popupWindow.dismiss();
		} else {
			confirmBack();
		}
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	
	/***
	 * 后退提示
	 */
	protected void confirmBack() {
		showBackHint(getResources().getString(AppResources.StringResources.hint_back),1);
	}
	
	/**
	 * Sets the yes/no labels, message and type on the shared hint dialog and attaches
	 * CreateOfferDialogListener to receive the button presses.
	 */
	protected void showBackHint(String msg, int type) {
		hintDialog.setYes(getResources().getString(AppResources.StringResources.hint_back_yes));
		hintDialog.setNo(getResources().getString(AppResources.StringResources.hint_back_no));
		hintDialog.initData(msg, type);
		hintDialog.setMyButtonOperateListener(new CreateOfferDialogListener(this));
	}
	
	public void showToast2(String content) {
		String str = getResources().getString(AppResources.StringResources.red_star_hint);
		// An empty message falls back to the red-star hint string; the toast is centred vertically
		// with no offset.
		Toast toast = Toast.makeText(this, StringUtils.isEmpty(content)?str:content, Toast.LENGTH_LONG);
		toast.setGravity(Gravity.CENTER_VERTICAL,
				0, 0);
		toast.show();
	}
}
