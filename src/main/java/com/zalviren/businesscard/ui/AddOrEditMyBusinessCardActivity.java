/*
 * Form screen that creates or edits one business card, chosen by the "operate_type" extra.
 * onCreate sizes square grid cells, binds the views, fills the form from the "object" card extra
 * in edit mode, and builds the image-edit popup. The picture grid is backed by three index-aligned
 * Vectors ending in one "add" placeholder, while newPaths holds one entry per real picture and is
 * handed to the camera popup. Results from child screens arrive in onActivityResult by request
 * code and update the pictures, logo, company, address or coordinates; clicks and messages go to
 * listener and handler classes built with this activity.
 */
package com.zalviren.businesscard.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bralevex.sdk.common.DisplayTypeUtils;
import com.bralevex.sdk.common.ImageUtils;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.helpself.CameraPhoneActivity;
import com.bralevex.sdk.utils.GetSdkDataUtil;
import com.bralevex.sdk.widget.CameraPopupWindown;
import com.bralevex.sdk.widget.DialogOperateHint;
import com.zalviren.businesscard.AppResources;
import com.zalviren.businesscard.bean.BusinessCard;
import com.zalviren.businesscard.model.BusinessCardSaver;
import com.zalviren.businesscard.model.CardSaveCallback;
import com.zalviren.businesscard.ui.adapter.ImageGridAdapter;
import com.bralevex.sdk.utils.NetWorkUtil;
import com.bralevex.sdk.utils.ScreenParameterUtil;

import java.util.ArrayList;
import java.util.Vector;

/**
 * 添加或修改名片Activity
 */
public class AddOrEditMyBusinessCardActivity extends FragmentBaseActivity {

	private TextView titleView;
	private ImageView backView;
	Button saveButton;
	private Button detailButton;
	private Button cancelButton;
	private Button sendButton;
	private Button deleteButton;
	private View headerView;
	private RelativeLayout companyLayout;
	private RelativeLayout addressLayout;
	private GridView gallery;

	ImageGridAdapter gridAdapter;
	EditText contentEdit;
	EditText addressEdit;
	EditText fixPhoneEdit;
	EditText telEdit;
	EditText emailEdit;
	TextView companyNameView;
	ImageView companyLogo;

	/**
	 * pictureUrls, pictureThumbs and pictureFlags must stay the same length and order, since
	 * ImageGridAdapter gets all three; every add or remove in this class touches all three
	 * together.
	 */
	Vector<String> pictureUrls = new Vector<String>();// 图片路径
	Vector<String> pictureThumbs = new Vector<String>();// 缩略图路径
	/**
	 * One entry per real picture and none for the placeholder: its URL, a local path when the
	 * camera result's flag is true, or null when it is false.
	 */
	Vector<String> newPaths = new Vector<String>();
	Vector<Boolean> pictureFlags = new Vector<Boolean>();
	/**
	 * Count of real pictures, and so the grid index a newly added picture lands at; it is passed
	 * to the camera popup as its position.
	 */
	int imageIndex;
	int count;
	int thumbIndex;
	TextView hintView;
	String companyPosition = "";
	String location = "";
	double latitude = 0.0;
	double longitude = 0.0;
	/**
	 * Starts as "-1", and an empty id returned by the company picker is turned back into "-1".
	 */
	String companyId = "-1";
	private String selectType = "";// 公司获取方式

	String operateType;
	String imageUrl = "";
	/**
	 * True when the logo shown came from the card or from an upload result whose flag was true.
	 */
	boolean imageUploaded = false;
	LinearLayout imageEditLayout;
	private ScreenParameterUtil screenParams;
	PopupWindow imageEditPopup;
	private DisplayTypeUtils displayType;

	String pictureList = "";
	String titleText = "";
	private String thumbnailPath;
	private Intent launchIntent;

	private int itemWidth, itemHeight;
	private NetWorkUtil networkUtil;
	private DialogOperateHint hintDialog;

	CameraPopupWindown cameraPopup;

