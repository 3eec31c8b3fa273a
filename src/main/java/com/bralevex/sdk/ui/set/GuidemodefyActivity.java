/*
 * Shows a service-guide menu of thirteen rows. onCreate looks up each row, sets the title and
 * calls setListeners, which gives the back button its own listener and registers this activity as
 * the click listener for every row. onClick matches the row's view id and calls openGuide, which
 * starts ServerGuideWebActivity with an empty title and the row's tag as "url". Every branch
 * passes the same arguments, so the page opened depends only on the tag set on the tapped row.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ui.FragmentBaseActivity;

/**
 * 引导修改服务Activity
 * 
 *
 */
public class GuidemodefyActivity extends FragmentBaseActivity implements
		View.OnClickListener {
	private TextView titleText;
	private ImageButton backButton;
	private Button rightButton;
	private Intent intent;

	/**
	 * Each of these thirteen row layouts is one guide entry; setListeners registers each one, and
	 * its clicks reach onClick.
	 */
	private RelativeLayout guideJdcbhLayout;
	private RelativeLayout guideSqjlLayout;
	private RelativeLayout guideSllsLayout;
	private RelativeLayout guideBhhpLayout;
	private RelativeLayout guideBybxLayout;
	private RelativeLayout guideGmznLayout;
	private RelativeLayout guideJgygLayout;
	private RelativeLayout guideZxdcLayout;
	private RelativeLayout guideYysjLayout;
	private RelativeLayout guideCxbjLayout;
	private RelativeLayout guideZmdLayout;
	private RelativeLayout guideJxsLayout;
	private RelativeLayout guideFwwdLayout;
	private TextView contentText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must contain all thirteen row ids; if one is missing, findViewById returns
		// null and setListeners throws a NullPointerException.
		setContentView(ResourceIds.LayoutRes.activity_guide_modefy);
		titleText = (TextView) findViewById(ResourceIds.ViewIds.title);
		contentText = (TextView) findViewById(ResourceIds.ViewIds.guide_content);
		backButton = (ImageButton) findViewById(ResourceIds.ViewIds.top_left);
		rightButton = (Button) findViewById(ResourceIds.ViewIds.top_right);
		guideJdcbhLayout = (RelativeLayout) findViewById(ResourceIds.ViewIds.servier_guide_jdcbh_rl);
		guideSqjlLayout = (RelativeLayout) findViewById(ResourceIds.ViewIds.servier_guide_sqjl_rl);
		guideSllsLayout = (RelativeLayout) findViewById(ResourceIds.ViewIds.servier_guide_slls_rl);
		guideBhhpLayout = (RelativeLayout) findViewById(ResourceIds.ViewIds.servier_guide_bhhp_rl);
		guideBybxLayout = (RelativeLayout) findViewById(ResourceIds.ViewIds.servier_guide_bybx_rl);
		guideGmznLayout = (RelativeLayout) findViewById(ResourceIds.ViewIds.servier_guide_gmzn_rl);
		guideJgygLayout = (RelativeLayout) findViewById(ResourceIds.ViewIds.servier_guide_jgyg_rl);
		guideZxdcLayout = (RelativeLayout) findViewById(ResourceIds.ViewIds.servier_guide_zxdc_rl);
		guideYysjLayout = (RelativeLayout) findViewById(ResourceIds.ViewIds.servier_guide_yysj_rl);
		guideCxbjLayout = (RelativeLayout) findViewById(ResourceIds.ViewIds.servier_guide_cxbj_rl);
		guideZmdLayout = (RelativeLayout) findViewById(ResourceIds.ViewIds.servier_guide_zmd_rl);

		guideJxsLayout = (RelativeLayout) findViewById(ResourceIds.ViewIds.servier_guide_jxs_rl);
		guideFwwdLayout = (RelativeLayout) findViewById(ResourceIds.ViewIds.servier_guide_fwwd_rl);

		intent = getIntent();
		titleText.setText("服务指南");

		setListeners();

	}

	/**
	 * To add a row, register it here and also give it a branch in onClick; a registered row with
	 * no branch does nothing when tapped.
	 */
	private void setListeners() {
		backButton.setOnClickListener(new GuidemodifyBackListener(this));

		guideJdcbhLayout.setOnClickListener(this);
		guideSqjlLayout.setOnClickListener(this);
		guideSllsLayout.setOnClickListener(this);
		guideBhhpLayout.setOnClickListener(this);
		guideBybxLayout.setOnClickListener(this);
		guideGmznLayout.setOnClickListener(this);
		guideJgygLayout.setOnClickListener(this);
		guideZxdcLayout.setOnClickListener(this);
		guideYysjLayout.setOnClickListener(this);
		guideCxbjLayout.setOnClickListener(this);
		guideJxsLayout.setOnClickListener(this);
		guideZmdLayout.setOnClickListener(this);
		guideFwwdLayout.setOnClickListener(this);
	}

	@Override
	protected void onStart() {
		super.onStart();

	}

	@Override
	public void onClick(View v) {
		// A view whose id matches none of the branches is ignored. In every branch a null tag
		// becomes "", so openGuide gets an empty URL instead of failing on toString.
		int id = v.getId();
		if (id == ResourceIds.ViewIds.servier_guide_jdcbh_rl) {
			// For example, a row whose tag holds a page address passes that text unchanged as
			// "url", and an untagged row passes "".
			openGuide("", v.getTag() == null ? "" : v.getTag().toString());
		} else if (id == ResourceIds.ViewIds.servier_guide_sqjl_rl) {
			openGuide("", v.getTag() == null ? "" : v.getTag().toString());
		} else if (id == ResourceIds.ViewIds.servier_guide_slls_rl) {
			openGuide("", v.getTag() == null ? "" : v.getTag().toString());
		} else if (id == ResourceIds.ViewIds.servier_guide_bybx_rl) {
			openGuide("", v.getTag() == null ? "" : v.getTag().toString());
		} else if (id == ResourceIds.ViewIds.servier_guide_bhhp_rl) {
			openGuide("", v.getTag() == null ? "" : v.getTag().toString());
		} else if (id == ResourceIds.ViewIds.servier_guide_gmzn_rl) {
			openGuide("", v.getTag() == null ? "" : v.getTag().toString());
		} else if (id == ResourceIds.ViewIds.servier_guide_zxdc_rl) {
			openGuide("", v.getTag() == null ? "" : v.getTag().toString());
		} else if (id == ResourceIds.ViewIds.servier_guide_yysj_rl) {
			openGuide("", v.getTag() == null ? "" : v.getTag().toString());
		} else if (id == ResourceIds.ViewIds.servier_guide_jgyg_rl) {
			openGuide("", v.getTag() == null ? "" : v.getTag().toString());
		} else if (id == ResourceIds.ViewIds.servier_guide_cxbj_rl) {
			openGuide("", v.getTag() == null ? "" : v.getTag().toString());
		} else if (id == ResourceIds.ViewIds.servier_guide_zmd_rl) {
			openGuide("", v.getTag() == null ? "" : v.getTag().toString());
		} else if (id == ResourceIds.ViewIds.servier_guide_jxs_rl) {
			openGuide("", v.getTag() == null ? "" : v.getTag().toString());
		} else if (id == ResourceIds.ViewIds.servier_guide_fwwd_rl) {
			openGuide("", v.getTag() == null ? "" : v.getTag().toString());
		}
	}

	/**
	 * The local intent shadows the field filled in onCreate, which this method leaves untouched.
	 * It builds an explicit intent to ServerGuideWebActivity carrying the extras "title" and
	 * "url".
	 */
	private void openGuide(String title, String value) {
		Intent intent = new Intent(this, ServerGuideWebActivity.class);
		intent.putExtra("title", title);
		intent.putExtra("url", value);
		startActivity(intent);
	}
}
