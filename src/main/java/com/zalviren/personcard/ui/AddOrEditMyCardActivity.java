/*
 * Runs the screen for creating or editing the user's person card. It themes the header and fills
 * the form in one of two ways: from a serialized PersonCard in edit mode, or from the
 * application-wide name and phone in add mode. Click listeners live in separate classes. The photo
 * grid is built from parallel Vectors that are passed to ImageGridAdapter and the camera popup,
 * and an "add" placeholder stays as the last grid entry. Picker screens report back through
 * onActivityResult by request code, which updates the form fields, the company id and the
 * coordinates.
 */
package com.zalviren.personcard.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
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

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.helpself.CameraPhoneActivity;
import com.bralevex.sdk.utils.CheckChineseUtil;
import com.bralevex.sdk.utils.GetSdkDataUtil;
import com.bralevex.sdk.utils.NetWorkUtil;
import com.bralevex.sdk.utils.ScreenParameterUtil;
import com.bralevex.sdk.widget.CameraPopupWindown;
import com.bralevex.sdk.widget.DialogOperateHint;
import com.zalviren.personcard.AppResources;
import com.zalviren.personcard.adapter.ImageGridAdapter;
import com.zalviren.personcard.bean.PersonCard;
import com.zalviren.personcard.network.PersonCardSubmitter;
import com.zalviren.personcard.network.SaveCardRequest;

import java.util.ArrayList;
import java.util.Vector;

public class AddOrEditMyCardActivity extends FragmentBaseActivity {

