package com.zalviren.notification.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.utils.GetSdkDataUtil;
import com.bralevex.sdk.widget.MyFooterMenu;
import com.zalviren.notification.R;
import com.zalviren.notification.bean.Notice;
import com.zalviren.notification.ui.adapter.ImageGalleryAdapter;

/**
 * One notice: title, time, text and photos, with the footer (grade, comments, share) and a
 * forward button. Opened from the unread tab ("read" "1") it reports a result so the tabs reload.
 */
public class NoticeDetailActivity extends FragmentBaseActivity {
	private static final String ENTITY_TYPE = "MOB_YEL_NOTICES";
	Notice notice;
	private MyFooterMenu footerMenu;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_notice_detail);
		notice = (Notice) getIntent().getSerializableExtra("notice_in");
		if ("1".equals(getIntent().getStringExtra("read"))) {
			setResult(RESULT_OK);
		}
		findViewById(R.id.group_header_top).setBackgroundColor(GetSdkDataUtil.getTopMenuBackgroundColor());
		TextView titleView = (TextView) findViewById(R.id.title);
		titleView.setText(R.string.notice_noticedetail);
		titleView.setTextColor(GetSdkDataUtil.getTopMenuFontColor());
		ImageView backButton = (ImageView) findViewById(R.id.top_left);
		backButton.setImageDrawable(GetSdkDataUtil.getTopMenuBackBtnDrawable());
		backButton.setBackgroundColor(GetSdkDataUtil.getTopMenuButtonColor());
		backButton.setOnClickListener(new FinishClickListener(this));
		Button forwardButton = (Button) findViewById(R.id.top_right2);
		forwardButton.setTextColor(GetSdkDataUtil.getTopMenuButtonColor());
		forwardButton.setOnClickListener(new NoticeForwardClickListener(this));

		((TextView) findViewById(R.id.notice_detail_title)).setText(notice.getTitle());
		((TextView) findViewById(R.id.notice_detail_time)).setText(notice.getDateTime());
		((TextView) findViewById(R.id.notice_detail_content)).setText(notice.getContent());
		Gallery gallery = (Gallery) findViewById(R.id.recreation_gallery);
		if (notice.getImageUrls().isEmpty()) {
			gallery.setVisibility(View.GONE);
		} else {
			ImageGalleryAdapter galleryAdapter = new ImageGalleryAdapter(this);
			galleryAdapter.setImages(notice.getImageUrls());
			gallery.setAdapter(galleryAdapter);
		}

		LinearLayout footerLayout = (LinearLayout) findViewById(R.id.lay_footer_menu);
		footerMenu = new MyFooterMenu(this);
		footerMenu.loadSum(notice.getNoticeId() + "", ENTITY_TYPE);
		footerLayout.addView(footerMenu);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == MyFooterMenu.REQUEST_COMMENT) {
			footerMenu.loadSum(notice.getNoticeId() + "", ENTITY_TYPE);
		}
	}
}