	BusinessCardSaver cardRepository;
	CardSaveCallback companyRepository;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hintDialog = new DialogOperateHint(this,
				AppResources.StyleRes.dialog_hint);
		displayType = new DisplayTypeUtils();
		networkUtil = NetWorkUtil.getInstance(this);
		screenParams = ScreenParameterUtil.getInstance(this);
		// Four cells per row after 66dp of padding, in integer pixels: on a 1080 px wide screen
		// where dipsTopixs(66) gives 198, each cell is (1080 - 198) / 4 = 220 px, and cells are
		// square.
		itemWidth = (screenParams.getScreenWidth() - screenParams
				.dipsTopixs(66)) / 4;
		itemHeight = itemWidth;
		// Resizes the window for the soft keyboard and keeps the keyboard hidden when the screen
		// opens.
		getWindow()
				.setSoftInputMode(
						WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
								| WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		setContentView(AppResources.LayoutRes.activity_addoredit_my_business_card);
		initViews();
		initPopupWindow();
	}

	private void initViews() {
		headerView = (View) findViewById(AppResources.IdRes.group_header_top);
		headerView.setBackgroundColor(GetSdkDataUtil
				.getTopMenuBackgroundColor());
		titleView = (TextView) findViewById(AppResources.IdRes.title);
		titleView.setTextColor(GetSdkDataUtil.getTopMenuFontColor());
		backView = (ImageView) findViewById(AppResources.IdRes.top_left);
		backView.setImageDrawable(GetSdkDataUtil.getTopMenuBackBtnDrawable());
		backView.setBackgroundColor(GetSdkDataUtil.getTopMenuButtonColor());
		saveButton = (Button) findViewById(AppResources.IdRes.top_right2);
		saveButton.setVisibility(View.VISIBLE);
		saveButton.setText(getResources().getString(
				AppResources.StringRes.businesscard_save));
		saveButton.setTextColor(GetSdkDataUtil.getTopMenuButtonColor());
		contentEdit = (EditText) findViewById(AppResources.IdRes.edit_content);
		hintView = (TextView) findViewById(AppResources.IdRes.tv_hint);
		companyLogo = (ImageView) findViewById(AppResources.IdRes.img_company_log);
		// The cast holds only if the logo sits in a FrameLayout; its size is set to match one grid
		// cell.
		FrameLayout.LayoutParams compamyLogoParams = (FrameLayout.LayoutParams) companyLogo
				.getLayoutParams();
		compamyLogoParams.width = itemWidth;
		compamyLogoParams.height = itemHeight;
		gallery = (GridView) findViewById(AppResources.IdRes.gallery);
		companyLayout = (RelativeLayout) findViewById(AppResources.IdRes.lay_company);
		companyNameView = (TextView) findViewById(AppResources.IdRes.tv_company_name);
		addressLayout = (RelativeLayout) findViewById(AppResources.IdRes.lay_address);
		addressEdit = (EditText) findViewById(AppResources.IdRes.edit_company_address);
		fixPhoneEdit = (EditText) findViewById(AppResources.IdRes.edit_company_fix);
		telEdit = (EditText) findViewById(AppResources.IdRes.edit_company_tel);
		emailEdit = (EditText) findViewById(AppResources.IdRes.edit_email);
		// initData writes into these views and passes emailEdit to the camera popup, so it must
		// come after all the lookups.
		initData();
		initListeners();

	}

