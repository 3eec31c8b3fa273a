/*
 * Screen for gathering pictures. Each picture is one entry spread across parallel vectors.
 * LoadPicsTask fills entries from the ';'-separated selectedPaths, and camera results add entries
 * one at a time. After each change the vectors go to the camera popup and the gallery adapter.
 * Clicks and messages are delegated to listener and handler classes built with this activity, and
 * setup ends by posting message 0 to initHandler. The back key rebuilds selectedPaths from
 * filePaths and either closes the screen or shows the back hint.
 */
package com.zalviren.activity.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.common.FileUtils;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.helpself.CameraPhoneActivity;
import com.bralevex.sdk.utils.GetSdkDataUtil;
import com.bralevex.sdk.widget.CameraPopupWindown;
import com.bralevex.sdk.widget.DialogOperateHint;
import com.zalviren.activity.AppResources.DrawableResources;
import com.zalviren.activity.AppResources.IdResources;
import com.zalviren.activity.AppResources.LayoutResources;
import com.zalviren.activity.AppResources.StringResources;
import com.zalviren.activity.AppResources.StyleResources;
import com.zalviren.activity.bean.Activitys;
import com.zalviren.activity.request.ActivityPostRequest;
import com.zalviren.activity.ui.adapter.GalleryPicAdapter;
import com.bralevex.sdk.utils.ScreenParameterUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class OfferAddPicActivity extends FragmentBaseActivity {

	private View headerView;
	private ImageView backButton;
	private TextView titleView;
	Button saveButton;
	Gallery picGallery;
	boolean picsChanged = false;
	/**
	 * These vectors are handed together to cameraPopup.setData. Every addition in this class
	 * appends one element each to picUris, displayUris, editableFlags, uploadFlags and filePaths,
	 * so one index means the same picture in all of them.
	 */
	Vector<Boolean> checkedFlags = new Vector<Boolean>();
	Vector<String> picUris = new Vector<String>();
	Vector<String> displayUris = new Vector<String>();
	private List<String> loadedPaths = new ArrayList<String>();
	Vector<Boolean> editableFlags = new Vector<Boolean>();
	List<Boolean> uploadFlags = new ArrayList<Boolean>();
	Vector<String> filePaths = new Vector<String>();
	GalleryPicAdapter picAdapter;
	/**
	 * Picture names joined with ';'. LoadPicsTask splits it to rebuild entries, and the back key
	 * rebuilds it from filePaths.
	 */
	String selectedPaths;
	TextView titleEdit;
	TextView contentEdit;
	TextView startDatetimeEdit;
	TextView endDatetimeEdit;
	TextView addressEdit;
	TextView peopleEdit;
	private ScreenParameterUtil screenParams;
	CameraPopupWindown cameraPopup;
	private LinearLayout cameraLayout;
	private LinearLayout startDatetimeLayout;
	private LinearLayout peopleLayout;
	CameraPhoneActivity cameraActivity;
	double latitude;
	double longitude;
	LinearLayout bodyLayout;
	private DialogOperateHint backHintDialog;
	private ProgressBar uploadProgress;
	private String thumbnailPath;
	int thumbnailIndex;
	ImageView mapImage;
	ActivityPostRequest picLoader;
	private Handler initHandler = new OfferAddPicInitHandler(this);
	Activitys activityInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		screenParams = ScreenParameterUtil.getInstance(this);
		backHintDialog = new DialogOperateHint(this,
				StyleResources.dialog_hint);
		setContentView(LayoutResources.activity_offer_add_pic);
		initViews();
	}

	private void initViews() {
		headerView = (View) findViewById(IdResources.group_header_top);
		headerView.setBackgroundColor(GetSdkDataUtil
				.getTopMenuBackgroundColor());
		backButton = (ImageView) findViewById(IdResources.top_left);
		backButton.setBackgroundColor(GetSdkDataUtil.getTopMenuButtonColor());
		backButton.setImageDrawable(GetSdkDataUtil.getTopMenuBackBtnDrawable());

		titleView = (TextView) findViewById(IdResources.title);
		titleView.setTextColor(GetSdkDataUtil.getTopMenuFontColor());

		uploadProgress = (ProgressBar) findViewById(IdResources.pb_left_upload);
		saveButton = (Button) findViewById(IdResources.top_right2);
		saveButton.setText(getResources().getString(
				StringResources.activity_save));
		saveButton.setVisibility(View.VISIBLE);
		saveButton.setTextColor(GetSdkDataUtil.getTopMenuButtonColor());
		titleView.setText(getResources().getString(
				StringResources.activity_addpic));
		picGallery = (Gallery) findViewById(IdResources.row_contain_lly);

		cameraLayout = (LinearLayout) findViewById(IdResources.layout_camera);
		startDatetimeLayout = (LinearLayout) findViewById(IdResources.layout_start_datetime);
		titleEdit = (TextView) findViewById(IdResources.edit_title);
		bodyLayout = (LinearLayout) findViewById(IdResources.layout_body);
		bodyLayout.setVisibility(View.GONE);
		contentEdit = (TextView) findViewById(IdResources.edit_content);
		peopleLayout = (LinearLayout) findViewById(IdResources.layout_people);
		peopleEdit = (TextView) findViewById(IdResources.edit_people);
		startDatetimeEdit = (TextView) findViewById(IdResources.edit_start_datetime);
		endDatetimeEdit = (TextView) findViewById(IdResources.edit_end_datetime);
		addressEdit = (TextView) findViewById(IdResources.edit_address);
		mapImage = (ImageView) findViewById(IdResources.img_map);

		bindListeners();
		// Sent last, so the handler sees every view field set and every listener attached. The
		// message is queued and handled on a later loop pass, not inside this call.
		initHandler.sendEmptyMessage(0);

	}

	private void bindListeners() {
		backButton.setOnClickListener(new OfferAddPicDoneClickListener(this));
		startDatetimeLayout
				.setOnClickListener(new OfferAddPicToggleClickListener(this));
		cameraLayout.setOnClickListener(new OfferAddPicCameraClickListener(
				this));

		picGallery.setOnItemClickListener(new OfferAddPicItemClickListener(
				this));
		picGallery
				.setOnItemSelectedListener(new OfferAddPicItemSelectedListener(
						this));
		saveButton.setOnClickListener(new OfferAddPicSubmitClickListener(this));
		mapImage.setOnClickListener(new OfferAddPicGpsClickListener(this));
		peopleLayout
				.setOnClickListener(new OfferAddPicStatisticClickListener(this));

	}

	/**
	 * Only sets the yes and no texts, the hint text (with argument 1) and the button listener on
	 * the dialog made in onCreate. Any display is up to DialogOperateHint.
	 */
	protected void showBackDialog() {
		backHintDialog.setYes(getResources().getString(
				StringResources.hint_back_yes));
		backHintDialog.setNo(getResources().getString(
				StringResources.hint_back_no));
		backHintDialog.initData(getResources().getString(
				StringResources.hint_back), 1);
		backHintDialog
				.setMyButtonOperateListener(new OfferAddPicDialogListener(this));
	}

	/**
	 * doInBackground appends entries and returns null, so onPostExecute receives null and
	 * applyLoadedPaths works only from the fields.
	 */
	class LoadPicsTask extends AsyncTask {

		@Override
		protected Object doInBackground(Object... params) {
			return loadPaths(params);
		}

		@Override
		protected void onPostExecute(Object result) {
			applyLoadedPaths((ArrayList<String>) result);
		}

		protected ArrayList<String> loadPaths(Object... params) {

			// Null or empty selectedPaths adds nothing, and the literal-first equals keeps null
			// from throwing. Example: "a.jpg;b.jpg" adds two entries whose display URI is the bare
			// name, with "" in picUris and filePaths, and picCount rises by 2. ";" splits into no
			// pieces and adds none.
			if (!"".equals(selectedPaths) && selectedPaths != null) {
				if (selectedPaths.split(";").length > 0) {
					String[] selectArray = selectedPaths.split(";");
					for (int i = 0; i < selectArray.length; i++) {
						editableFlags.add(true);
						uploadFlags.add(false);
						displayUris.add(selectArray[i]);
						picUris.add("");
						loadedPaths.add(selectArray[i]);
						filePaths.add("");
						picCount++;
					}
				}
			}
			return null;
		}

		protected void applyLoadedPaths(ArrayList<String> paths) {
			// loadedPaths grows only in loadPaths and is not cleared here. Once any path has
			// loaded, every later run pushes the vectors to the popup and adapter again.
			if (loadedPaths.size() > 0) {
				cameraPopup.setData(checkedFlags, displayUris, picUris,
						editableFlags, filePaths);
				picAdapter.setImageUrls(displayUris);
				picAdapter.notifyDataSetChanged();
			}
			super.onPostExecute(paths);
		}
	}

	/**
	 * Puts the map service's picture of the activity's point into mapImage, the place marker
	 * when it can't be had; a tap opens the map itself.
	 */
	class MapImageTask extends AsyncTask<String, Void, Bitmap> {

		@Override
		protected Bitmap doInBackground(String... params) {
			// Longitude comes first. For example, longitude 116.4 and latitude 39.9 give
			// "116.4,39.9", which both centres the 400x200 image at zoom 15 and places the marker.
			String point = longitude + "," + latitude;
			try {
				InputStream in = new URL("http://api.map.baidu.com/staticimage?width=400&height=200&zoom=15&center="
						+ point + "&markers=" + point).openStream();
				try {
					return BitmapFactory.decodeStream(in);
				} finally {
					in.close();
				}
			} catch (IOException e) {
				// A failed connection or read gives null, as does a stream that cannot be decoded.
				// In both cases onPostExecute falls back to the marker drawable.
				return null;
			}
		}

		@Override
		protected void onPostExecute(Bitmap picture) {
			if (picture != null) {
				mapImage.setImageBitmap(picture);
			} else {
				mapImage.setImageResource(DrawableResources.img_address);
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request 1 carries a picture path in "theThumbnail", and thumbnailIndex goes back to 0 on
		// each result. A missing data intent adds nothing.
		if (requestCode == 1) {
			if (data != null) {
				thumbnailIndex = 0;
				thumbnailPath = data.getStringExtra("theThumbnail");
				if (data.getBooleanExtra("flag", false)) {
					editableFlags.add(true);
					uploadFlags.add(false);
					picUris.add("file:///" + thumbnailPath);
					displayUris.add("file:///" + thumbnailPath);
					filePaths.add("file:///" + thumbnailPath);
					cameraPopup.setData(checkedFlags, displayUris, picUris,
							editableFlags, filePaths);
					picGallery.setSelection(displayUris.size() - 1);
					picAdapter.notifyDataSetChanged();
					picCount++;
				} else {
					// Otherwise the picture is added as not editable, with "" in filePaths, and
					// the popup opens on it with the edit callback set.
					editableFlags.add(false);
					uploadFlags.add(false);
					picUris.add("file:///" + thumbnailPath);
					displayUris.add("file:///" + thumbnailPath);
					filePaths.add("");
					cameraPopup.setData(checkedFlags, displayUris, picUris,
							editableFlags, filePaths);
					cameraPopup.setmImageEditCallback(new OfferAddPicEditCallback(this));
					picGallery.setSelection(displayUris.size() - 1);
					picAdapter.notifyDataSetChanged();
					cameraPopup.showPopup();
					// The popup position and selectedIndex take picCount before the increment.
					// While picCount equals the vector size, that is the new entry's index: with
					// three entries already, the new one is index 3 and picCount becomes 4.
					cameraPopup.setPosition(picCount);
					selectedIndex = picCount;
					picCount++;
					cameraPopup.hideButton(false, "".equals(picUris
							.get(selectedIndex)));
				}

			}
		} else if (requestCode == 997
				|| requestCode == 998) {
			// request codes forwarded to the camera helper
			if (cameraActivity != null) {
				cameraActivity.handleResult(requestCode, resultCode, data);
			}
		}

	}

	/**
	 * Index the popup is on. It is set when a picture without "flag" comes back from the camera.
	 */
	int selectedIndex;
	/**
	 * Number of entries added by loadPaths and by camera results, used as the next entry's index.
	 */
	int picCount;

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	Intent pendingIntent;

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean isDefaultKeyDown = false;
		// Only the back key's down event is consumed here. Its up event and all other keys get the
		// default dispatch.
		if (event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			// Rebuilds selectedPaths from filePaths, skipping null and "" entries. For example,
			// two non-empty entries whose FileUtils names are n1 and n2 give "n1;n2". With none it
			// stays null and the screen closes without asking.
			selectedPaths = null;
			for (int i = 0; i < filePaths.size(); i++) {
				String filePath = filePaths.get(i);
				if (filePath != null && !"".equals(filePath)) {
					String path = FileUtils.getFileName(filePath);
					if (selectedPaths != null) {
						path = selectedPaths + ";" + path;
					}
					selectedPaths = path;
				}
			}
			if (selectedPaths == null) {
				finish();
			} else {
				showBackDialog();
			}
			isDefaultKeyDown = true;
		} else {
			isDefaultKeyDown = super.dispatchKeyEvent(event);
		}
		return isDefaultKeyDown;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return false;
	}

	/**
	 * Returns false when there is no active network; otherwise it returns that network's
	 * isAvailable().
	 */
	final boolean isNetworkAvailable() {
		boolean available = false;
		ConnectivityManager connectivityManager = (ConnectivityManager) this
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivityManager.getActiveNetworkInfo() != null) {
			available = connectivityManager.getActiveNetworkInfo()
					.isAvailable();
		}
		return available;
	}

	/**
	 * Field initialisers run before onCreate, so both handlers exist before any listener can use
	 * them.
	 */
	Handler dataHandler = new OfferAddPicHandler(this);

	Handler resultHandler = new OfferAddPicSubmitHandler(this);

}
