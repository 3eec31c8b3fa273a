/*
 * Feeds a list view in which each row is one dated group of news articles, shown in a fixed layout
 * of at most four slots. getView inflates a row once, caches its child views in a ViewHolder
 * stored as the view's tag, writes the group's relative publish time and then hands off to
 * bindNewsItems. That method caps the article count at four and sets the visibility of every slot,
 * so a recycled row loses its earlier state. It then loads images, sets titles and attaches a
 * click listener per slot that opens the article's detail screen. The listeners reach the hosting
 * activity through the package-visible activity field.
 */
package com.zalviren.information.ui.newslist;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralevex.sdk.common.DisplayTypeUtils;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.zalviren.information.Resources2;
import com.zalviren.information.bean.NewsInformationList;

import java.util.List;

/**
 * 资讯的adapter
 */
public class NewsListAdapter extends BaseAdapter {

	/**
	 * Backing list of groups, kept as passed, so the caller and the adapter share one list object.
	 * Each group supplies a publish date and its own inner list of articles.
	 */
	private List<NewsInformationList> newsList;
	private LayoutInflater inflater;
	private DisplayTypeUtils displayTypeUtils;
	private Handler handler;
	/**
	 * Package-visible so the click listeners in this package can start the detail screen and, in
	 * the guest listener, query guest mode.
	 */
	FragmentBaseActivity activity;

	public NewsListAdapter(FragmentBaseActivity activity, List<NewsInformationList> newsList) {
		this.activity = activity;
		// Taken from the activity, so rows are inflated with its context and theme.
		inflater = LayoutInflater.from(activity);
		handler = new Handler();
		this.newsList = newsList;
		// One instance supplies the display options from getCommon that are passed on every image
		// load below.
		displayTypeUtils = new DisplayTypeUtils();
	}

	@Override
	public int getCount() {
		// One row per group, not per article, so a group of four articles is a single row.
		return newsList.size();
	}