	private void initData() {
		// Seeds the grid with just the placeholder cell; later steps keep exactly one "add" entry
		// and keep it last.
		pictureFlags.add(false);
		pictureUrls.add("add");
		pictureThumbs.add("add");
		gridAdapter = new ImageGridAdapter(this, pictureFlags, pictureUrls,
				pictureThumbs, itemWidth, itemHeight);
		gallery.setAdapter(gridAdapter);
		// cameraHandler is a field initializer, so it already exists when onCreate reaches this
		// line.
		cameraPopup = new CameraPopupWindown(this, cameraHandler, emailEdit);
		launchIntent = getIntent();
		operateType = launchIntent.getStringExtra("operate_type");
		// Only "edit" loads a card; "add" just sets the title, and any other value leaves the
		// title and form untouched.
		if ("edit".equals(operateType)) {
			titleView.setText(getResources().getString(
					AppResources.StringRes.businesscard_editbusinesscard));
			Bundle bundle = launchIntent.getExtras();
			if (bundle != null) {

				BusinessCard card = (BusinessCard) bundle
						.getSerializable("object");
				if (card != null) {
					contentEdit.setText(card.getDescription());
					// Puts the cursor at the trimmed length, which is the text's end unless it
					// starts or ends with spaces.
					contentEdit.setSelection(contentEdit.getText().toString()
							.trim().length());
					companyNameView.setText(card.getCompanyName());
					// Both branches show the name; only an unfixed company also disables the row,
					// so it ignores clicks, and greys the text.
					if (card.isCompanyFixed()) {// 是否需要选择确定公司名称
						companyNameView.setText(card.getCompanyName());
					} else {
						companyNameView.setText(card.getCompanyName());
						companyLayout.setEnabled(false);
						companyNameView.setTextColor(0xff888888);
					}
					addressEdit.setText(card.getCompanyAddress());
					fixPhoneEdit.setText(card.getFixPhone());
					telEdit.setText(card.getTelephone());
					emailEdit.setText(card.getEmail());
					companyId = card.getCompanyId();
					imageUrl = card.getImageUrl();
					titleText = card.getTitle();
					companyPosition = card.getCompanyPosition();
					// A position such as "POINT(116.4 39.9)" loses "POINT", then the parentheses,
					// leaving "116.4 39.9", so token 0 becomes longitude 116.4 and token 1
					// latitude 39.9; further tokens are ignored, a non-numeric token throws
					// NumberFormatException, and companyPosition keeps the stripped form.
					if (!StringUtils.isEmpty(companyPosition)) {
						companyPosition = companyPosition.replace("point", "")
								.trim();
						companyPosition = companyPosition.replace("POINT", "")
								.trim();
						companyPosition = companyPosition.replace("(", "");
						companyPosition = companyPosition.replace(")", "");
						String[] positions = companyPosition.split(" ");
						for (int i = 0; i < positions.length; i++) {
							if (i == 0) {
								longitude = Double.parseDouble(positions[i]);
							} else if (i == 1) {
								latitude = Double.parseDouble(positions[i]);
							}
						}

					}
					if (!StringUtils.isEmpty(imageUrl)) {
						// A local file URI is shown as given; any other value is taken as a server
						// name and loaded with the thumbnail prefix.
						if (imageUrl.contains("file:///")) {
							DisplayTypeUtils.displayImage(companyLogo,
									displayType.getCommon(), imageUrl,
									AppResources.DrawableRes.img_default);
						} else {
							DisplayTypeUtils.displayImage(companyLogo,
									displayType.getCommon(),
									"http://cdn.example/thumb_"
											+ imageUrl,
									AppResources.DrawableRes.img_default);

						}
						imageUploaded = true;
					} else {
						imageUploaded = false;
					}
					pictureList = card.getPictures();
					// Splits pictureList off the UI thread; the grid vectors are filled on it.
					new LoadImagesTask().execute("");
				}
			}
		} else if ("add".equals(operateType)) {
			titleView.setText(getResources().getString(
					AppResources.StringRes.businesscard_addbusinesscard));
		}
	}

	private void initListeners() {
		backView.setOnClickListener(new PrimaryActionClickListener(this));
		addressLayout.setOnClickListener(new LocationPickClickListener(this));
		companyLayout.setOnClickListener(new CompanySearchClickListener(this));
		companyLogo.setOnClickListener(new CameraClickListener(this));
		companyLogo.setOnLongClickListener(new LongClickPreviewListener(this));
		gallery.setOnItemClickListener(new PopupItemClickListener(this));
		saveButton.setOnClickListener(new SaveClickListener(this));

	}