	private TextView titleView;
	private Intent intent;
	private GridView galleryView;
	private ImageView backImage;
	private View headerView;
	ImageGridAdapter adapter;
	public Handler saveHandler = new AddOrEditMyCardEditHandler(this);
	public Handler deleteHandler = new AddOrEditMyCardAddHandler(this);
	Button saveButton;
	EditText contentEdit;
	EditText nameEdit;
	EditText callEdit;
	private RelativeLayout companyLayout;
	private ImageView companyIconView;
	TextView companyNameView;
	private RelativeLayout addressLayout;
	EditText addressEdit;
	EditText companyFixEdit;
	EditText companyTelEdit;
	EditText emailEdit;
	EditText departmentEdit;
	private RelativeLayout dutyLayout;
	TextView dutyView;
	private RelativeLayout setLayout;
	TextView setView;
	CameraPopupWindown popup;
	/**
	 * displayItems, displayUris and checkedFlags stay index-aligned and include the trailing "add"
	 * placeholder. localPaths holds only real images, so its indices match the other three only up
	 * to the placeholder.
	 */
	Vector<String> displayItems = new Vector<String>();
	Vector<String> displayUris = new Vector<String>();
	/**
	 * localPaths gets a file URI for a photo returned with its flag set, null for one returned
	 * without it, and the raw URL for each image loaded from the card.
	 */
	Vector<String> localPaths = new Vector<String>();
	Vector<Boolean> checkedFlags = new Vector<Boolean>();
	CameraPhoneActivity cameraActivity;
	private Handler cameraHandler = new AddCardHandler(this);
	private DialogOperateHint hintDialog;
	String operateType;
	private NetWorkUtil  networkUtil;
	private CheckChineseUtil chineseChecker;
    private ScreenParameterUtil screenParams;
	private int itemWidth;
	private int        itemHeight;
	String aboutMe = "";
	String userCardId = "";
	private String thumbnailPath;
	int tempCount;
	int selectedIndex;
	String positionText = "";
	/**
	 * Both coordinates stay 0 while no position is known, and every branch that clears the
	 * position resets the two together.
	 */
	double latitude = 0;
	double longitude = 0;
	/**
	 * Starts as "-1", and onActivityResult sets it back to "-1" when the company picker returns an
	 * empty id.
	 */
	String companyId = "-1";
	String companyLogo = "";
	String imageUrls;
	PersonCardSubmitter cardDataManager;
	SaveCardRequest companyDataManager;
	/**
	 * Counts the images added to the grid, both from the card and from the camera, and gives the
	 * popup the position to show.
	 */
	int imageIndex;
	String extraInfo = "";
	private String selectType = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hintDialog = new DialogOperateHint(this,AppResources.StyleRes.dialog_hint);
		networkUtil = NetWorkUtil.getInstance(this);
		chineseChecker = CheckChineseUtil.getInstance();
		screenParams = ScreenParameterUtil.getInstance(this);
		// Four square cells share the screen width left after 66dp is taken off. For example, a
		// 1080px screen where dipsTopixs(66) gives 198 yields (1080-198)/4 = 220px, since integer
		// division drops the .5.
		itemWidth = (screenParams.getScreenWidth() - screenParams.dipsTopixs(66))/4;
		itemHeight = itemWidth;
		// Resizes the window when the keyboard opens and keeps the keyboard hidden on entry.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE|WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		setContentView(AppResources.LayoutRes.activity_addoredit_my_card);
		initViews();
	}

	private void initViews() {
		headerView = findViewById(AppResources.IdRes.group_header_top);
		headerView.setBackgroundColor(GetSdkDataUtil.getTopMenuBackgroundColor());
		titleView = (TextView) findViewById(AppResources.IdRes.title);
		titleView.setTextColor(GetSdkDataUtil.getTopMenuFontColor());
		backImage = (ImageView) findViewById(AppResources.IdRes.top_left);
		backImage.setImageDrawable(GetSdkDataUtil.getTopMenuBackBtnDrawable());
		backImage.setBackgroundColor(GetSdkDataUtil.getTopMenuButtonColor());
		saveButton = (Button) findViewById(AppResources.IdRes.top_right2);
		saveButton.setVisibility(View.VISIBLE);
		saveButton.setText(getResources().getString(AppResources.StringRes.personcard_save));
		saveButton.setTextColor(GetSdkDataUtil.getTopMenuButtonColor());
		contentEdit = (EditText) findViewById(AppResources.IdRes.edit_content);
		galleryView = (GridView) findViewById(AppResources.IdRes.gallery);
		nameEdit = (EditText) findViewById(AppResources.IdRes.edit_name);
		callEdit = (EditText)findViewById(AppResources.IdRes.edit_call);
		companyLayout = (RelativeLayout) findViewById(AppResources.IdRes.lay_company);
		companyNameView = (TextView) findViewById(AppResources.IdRes.tv_company_name);
		companyIconView = (ImageView) findViewById(AppResources.IdRes.img_company_icon);
		addressLayout = (RelativeLayout) findViewById(AppResources.IdRes.lay_address);
		addressEdit = (EditText) findViewById(AppResources.IdRes.edit_company_address);
		companyFixEdit = (EditText) findViewById(AppResources.IdRes.edit_company_fix);
		companyTelEdit = (EditText) findViewById(AppResources.IdRes.edit_company_tel);
		emailEdit = (EditText) findViewById(AppResources.IdRes.edit_email);
		departmentEdit = (EditText) findViewById(AppResources.IdRes.edit_department);
		dutyLayout = (RelativeLayout) findViewById(AppResources.IdRes.lay_duty);
		dutyView = (TextView) findViewById(AppResources.IdRes.tv_duty);
		setLayout = (RelativeLayout) findViewById(AppResources.IdRes.lay_set);
		setView = (TextView) findViewById(AppResources.IdRes.tv_set);
		setView.setText(this.getResources().getString(AppResources.StringRes.personcard_open));
		// loadCardData needs the views found above, and the listeners are attached only after the
		// form has been filled.
		loadCardData();
		initListeners();
	}
	
	private void loadCardData() {
		// Seeds the grid with only the "add" placeholder, so an add cell shows before any image
		// exists.
		checkedFlags.add(false);
		displayItems.add("add");
		displayUris.add("add");
		adapter = new ImageGridAdapter(AddOrEditMyCardActivity.this,checkedFlags,displayItems,displayUris,itemWidth,itemHeight);
		galleryView.setAdapter(adapter);
		popup = new CameraPopupWindown(this, cameraHandler, dutyLayout);
		intent = getIntent();
		operateType = intent.getStringExtra("operate_type");
		// If operate_type is neither "edit" nor "add", or is missing, the title and fields are
		// left as set in initViews.
		if("edit".equals(operateType)) {
			titleView.setText(this.getResources().getString(AppResources.StringRes.personcard_editcard));
			Bundle bundle = this.intent.getExtras();
			if(bundle != null) {
				PersonCard card = (PersonCard) bundle.getSerializable("object");
				if(card != null) {
					// For a card that is not a favorite, a non-empty name or company value is
					// shown in grey and its control is disabled. A favorite card fills both fields
					// and leaves them enabled.
					if(!card.isFavorite()) {
						if(!StringUtils.isEmpty(card.getCompanyName())) {
							nameEdit.setText(card.getCompanyName());
							nameEdit.setEnabled(false);
							nameEdit.setTextColor(Color.GRAY);							
						}
						if(!StringUtils.isEmpty(card.getPhone())) {
							companyNameView.setText(card.getPhone());
							companyLayout.setEnabled(false);
							companyNameView.setTextColor(Color.GRAY);
						}
					} else {
						nameEdit.setText(card.getCompanyName());
						companyNameView.setText(card.getPhone());
					}
					contentEdit.setText(card.getFax());
					// Places the cursor at the length of the trimmed text, which is the end of the
					// text unless the text has surrounding spaces.
					contentEdit.setSelection(contentEdit.getText().toString().trim().length());
					callEdit.setText(card.getEmail());					
					addressEdit.setText(card.getPhotoNames());
					companyFixEdit.setText(card.getDepartment());
					companyTelEdit.setText(card.getPosition());
					emailEdit.setText(card.getWebsite());
					departmentEdit.setText(card.getTel());
					dutyView.setText(card.getDuty());
					
					// position has the form "POINT(longitude latitude)"
					positionText = card.getSecuritySet();
					// For example, "POINT(116.4 39.9)" loses "POINT" and both brackets to become
					// "116.4 39.9", giving longitude 116.4 and latitude 39.9. Tokens after the
					// second are ignored, and Double.parseDouble throws NumberFormatException on a
					// non-numeric token.
					if(!StringUtils.isEmpty(positionText)) {
						positionText = positionText.replace("point", "").trim();
						positionText = positionText.replace("POINT","").trim();
						positionText = positionText.replace("(","").replace(")","");
						String[] values = positionText.split(" ");
						for(int i = 0;i<values.length;i++) {
							if(i == 0) {
								longitude = Double.parseDouble(values[i]);
							} else if(i == 1) {
								latitude = Double.parseDouble(values[i]);
							}
						}
					}
					
					aboutMe = card.getAboutMe();
					// The card keeps USER_CARD_ID in getAboutMe and GROUP_CODE in getUserCardId.
					userCardId = card.getAboutMe();
					extraInfo = card.getUserCardId();
					companyId = card.getPageId();
					companyLogo = card.getGroupName();
					// Maps the status "REJECT", "PUBLIC" or "PRIVATE" to its visibility label, and
					// any other value keeps the "open" text set in initViews.
					String status = card.getAvatarUrl();
					if("REJECT".equals(status)) {
						setView.setText(getResources().getString(AppResources.StringRes.personcard_reject));
					} else if("PUBLIC".equals(status)) {
						setView.setText(getResources().getString(AppResources.StringRes.personcard_open));
					} else if("PRIVATE".equals(status)) {
						setView.setText(getResources().getString(AppResources.StringRes.personcard_notopen));
					}
					imageUrls = card.getGroupCode();
					// ImageLoadTask parses imageUrls and rebuilds the grid once it finishes.
					new ImageLoadTask().execute("");
				}
			}
		} else if("add".equals(operateType)) {
			titleView.setText(this.getResources().getString(AppResources.StringRes.personcard_addcard));
			// In add mode, the name and phone come from the application-wide user data and are
			// filled in only when they are non-empty.
			if(!StringUtils.isEmpty(MyApplication.getInstance().CN_Name)) {
				nameEdit.setText(MyApplication.getInstance().CN_Name);
			}
			if(!StringUtils.isEmpty(MyApplication.getPHONE())) {
				callEdit.setText(MyApplication.getPHONE());
			}
		}
	}
	
	private void initListeners() {
		backImage.setOnClickListener(new AddOrEditMyCardSubmitListener(this));
		companyLayout.setOnClickListener(new CompanyNameClickListener(this));
		addressLayout.setOnClickListener(new LocationSelectClickListener(this));
		dutyLayout.setOnClickListener(new DutyNameClickListener(this));
		setLayout.setOnClickListener(new SetPersonCardOpenClickListener(this));
		galleryView.setOnItemClickListener(new AddOrEditMyCardItemClickListener(this));
		saveButton.setOnClickListener(new AddOrEditMyCardSaveListener(this));
	}
	
	@Override
	protected void onActivityResult(int requestCode,int resultCode,Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 1 returns a photo path under "theThumbnail", and a null data changes
		// nothing.
		if(requestCode == 1) {
			if(data != null) {
				selectedIndex = 0;
				thumbnailPath = data.getStringExtra("theThumbnail");
				boolean flag = data.getBooleanExtra("flag", false);
				// Takes the "add" placeholder out of the three grid Vectors, so it can be added
				// again after the new photo.
				for(int i = 0;i<displayItems.size();i++) {
					if("add".equals(displayItems.get(i))) {
						displayItems.remove(i);
						displayUris.remove(i);
						checkedFlags.remove(i);
					}
				}
				// With the flag set, the photo is recorded as checked and its path goes into
				// localPaths. Without it, the localPaths slot is null and the popup opens at
				// imageIndex with AddOrEditMyCardImageEditListener as its edit callback.
				if(flag) {
					checkedFlags.add(true);
					displayUris.add("file:///"+thumbnailPath);
					displayItems.add("file:///"+thumbnailPath);
					localPaths.add("file:///"+thumbnailPath);
			        popup.setData(null, displayItems, displayUris, checkedFlags, localPaths);
				} else {
					checkedFlags.add(false);
					displayUris.add("file:///"+thumbnailPath);
					displayItems.add("file:///"+thumbnailPath);
					localPaths.add(null);
			        popup.setData(null, displayItems, displayUris, checkedFlags, localPaths);
				    popup.setmImageEditCallback(new AddOrEditMyCardImageEditListener(this));
				    popup.showPopup();
				    popup.setPosition(imageIndex);
				    popup.hideButton(false, false);
				}
				// Re-appends the placeholder, builds a new adapter over the Vectors and scrolls to
				// the last cell, which is the placeholder. imageIndex then moves past the new
				// photo.
				checkedFlags.add(false);
				displayItems.add("add");
				displayUris.add("add");
				adapter = new ImageGridAdapter(AddOrEditMyCardActivity.this,checkedFlags,displayItems,displayUris,itemWidth,itemHeight);
				galleryView.setAdapter(adapter);
				galleryView.setSelection(displayItems.size() - 1);
				imageIndex++;
			}
		} else if(requestCode == 2) {
			if(data != null) {
				companyId = data.getStringExtra("company_id");
				companyLogo = data.getStringExtra("company_log");
				if(StringUtils.isEmpty(companyId)) {
					companyId = "-1";
				}
				String companyAddress = data.getStringExtra("company_address");
				String companyName = data.getStringExtra("company_name");
				companyNameView.setText(companyName);
				addressEdit.setText(companyAddress);
			    selectType = data.getStringExtra("select_type");
				positionText = data.getStringExtra("company_position");
				if(!StringUtils.isEmpty(positionText)) {
					String[] values = positionText.replace("point", "").trim().replace("POINT", "").trim()
							.replace("(","").replace(")","").split(" ");
					for(int i = 0;i<values.length;i++) {
						if(i == 1) {
							latitude = Double.parseDouble(values[i]);
						} else if(i == 0){
							longitude = Double.parseDouble(values[i]);
						}
					}
				} else {
					latitude = 0;
					longitude = 0;
				}
			}
		} else if(requestCode == 4) {
			if(data != null) {
				dutyView.setText(data.getStringExtra("duty_name"));
			}
		} else if(requestCode == 3) {
			// Request code 3 returns an address with its coordinates. A non-empty address makes
			// the address field editable and focused with the cursor at its end, while an empty or
			// missing one sets both coordinates to 0.
			if(data != null) {
				addressEdit.setText(data.getStringExtra("address"));
				latitude = data.getDoubleExtra("latitude", 0);
				longitude = data.getDoubleExtra("longitude", 0);
				if(data.getStringExtra("address") != null && !"".equals(data.getStringExtra("address"))) {
					addressEdit.setEnabled(true);
					addressEdit.setFocusable(true);
					addressEdit.requestFocus();
					addressEdit.setSelection(addressEdit.getText().toString().trim().length());
				} else {
					latitude = 0;
					longitude = 0;
				}
			}
		} else if(requestCode == 5) {
			if(data != null) {
				String set = data.getStringExtra("set");
				setView.setText(set);
			}
		} else if(requestCode == 997
				|| requestCode == 998) {
			if(cameraActivity != null) {
				cameraActivity.handleResult(requestCode,resultCode,data);
			}
		}
	}
	
    /**
     * Back first closes the camera popup if it is showing, and asks for confirmation only when it
     * is not.
     */
    @Override
    public void onBackPressed() {
    	if(popup.isShowing()) {
    		popup.dismiss();
    	} else {
    		showBackConfirm();
    	}
    }
    
    protected void showBackConfirm() {
		String message = getResources().getString(AppResources.StringRes.hint_back);
		showBackDialog(message, 1);
	}
    
	/**
	 * Sets the yes and no labels and the message on hintDialog and binds
	 * AddOrEditMyCardDialogListener. showBackConfirm passes requestCode 1.
	 */
	protected void showBackDialog(String message,int requestCode) {
		hintDialog.setYes(getResources().getString(AppResources.StringRes.hint_back_yes));
		hintDialog.setNo(getResources().getString(AppResources.StringRes.hint_back_no));
		hintDialog.initData(message, requestCode);
		hintDialog.setMyButtonOperateListener(new AddOrEditMyCardDialogListener(this));
	}

	/**
	 * A null or empty message falls back to the red_star_hint string, and the toast is centred
	 * vertically.
	 */
	public void showToast4(String str) {
	        String temp = getResources().getString(AppResources.StringRes.red_star_hint);
	        Toast toast = Toast.makeText(this, StringUtils.isEmpty(str)?temp:str, Toast.LENGTH_LONG);
	        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);

	        toast.show();
	    }
	
	/**
	 * doInBackground returns null, so all the work runs in onPostExecute on the main thread.
	 * loadImagePaths first appends the card's images, then applyImagePaths rebuilds the grid, and
	 * the result passed along is null.
	 */
	class ImageLoadTask extends AsyncTask<Object, String, ArrayList<String>>{

		@Override
		protected ArrayList<String> doInBackground(Object... params) {
			return null;
		}
		
		protected ArrayList<String> loadImagePaths(Object... params) {
			// Each ";"-separated URL is appended as a checked image with an empty display URI,
			// keeping the URL in localPaths and raising imageIndex. A null or empty imageUrls adds
			// nothing, and the method returns null on every path.
			if(!"".equals(imageUrls) && imageUrls != null) {
				if(imageUrls.split(";").length > 0) {
					String[] datas = imageUrls.split(";");
					for(int i =0 ;i<datas.length;i++) {
						checkedFlags.add(true);
						displayItems.add(datas[i]);
						displayUris.add("");
						localPaths.add(datas[i]);
						imageIndex++;
					}
				} else {
					return null;
				}
			} else {
				return null;
			}
			return null;
		}
		
		@Override
		protected void onPostExecute(ArrayList<String> result) {
			loadImagePaths();
			applyImagePaths(result);
		}
		
		protected void applyImagePaths(ArrayList<String> result) {
			// Runs only when localPaths holds at least one image. It moves the placeholder after
			// the loaded images and hands the Vectors to the popup before adding the placeholder
			// back.
			if(localPaths.size() > 0) {
				for(int i = 0;i<displayItems.size();i++) {
					if("add".equals(displayItems.get(i))) {
						displayItems.remove(i);
						displayUris.remove(i);
						checkedFlags.remove(i);
					}
				}
		        popup.setData(null, displayItems, displayUris, checkedFlags, localPaths);
		        checkedFlags.add(false);
		        displayItems.add("add");
		        displayUris.add("add");
				adapter = new ImageGridAdapter(AddOrEditMyCardActivity.this,checkedFlags,displayItems,displayUris,itemWidth,itemHeight);
				galleryView.setAdapter(adapter);
			}
			super.onPostExecute(result);
		}
		
	}
	
}
