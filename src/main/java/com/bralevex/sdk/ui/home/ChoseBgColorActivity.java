/*
 * Background picker screen. It reads the stored "bgcolor" and "bgimg" indices from
 * FUNCTION_SETTING, then shows a single row of colour swatches named by a string array and a grid
 * of twelve background drawables, with back and save buttons in the title bar. Separate listener
 * classes receive clicks on the swatches, images, buttons and the image-source dialog.
 * onActivityResult starts a worker thread for request code 997, or for 998 with the returned
 * intent. resetState hands RESULT_OK and the caller's preFragmentId back to the host activity
 * group.
 */
package com.bralevex.sdk.ui.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ui.absactivitygroup.AbsActivityGroup;
import com.bralevex.sdk.ui.base.FragmentBase;
import com.bralevex.sdk.ui.base.ResultCallback;
import com.bralevex.sdk.ui.home.adapter.BgColorAdapter;
import com.bralevex.sdk.ui.home.adapter.CustomBgImageAdapter;

public class ChoseBgColorActivity extends FragmentBase implements ResultCallback
{
	private TextView titleView;
	private ProgressBar progressBar;
	private ImageView backButton;
	private GridView imageGrid, colorGrid;
	private String[] colorNames;
	private Button saveButton;
	/**
	 * Initial values of 3 are replaced in configureShare by the stored indices, which default to
	 * 0.
	 */
	int selectedColor = 3;
	int selectedImage = 3;
	int[] imageIds;
	private int colorWidth = 0;

	private LinearLayout colorLayout;
	private Intent resultIntent;

	@Override
	public void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);
		resultIntent = new Intent();
		// Requires arguments; if getArguments() returns null this line throws.
		resultIntent.putExtra("preFragmentId", getArguments().getString("preFragmentId"));
		bgBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return inflater.inflate(ResourceIds.LayoutRes.function_bg_color, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		// Order matters: configureShare finds the views and loads colorNames and colorWidth before
		// the other three steps use them.
		configureShare();
		registerShake();
		setupColorGrid();
		setupImageGrid();
	}

	private void configureShare()
	{
		titleView = (TextView) getView().findViewById(ResourceIds.ViewIds.title);
		progressBar = (ProgressBar) getView().findViewById(ResourceIds.ViewIds.pb_left_upload);
		backButton = (ImageView) getView().findViewById(ResourceIds.ViewIds.top_left);
		saveButton = (Button) getView().findViewById(ResourceIds.ViewIds.top_right2);
		saveButton.setVisibility(View.VISIBLE);
		colorNames = getResources().getStringArray(ResourceIds.FunctionColor.function_color);
		imageGrid = (GridView) getView().findViewById(ResourceIds.ViewIds.grid_color);

		imageGrid.setSelector(ResourceIds.Color2.transparent);

		SharedPreferences setting = getActivity().getSharedPreferences("FUNCTION_SETTING", Context.MODE_PRIVATE);
		selectedColor = setting.getInt("bgcolor", 0);
		selectedImage = setting.getInt("bgimg", 0);

		colorWidth = getResources().getDimensionPixelOffset(ResourceIds.Dimen.win_color_width);
	}

	private void registerShake()
	{
		titleView.setText("背景选择");

		backButton.setOnClickListener(new CancelBgColorClickListener(this));
		saveButton.setText("保存");
		saveButton.setTextColor(getActivity().getResources().getColor(ResourceIds.Color2.top_menu_bg_up));
		saveButton.setOnClickListener(new SaveBgSettingsClickListener(this));
	}

	private void setupColorGrid()
	{

		colorLayout = (LinearLayout) getView().findViewById(ResourceIds.ViewIds.lay_horz);
		BgColorAdapter colorAdapter = new BgColorAdapter(getActivity(), colorNames);

		colorGrid = new GridView(getActivity());
		colorGrid.setColumnWidth(colorWidth);// 设置每列宽度

		colorGrid.setNumColumns(GridView.AUTO_FIT);
		colorGrid.setGravity(Gravity.CENTER);
		colorGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));

		// Sizing the grid to colorWidth times the number of colours makes AUTO_FIT place every
		// swatch in one row; for example, 10 colours of 60 px give a 600 px grid.
		int width = colorWidth * colorNames.length;
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
		colorGrid.setLayoutParams(params);
		colorGrid.setAdapter(colorAdapter);

		colorLayout.addView(colorGrid);

		colorGrid.setOnItemClickListener(new ColorItemClickListener(this));

	}

	private void setupImageGrid()
	{

		// Same order as bgImageIds in CardBaseHomeActivity, because both are indexed by the stored
		// "bgimg" value.
		imageIds = new int[]
				{ ResourceIds.Drawable2.defalut_2, ResourceIds.Drawable2.default_1, ResourceIds.Drawable2.default_4, ResourceIds.Drawable2.default_6,
						ResourceIds.Drawable2.default_7, ResourceIds.Drawable2.default_8, ResourceIds.Drawable2.default_9, ResourceIds.Drawable2.default_10,
						ResourceIds.Drawable2.default_11, ResourceIds.Drawable2.default_13, ResourceIds.Drawable2.default_14, ResourceIds.Drawable2.defalut_15 };

		imageAdapter = new CustomBgImageAdapter(getActivity(), imageIds);
		imageGrid.setAdapter(imageAdapter);
		imageGrid.setOnItemClickListener(new BgImageItemClickListener(this));
	}

	CustomBgImageAdapter imageAdapter;

	public void showImageSourceDialog(CharSequence[] listString)
	{
		new AlertDialog.Builder(getActivity()).setTitle(ResourceIds.StringIds.ui_insert_image).setIcon(android.R.drawable.btn_star).setItems(listString, new ImageSourceClickListener(this)).create().show();

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Code 997 starts a thread without the result intent, while 998 passes data along;
		// resultCode is not examined.
		if (requestCode == 997)
		{
			new SelfImageThumbnailThread(this).start();
		}
		else if (requestCode == 998)
		{
			new PickedImageThread(this, data).start();
		}
	}

	LocalBroadcastManager bgBroadcastManager;

	String bgPath = "";

	String tempPath = "";

	Handler messageHandler = new BgColorRefreshHandler(this);

	/**
	 * The host must be an AbsActivityGroup; preFragmentId tells it which fragment to return to.
	 */
	@Override
	public void resetState()
	{
		((AbsActivityGroup) getActivity()).finishWithResult(Activity.RESULT_OK, resultIntent);
	}

}