	/**
	 * The item is always null and the id always 0, so row data can't be looked up through the
	 * adapter; getView reads newsList directly.
	 */
	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup arg2) {
		ViewHolder holder = null;
		// A null view means no row is offered for reuse. The layout is then inflated and its
		// children looked up once; a recycled row takes the holder from its tag, which avoids
		// repeated findViewById calls while scrolling.
		if (view == null) {
			// 布局固定按最多4条新闻的形式，多余的部分按数量隐藏
			view = inflater.inflate(Resources2.LayoutRes.listview_news_item_two, null);
			holder = new ViewHolder();
			// The tag must be set here so that the else branch can recover this holder when the
			// row is recycled.
			view.setTag(holder);
			// 日期
			holder.dateText = (TextView) view.findViewById(Resources2.IdRes.news_date_tv);
			// 主内容
			holder.mainLayout = (LinearLayout) view.findViewById(Resources2.IdRes.news_main_lly);
			holder.mainRelative = (RelativeLayout) view.findViewById(Resources2.IdRes.news_main_rly);
			holder.mainImage = (ImageView) view.findViewById(Resources2.IdRes.iv_main);
			holder.mainName = (TextView) view.findViewById(Resources2.IdRes.main_textview_name);
			// Only main, one and two have divider lines; slot three is always the last one and has
			// none.
			holder.mainLine = view.findViewById(Resources2.IdRes.news_main_line);

			// 第一条
			holder.oneRelative = (RelativeLayout) view.findViewById(Resources2.IdRes.news_one_rly);
			holder.oneImage = (ImageView) view.findViewById(Resources2.IdRes.iv_right_one);
			holder.oneName = (TextView) view.findViewById(Resources2.IdRes.main_textview_name_one);
			holder.oneLine = view.findViewById(Resources2.IdRes.news_one_line);

			// 第二条
			holder.twoRelative = (RelativeLayout) view.findViewById(Resources2.IdRes.news_two_rly);
			holder.twoImage = (ImageView) view.findViewById(Resources2.IdRes.iv_right_two);
			holder.twoName = (TextView) view.findViewById(Resources2.IdRes.main_textview_name_two);
			holder.twoLine = view.findViewById(Resources2.IdRes.news_two_line);

			// 第三条
			holder.threeRelative = (RelativeLayout) view.findViewById(Resources2.IdRes.news_three_rly);
			holder.threeImage = (ImageView) view.findViewById(Resources2.IdRes.iv_right_three);
			holder.threeName = (TextView) view.findViewById(Resources2.IdRes.main_textview_name_three);

		} else {
			holder = (ViewHolder) view.getTag();
		}

		// position indexes groups, which is why getCount returns the number of groups.
		NewsInformationList tempList = newsList.get(position);
		// The group's publish date is shown as the relative time string that
		// StringUtils.friendly_time returns.
		holder.dateText.setText(StringUtils.friendly_time(tempList.getPubDate()));

		// The full inner size is passed; the cap at four is applied inside bindNewsItems.
		bindNewsItems(tempList.getNewsList().size(), view, holder, tempList);
		return view;
	}

	/** 将新闻按传来的新闻类数据按数量显示 */
	private void bindNewsItems(int count, View view, ViewHolder holder, final NewsInformationList tempList) {
		// Caps the number of slots at four. For example, a group of 6 articles gives count 4, and
		// articles 5 and 6 are never shown. A count of 0 matches none of the branches below, so
		// nothing is set.
		count = count > 4 ? 4 : count;

		// Each branch sets the visibility of every slot, not just the ones it fills, because a
		// recycled row may still show slots from a larger group. For example, a row that last held
		// 4 articles and is reused for a group of 1 must hide slots one, two and three.
		if (count == 1) {
			// 主内容
			holder.mainRelative.setVisibility(View.VISIBLE);
			holder.mainImage.setVisibility(View.VISIBLE);
			holder.mainName.setVisibility(View.VISIBLE);
			// The divider under the last visible slot is hidden, so with one article the main
			// divider is GONE.
			holder.mainLine.setVisibility(View.GONE);

			// 第一条
			holder.oneRelative.setVisibility(View.GONE);
			holder.oneImage.setVisibility(View.GONE);
			holder.oneName.setVisibility(View.GONE);
			holder.oneLine.setVisibility(View.GONE);

			// 第二条
			holder.twoRelative.setVisibility(View.GONE);
			holder.twoImage.setVisibility(View.GONE);
			holder.twoName.setVisibility(View.GONE);
			holder.twoLine.setVisibility(View.GONE);

			// 第三条
			holder.threeRelative.setVisibility(View.GONE);
			holder.threeImage.setVisibility(View.GONE);
			holder.threeName.setVisibility(View.GONE);

			// 主内容
			if (!StringUtils.isEmpty(tempList.getNewsList().get(0).getNews_images())) {
				// The main slot removes every "thumb_" from the path before adding it to the media
				// host prefix; for example, "pics/thumb_a.jpg" becomes "pics/a.jpg". The smaller
				// slots keep the path unchanged and use a grey placeholder instead.
				DisplayTypeUtils.displayImage(holder.mainImage, displayTypeUtils.getCommon(),
						"http://media.example/" + tempList.getNewsList().get(0).getNews_images().replace("thumb_", ""),
						Resources2.DrawableRes.img_default);
			} else {
				holder.mainImage.setVisibility(View.GONE);
			}
			holder.mainName.setText(tempList.getNewsList().get(0).getNews_name());
			// The article fields are read once at bind time and frozen in the listener, with
			// news_content passed as the web URL. setOnClickListener replaces whatever listener
			// the row held from its earlier use.
			final String title = tempList.getNewsList().get(0).getNews_name();
			final String id = tempList.getNewsList().get(0).getNews_id();
			final String newsSystem = tempList.getNewsList().get(0).getNews_system();
			final String webUrl = tempList.getNewsList().get(0).getNews_content();

			holder.mainRelative.setOnClickListener(new NewsDetailClickListener3(this, title, id, newsSystem, webUrl));
		} else if (count == 2) {
			// 主内容
			holder.mainRelative.setVisibility(View.VISIBLE);
			holder.mainImage.setVisibility(View.VISIBLE);
			holder.mainName.setVisibility(View.VISIBLE);
			holder.mainLine.setVisibility(View.VISIBLE);

			// 第一条
			holder.oneRelative.setVisibility(View.VISIBLE);
			holder.oneImage.setVisibility(View.VISIBLE);
			holder.oneName.setVisibility(View.VISIBLE);
			// With two articles, slot one is the last visible slot, so its divider is hidden while
			// the main divider shows.
			holder.oneLine.setVisibility(View.GONE);

			// 第二条
			holder.twoRelative.setVisibility(View.GONE);
			holder.twoImage.setVisibility(View.GONE);
			holder.twoName.setVisibility(View.GONE);
			holder.twoLine.setVisibility(View.GONE);

			// 第三条
			holder.threeRelative.setVisibility(View.GONE);
			holder.threeImage.setVisibility(View.GONE);
			holder.threeName.setVisibility(View.GONE);

			// 主内容
			if (!StringUtils.isEmpty(tempList.getNewsList().get(0).getNews_images())) {
				DisplayTypeUtils.displayImage(holder.mainImage, displayTypeUtils.getCommon(),
						"http://media.example/" + tempList.getNewsList().get(0).getNews_images().replace("thumb_", ""),
						Resources2.DrawableRes.img_default);
			} else {
				holder.mainImage.setVisibility(View.GONE);
			}
			holder.mainName.setText(tempList.getNewsList().get(0).getNews_name());
			final String title = tempList.getNewsList().get(0).getNews_name();
			final String id = tempList.getNewsList().get(0).getNews_id();
			final String newsSystem = tempList.getNewsList().get(0).getNews_system();
			final String webUrl = tempList.getNewsList().get(0).getNews_content();
			holder.mainRelative.setOnClickListener(new NewsDetailClickListener4(this, title, id, newsSystem, webUrl));

			// 此处处理第一个
			if (!StringUtils.isEmpty(tempList.getNewsList().get(1).getNews_images())) {
				DisplayTypeUtils.displayImage(holder.oneImage, displayTypeUtils.getCommon(),
						"http://media.example/" + tempList.getNewsList().get(1).getNews_images(),
						Resources2.DrawableRes.img_default_grey);
			} else {
				holder.oneImage.setVisibility(View.GONE);
			}
			holder.oneName.setText(tempList.getNewsList().get(1).getNews_name());
			final String titleOne = tempList.getNewsList().get(1).getNews_name();
			final String idOne = tempList.getNewsList().get(1).getNews_id();
			final String newsSystemOne = tempList.getNewsList().get(1).getNews_system();
			final String webUrlOne = tempList.getNewsList().get(1).getNews_content();
			holder.oneRelative.setOnClickListener(new NewsDetailClickListener5(this, titleOne, idOne, newsSystemOne, webUrlOne));

		} else if (count == 3) {
			// 主内容
			holder.mainRelative.setVisibility(View.VISIBLE);
			holder.mainImage.setVisibility(View.VISIBLE);
			holder.mainName.setVisibility(View.VISIBLE);
			holder.mainLine.setVisibility(View.VISIBLE);

			// 第一条
			holder.oneRelative.setVisibility(View.VISIBLE);
			holder.oneImage.setVisibility(View.VISIBLE);
			holder.oneName.setVisibility(View.VISIBLE);
			holder.oneLine.setVisibility(View.VISIBLE);

			// 第二条
			holder.twoRelative.setVisibility(View.VISIBLE);
			holder.twoImage.setVisibility(View.VISIBLE);
			holder.twoName.setVisibility(View.VISIBLE);
			// Slot two is the last one here, so its divider is hidden while main and one keep
			// theirs.
			holder.twoLine.setVisibility(View.GONE);

			// 第三条
			holder.threeRelative.setVisibility(View.GONE);
			holder.threeImage.setVisibility(View.GONE);
			holder.threeName.setVisibility(View.GONE);

			// 主内容
			if (!StringUtils.isEmpty(tempList.getNewsList().get(0).getNews_images())) {
				DisplayTypeUtils.displayImage(holder.mainImage, displayTypeUtils.getCommon(),
						"http://media.example/" + tempList.getNewsList().get(0).getNews_images().replace("thumb_", ""),
						Resources2.DrawableRes.img_default);
			} else {
				holder.mainImage.setVisibility(View.GONE);
			}
			holder.mainName.setText(tempList.getNewsList().get(0).getNews_name());
			final String title = tempList.getNewsList().get(0).getNews_name();
			final String id = tempList.getNewsList().get(0).getNews_id();
			final String newsSystem = tempList.getNewsList().get(0).getNews_system();
			final String webUrl = tempList.getNewsList().get(0).getNews_content();
			// Only in three-article groups does the main slot use the guest-aware listener. It
			// shows the guest guide instead of opening the article when the activity is in guest
			// mode; the other slots open the article directly.
			holder.mainRelative.setOnClickListener(new NewsDetailGuestClickListener(this, title, id, newsSystem, webUrl));

			// 此处处理第一个
			if (!StringUtils.isEmpty(tempList.getNewsList().get(1).getNews_images())) {
				DisplayTypeUtils.displayImage(holder.oneImage, displayTypeUtils.getCommon(),
						"http://media.example/" + tempList.getNewsList().get(1).getNews_images(),
						Resources2.DrawableRes.img_default_grey);
			} else {
				holder.oneImage.setVisibility(View.GONE);
			}
			holder.oneName.setText(tempList.getNewsList().get(1).getNews_name());
			final String titleOne = tempList.getNewsList().get(1).getNews_name();
			final String idOne = tempList.getNewsList().get(1).getNews_id();
			final String newsSystemOne = tempList.getNewsList().get(1).getNews_system();
			final String webUrlOne = tempList.getNewsList().get(1).getNews_content();
			holder.oneRelative.setOnClickListener(new NewsDetailClickListener6(this, titleOne, idOne, newsSystemOne, webUrlOne));

			// 此处处理第二个
			if (!StringUtils.isEmpty(tempList.getNewsList().get(2).getNews_images())) {
				DisplayTypeUtils.displayImage(holder.twoImage, displayTypeUtils.getCommon(),
						"http://media.example/" + tempList.getNewsList().get(2).getNews_images(),
						Resources2.DrawableRes.img_default_grey);
			} else {
				holder.twoImage.setVisibility(View.GONE);
			}
			holder.twoName.setText(tempList.getNewsList().get(2).getNews_name());
			final String titleTwo = tempList.getNewsList().get(2).getNews_name();
			final String idTwo = tempList.getNewsList().get(2).getNews_id();
			final String newsSystemTwo = tempList.getNewsList().get(2).getNews_system();
			final String webUrlTwo = tempList.getNewsList().get(2).getNews_content();
			holder.twoRelative.setOnClickListener(new NewsDetailClickListener7(this, titleTwo, idTwo, newsSystemTwo, webUrlTwo));
		} else if (count == 4) {
			// 主内容
			holder.mainRelative.setVisibility(View.VISIBLE);
			holder.mainImage.setVisibility(View.VISIBLE);
			holder.mainName.setVisibility(View.VISIBLE);
			holder.mainLine.setVisibility(View.VISIBLE);

			// 第一条
			holder.oneRelative.setVisibility(View.VISIBLE);
			holder.oneImage.setVisibility(View.VISIBLE);
			holder.oneName.setVisibility(View.VISIBLE);
			holder.oneLine.setVisibility(View.VISIBLE);

			// 第二条
			holder.twoRelative.setVisibility(View.VISIBLE);
			holder.twoImage.setVisibility(View.VISIBLE);
			holder.twoName.setVisibility(View.VISIBLE);
			holder.twoLine.setVisibility(View.VISIBLE);

			// 第三条
			holder.threeRelative.setVisibility(View.VISIBLE);
			holder.threeImage.setVisibility(View.VISIBLE);
			holder.threeName.setVisibility(View.VISIBLE);

			// 主内容
			if (!StringUtils.isEmpty(tempList.getNewsList().get(0).getNews_images())) {
				DisplayTypeUtils.displayImage(holder.mainImage, displayTypeUtils.getCommon(),
						"http://media.example/" + tempList.getNewsList().get(0).getNews_images().replace("thumb_", ""),
						Resources2.DrawableRes.img_default);
			} else {
				holder.mainImage.setVisibility(View.GONE);
			}
			holder.mainName.setText(tempList.getNewsList().get(0).getNews_name());
			final String title = tempList.getNewsList().get(0).getNews_name();
			final String id = tempList.getNewsList().get(0).getNews_id();
			final String newsSystem = tempList.getNewsList().get(0).getNews_system();
			final String webUrl = tempList.getNewsList().get(0).getNews_content();
			holder.mainRelative.setOnClickListener(new NewsDetailClickListener8(this, title, id, newsSystem, webUrl));

			// 此处处理第一个
			if (!StringUtils.isEmpty(tempList.getNewsList().get(1).getNews_images())) {
				DisplayTypeUtils.displayImage(holder.oneImage, displayTypeUtils.getCommon(),
						"http://media.example/" + tempList.getNewsList().get(1).getNews_images(),
						Resources2.DrawableRes.img_default_grey);
			} else {
				holder.oneImage.setVisibility(View.GONE);
			}
			holder.oneName.setText(tempList.getNewsList().get(1).getNews_name());
			final String titleOne = tempList.getNewsList().get(1).getNews_name();
			final String idOne = tempList.getNewsList().get(1).getNews_id();
			final String newsSystemOne = tempList.getNewsList().get(1).getNews_system();
			final String webUrlOne = tempList.getNewsList().get(1).getNews_content();
			holder.oneRelative.setOnClickListener(new NewsDetailClickListener0(this, titleOne, idOne, newsSystemOne, webUrlOne));

			// 此处处理第二个
			if (!StringUtils.isEmpty(tempList.getNewsList().get(2).getNews_images())) {
				DisplayTypeUtils.displayImage(holder.twoImage, displayTypeUtils.getCommon(),
						"http://media.example/" + tempList.getNewsList().get(2).getNews_images(),
						Resources2.DrawableRes.img_default_grey);
			} else {
				holder.twoImage.setVisibility(View.GONE);
			}
			holder.twoName.setText(tempList.getNewsList().get(2).getNews_name());
			final String titleTwo = tempList.getNewsList().get(2).getNews_name();
			final String idTwo = tempList.getNewsList().get(2).getNews_id();
			final String newsSystemTwo = tempList.getNewsList().get(2).getNews_system();
			final String webUrlTwo = tempList.getNewsList().get(2).getNews_content();
			// The slot listeners differ only by class; each builds the same detail intent from the
			// fields passed in.
			holder.twoRelative.setOnClickListener(new NewsDetailClickListener1(this, titleTwo, idTwo, newsSystemTwo, webUrlTwo));

			// 此处处理第三个
			if (!StringUtils.isEmpty(tempList.getNewsList().get(3).getNews_images())) {
				DisplayTypeUtils.displayImage(holder.threeImage, displayTypeUtils.getCommon(),
						"http://media.example/" + tempList.getNewsList().get(3).getNews_images(),
						Resources2.DrawableRes.img_default_grey);
			} else {
				holder.threeImage.setVisibility(View.GONE);
			}
			// Index 3 is the last article bound; any later articles in the group are ignored.
			holder.threeName.setText(tempList.getNewsList().get(3).getNews_name());
			final String titleThree = tempList.getNewsList().get(3).getNews_name();
			final String idThree = tempList.getNewsList().get(3).getNews_id();
			final String newsSystemThree = tempList.getNewsList().get(3).getNews_system();
			final String webUrlThree = tempList.getNewsList().get(3).getNews_content();
			holder.threeRelative.setOnClickListener(new NewsDetailClickListener2(this, titleThree, idThree, newsSystemThree, webUrlThree));
		}

	}

	/**
	 * Caches one row's child views, grouped per slot from main to three. Fields are filled once at
	 * inflation and reused each time the row is recycled.
	 */
	protected static class ViewHolder {

		TextView dateText;
		
		LinearLayout mainLayout;
		RelativeLayout mainRelative;
		ImageView mainImage;
		TextView mainName;
		View mainLine;

		RelativeLayout oneRelative;
		ImageView oneImage;
		TextView oneName;
		View oneLine;

		RelativeLayout twoRelative;
		ImageView twoImage;
		TextView twoName;
		View twoLine;
				
		RelativeLayout threeRelative;
		ImageView threeImage;
		TextView threeName;
	}

}