	Handler uploadHandler = new UploadImageHandler(this);

	private Handler cameraHandler = new AddOrEditCardHandler(this);

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);

		// A picture was added for the grid: the placeholder is taken out, the new local path
		// appended, the placeholder put back last and the grid rebuilt and scrolled to it.
		if (requestCode == 1) {
			if (intent != null) {

				thumbIndex = 0;
				thumbnailPath = intent.getStringExtra("theThumbnail");
				boolean flag = intent.getBooleanExtra("flag", false);
				// Only one "add" entry ever exists, so removing inside this forward loop drops
				// just that entry.
				for (int i = 0; i < pictureUrls.size(); i++) {
					if ("add".equals(pictureUrls.get(i))) {
						pictureUrls.remove(i);
						pictureThumbs.remove(i);
						pictureFlags.remove(i);
					}
				}
				// A true flag records the path in newPaths at once; a false flag stores null there
				// and opens the camera popup on the new picture with PhotoEditCallback attached.
				if (flag) {

					pictureFlags.add(true);
					pictureThumbs.add("file:///" + thumbnailPath);
					pictureUrls.add("file:///" + thumbnailPath);
					newPaths.add("file:///" + thumbnailPath);
					cameraPopup.setData(null, pictureUrls, pictureThumbs,
							pictureFlags, newPaths);
				} else {
					pictureFlags.add(false);
					pictureThumbs.add("file:///" + thumbnailPath);
					pictureUrls.add("file:///" + thumbnailPath);
					newPaths.add(null);
					cameraPopup.setData(null, pictureUrls, pictureThumbs,
							pictureFlags, newPaths);
					cameraPopup
							.setmImageEditCallback(new PhotoEditCallback(this));
					cameraPopup.showPopup();
					// imageIndex is not yet incremented, so it equals the new picture's index:
					// with two pictures it is 2, the slot just appended.
					cameraPopup.setPosition(imageIndex);
					cameraPopup.hideButton(false, false);
				}
				pictureFlags.add(false);
				pictureUrls.add("add");
				pictureThumbs.add("add");
				gridAdapter = new ImageGridAdapter(this, pictureFlags,
						pictureUrls, pictureThumbs, itemWidth, itemHeight);
				gallery.setAdapter(gridAdapter);
				gallery.setSelection(pictureUrls.size() - 1);
				this.imageIndex++;
			}
		} else if (requestCode == 2) {
			// Logo result: imageUrl becomes the local file either way, and the flag only decides
			// imageUploaded and the hint text.
			if (intent != null) {
				String url = intent.getStringExtra("theThumbnail");
				imageUrl = "file:///" + url;
				boolean flag = intent.getBooleanExtra("flag", false);
				if (flag) {

					Bitmap bitmap = ImageUtils.loadImgThumbnail(url, itemWidth,
							itemWidth);
					imageUploaded = true;
					companyLogo.setImageBitmap(bitmap);
					companyLogo.setBackgroundDrawable(null);
					hintView.setText(getResources().getString(
							AppResources.StringRes.uploadingsuccess));
					hintView.setVisibility(View.VISIBLE);
				} else {
					Bitmap bitmap = ImageUtils.loadImgThumbnail(url, itemWidth,
							itemWidth);
					imageUploaded = false;
					companyLogo.setImageBitmap(bitmap);
					companyLogo.setBackgroundDrawable(null);
					hintView.setText(getResources().getString(
							AppResources.StringRes.uploadingfail));
					hintView.setVisibility(View.VISIBLE);
					// With (false, false) both the send and delete buttons of the image popup are
					// shown for the failed logo.
					setButtonVisibility(imageUploaded, false);

				}
			}
		} else if (requestCode == 3) {
			if (intent != null) {
				companyId = intent.getStringExtra("company_id");
				if (StringUtils.isEmpty(companyId)) {
					companyId = "-1";
				}
				String address = intent.getStringExtra("company_address");
				String companyName = intent.getStringExtra("company_name");
				companyNameView.setText(companyName);
				addressEdit.setText(address);
				selectType = intent.getStringExtra("select_type");
				companyPosition = intent.getStringExtra("company_position");
				if (!StringUtils.isEmpty(companyPosition)) {
					// 只解析坐标，companyPosition 保持原值
					String[] positions = companyPosition.replace("point", "")
							.trim().replace("POINT", "").trim()
							.replace("(", "").replace(")", "").split(" ");
					// Same token order as the edit path: token 0 is longitude, token 1 latitude.
					for (int i = 0; i < positions.length; i++) {
						if (i == 1) {
							latitude = Double.parseDouble(positions[i]);
						} else if (i == 0) {
							longitude = Double.parseDouble(positions[i]);
						}
					}
				}
			}
		} else if (requestCode == 4) {// 获取位置信息
			if (intent != null) {
				addressEdit.setText(intent.getStringExtra("address"));
				latitude = intent.getDoubleExtra("latitude", 0.0);
				longitude = intent.getDoubleExtra("longitude", 0.0);
				// An empty or missing address discards the returned coordinates by resetting both
				// to 0.0; otherwise the address field gets focus with the cursor at its trimmed
				// end.
				if (intent.getStringExtra("address") == null
						|| "".equals(intent.getStringExtra("address"))) {
					latitude = 0.0;
					longitude = 0.0;
				} else {
					addressEdit.setEnabled(true);
					addressEdit.setFocusable(true);
					addressEdit.requestFocus();
					addressEdit.setSelection(addressEdit.getText().toString()
							.trim().length());
				}

			}
		} else if (requestCode == 997 || requestCode == 998) {
			// Codes 997 and 998 are handed to cameraPhone only when that field has been set.
			if (cameraPhone != null) {
				cameraPhone.handleResult(requestCode, resultCode, intent);
			}
		}
	}

	CameraPhoneActivity cameraPhone;

	@Override
	public void onBackPressed() {
		// Back first closes the camera popup, and only when it is already closed asks whether to
		// leave.
		if (cameraPopup.isShowing()) {
			cameraPopup.dismiss();
		} else {
			confirmBack();
		}
	}

	public void initPopupWindow() {
		LayoutInflater inflater = (LayoutInflater) this
				.getSystemService(LAYOUT_INFLATER_SERVICE);
		imageEditLayout = (LinearLayout) inflater.inflate(
				AppResources.LayoutRes.popup_image_edit, null);
		imageEditPopup = new PopupWindow(imageEditLayout,
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		imageEditPopup
				.setAnimationStyle(AppResources.StyleRes.dialogWindowAnim_bottom);
		// Outside touches and focus let the popup close when the user taps elsewhere; the empty
		// BitmapDrawable gives it the non-null background that older Android versions need for
		// that.
		imageEditPopup.setOutsideTouchable(true);
		imageEditPopup.setFocusable(true);
		imageEditPopup.setBackgroundDrawable(new BitmapDrawable());

		detailButton = (Button) imageEditLayout
				.findViewById(AppResources.IdRes.btn_detail);
		sendButton = (Button) imageEditLayout
				.findViewById(AppResources.IdRes.btn_send);
		deleteButton = (Button) imageEditLayout
				.findViewById(AppResources.IdRes.btn_delete);
		cancelButton = (Button) imageEditLayout
				.findViewById(AppResources.IdRes.btn_cancel);
		detailButton.setOnClickListener(new ViewImageClickListener(this));
		sendButton.setOnClickListener(new UploadImageClickListener(this));
		deleteButton.setOnClickListener(new DeleteLogoClickListener(this));
		cancelButton.setOnClickListener(new DismissPopupClickListener(this));

	}

	/**
	 * flag true hides the send button and visibility true hides the delete button; false shows
	 * them, so (true, false) keeps only delete.
	 */
	public void setButtonVisibility(boolean flag, boolean visibility) {
		if (flag) {
			sendButton.setVisibility(View.GONE);
		} else {
			sendButton.setVisibility(View.VISIBLE);
		}
		if (visibility) {
			deleteButton.setVisibility(View.GONE);
		} else {
			deleteButton.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 提示是否确定返回
	 */
	protected void confirmBack() {

		showHintDialog(
				getResources().getString(AppResources.StringRes.hint_back), 1);
	}

	/**
	 * 提示对话框
	 * 
	 * @param hint
	 *            提示内容
	 * @param flag
	 *            标识是否确定返回 1：返回
	 */
	protected void showHintDialog(String hint, int flag) {

		// The dialog object is reused, so the labels, text and listener are set again on every
		// call.
		hintDialog.setYes(getResources().getString(
				AppResources.StringRes.hint_back_yes));
		hintDialog.setNo(getResources().getString(
				AppResources.StringRes.hint_back_no));
		hintDialog.initData(hint, flag);
		hintDialog.setMyButtonOperateListener(new ExitDialogListener(this));
	}

	/**
	 * 自定义Toast
	 * 
	 * @param str
	 *            提示内容
	 */
	public void showToast3(String str) {
		String hint = getResources().getString(
				AppResources.StringRes.red_star_hint);
		// An empty message falls back to the red_star_hint string.
		Toast toast = Toast.makeText(this, StringUtils.isEmpty(str) ? hint
				: str, Toast.LENGTH_LONG);
		toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
		toast.show();
	}

	/**
	 * 加载图片
	 */
	class LoadImagesTask extends AsyncTask {

		@Override
		protected Object doInBackground(Object... params) {

			return loadInBackground(params);
		}

		@Override
		protected void onPostExecute(Object params) {

			// The raw AsyncTask passes Object, so the list from loadInBackground is cast back
			// here.
			showResult((ArrayList<String>) params);
		}

		protected ArrayList<String> loadInBackground(Object... params) {
			ArrayList<String> result = new ArrayList<String>();
			// A null or empty list, or one made only of ";", gives an empty result: "a;b" yields
			// ["a", "b"], while ";;" yields nothing since split drops trailing empty pieces.
			if (!"".equals(pictureList) && pictureList != null
					&& pictureList.split(";").length > 0) {
				String[] temps = pictureList.split(";");

				for (int i = 0; i < temps.length; i++) {
					result.add(temps[i]);
				}
			}

			return result;
		}

		protected void showResult(ArrayList<String> entity) {

			// Runs on the UI thread; each stored picture is marked true, gets an empty thumbnail,
			// goes into newPaths as its own URL and bumps imageIndex.
			for (int i = 0; i < entity.size(); i++) {
				pictureFlags.add(true);
				pictureUrls.add(entity.get(i));
				pictureThumbs.add("");
				newPaths.add(entity.get(i));
				imageIndex++;
			}
			// New entries were appended after the placeholder, so it is moved back to the end:
			// ["add"] plus "a", "b" becomes ["add", "a", "b"], then ["a", "b"], then ["a", "b",
			// "add"].
			if (newPaths.size() > 0) {
				for (int i = 0; i < pictureUrls.size(); i++) {
					if ("add".equals(pictureUrls.get(i))) {
						pictureUrls.remove(i);
						pictureThumbs.remove(i);
						pictureFlags.remove(i);
					}
				}
				cameraPopup.setData(null, pictureUrls, pictureThumbs,
						pictureFlags, newPaths);
				pictureFlags.add(false);
				pictureUrls.add("add");
				pictureThumbs.add("add");
				gridAdapter = new ImageGridAdapter(
						AddOrEditMyBusinessCardActivity.this, pictureFlags,
						pictureUrls, pictureThumbs, itemWidth, itemHeight);
				gallery.setAdapter(gridAdapter);

			}
			super.onPostExecute(entity);

		}
	}

	public Handler editHandler = new UpdateCardHandler(this);

	public Handler saveHandler = new AddCardHandler(this);

}
