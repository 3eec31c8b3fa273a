/*
 * Builds a news list for the id taken from newsTitle: a pull-to-refresh list whose header holds a
 * hot-news image gallery with a dot indicator, and whose footer shows load status. Construction
 * inflates the layouts, wires this package's listeners and handlers, and requests page 1. Every
 * request goes through requestNews to one lazily made NewsListLoader. Its results reach
 * NewsLoadHandler, which calls back onNewsLoaded to fill galleryNews and listNews, the lists
 * handed to the adapters.
 */
package com.zalviren.knowledge.widget;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.bean.News;
import com.bralevex.sdk.bean.NewsList;
import com.bralevex.sdk.widget.PullToRefreshListView;
import com.zalviren.knowledge.AppResources;
import com.zalviren.knowledge.adapter.HeaderListAdapter;
import com.zalviren.knowledge.adapter.NewsListAdapter;
import com.zalviren.knowledge.loader.NewsListLoader;
import com.zalviren.knowledge.common.NewsTitle;

import java.util.ArrayList;
import java.util.List;

public class HealthKnowledgeView extends LinearLayout {

	Context context;
	NewsTitle newsTitle;
	private ViewPager pager;

	public HealthKnowledgeView(Context c, NewsTitle newsTitle, ViewPager pager) {
		super(c);
		this.context = c;
		this.newsTitle = newsTitle;
		this.pager = pager;
		initViews();
	}

	PagePoint pageIndicator;
	private HotGallery headerGallery;
	private NewsListAdapter galleryAdapter;
	List<News> galleryNews = new ArrayList<News>();
	List<News> listNews = new ArrayList<News>();
	private LayoutInflater inflater;
	private LinearLayout listContainer;
	LinearLayout headerView;
	View footerView;
	PullToRefreshListView listView;
	private HeaderListAdapter listAdapter;
	private NewsListLoader newsLoader;

	TextView footerText;
	ProgressBar footerProgress;

	Handler loadHandler;
	int newsTotal, galleryIndex = 0;

	Handler clickHandler = new NewsClickHandler(this);

	private void initViews() {
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		listContainer = (LinearLayout) inflater.inflate(
				AppResources.LayoutRes.healthy_knowledge_list, null);
		headerView = (LinearLayout) inflater.inflate(
				AppResources.LayoutRes.listview_header_gallery, null);
		addView(listContainer,
				new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
						LayoutParams.FILL_PARENT));

		pageIndicator = (PagePoint) headerView
				.findViewById(AppResources.IdRes.v_page);

		headerGallery = (HotGallery) headerView
				.findViewById(AppResources.IdRes.img_title);
		// Hidden until the first load result arrives; onNewsLoaded makes it visible.
		headerGallery.setVisibility(View.GONE);
		galleryAdapter = new NewsListAdapter(context, galleryNews);

		headerGallery.setAdapter(galleryAdapter);

		headerGallery
				.setOnItemSelectedListener(new GalleryItemSelectedListener(this));
		headerGallery.setmPager(pager);
		headerGallery
				.setOnItemClickListener(new GalleryItemClickListener(this));
		// Must run before createLoadHandler, which reads listView, listAdapter, footerText and
		// footerProgress; called later, those arguments would be null.
		initList();

		// Created before the first requestNews because the loader is built with loadHandler;
		// reversing the order would give the loader a null handler.
		loadHandler = createLoadHandler(listView, listAdapter, footerText,
				footerProgress, 10, newsTitle.getNewsItem_Id());

		requestNews(1, loadHandler, 1, false,
				newsTitle.getNewsItem_Id());
	}

	/**
	 * Asks for one page of ten items; category tells the result handler how to merge it, and the
	 * callers use 1 for the first load, 2 for pull refresh and 3 for the next page.
	 */
	final void requestNews(int pageid, Handler handler, int category,
			boolean bRefresh, final String newsItemId) {
		// Made once and reused for all later requests, so it stays bound to loadHandler.
		if (newsLoader == null) {
			newsLoader = new NewsListLoader(loadHandler, context);
		}
		newsLoader.loadNews(pageid + "", 10 + "", MyApplication.getUseID(),
				category, bRefresh, newsItemId);
	}

	/**
	 * Rebuilds the gallery from the hot-news list and resets the indicator to that many pages with
	 * the first selected.
	 */
	private void showGallery(List<News> newsList) {
		galleryNews.clear();
		// An empty list gets one News with empty title and image URL so the gallery still has an
		// item; NewsClickHandler skips it because its title is empty.
		if (newsList.size() < 1) {
			pageIndicator.setVisibility(View.GONE);
			News news = new News();
			news.setTitle("");
			news.setImageurl("");
			galleryNews.add(news);
			headerGallery.setVisibility(View.GONE);
		} else if (newsList.size() == 1) {
			pageIndicator.setVisibility(View.GONE);
		} else {
			pageIndicator.setVisibility(View.VISIBLE);
		}
		galleryNews.addAll(newsList);
		pageIndicator.setPageCount(galleryNews.size());
		galleryAdapter = new NewsListAdapter(context, galleryNews);

		headerGallery.setAdapter(galleryAdapter);
	}

	private void initList() {
		listView = (PullToRefreshListView) listContainer
				.findViewById(AppResources.IdRes.frame_listview_health);
		listAdapter = new HeaderListAdapter(context, listNews, headerView);

		listView.setAdapter(listAdapter);

		footerView = inflater.inflate(
				AppResources.LayoutRes.listview_footer, null);
		footerProgress = (ProgressBar) footerView
				.findViewById(AppResources.IdRes.listview_foot_progress);
		footerText = (TextView) footerView
				.findViewById(AppResources.IdRes.listview_foot_more);
		listView.addFooterView(footerView);
		listView.setOnItemClickListener(new NewsItemClickListener(this));
		listView.setOnScrollListener(new NewsScrollListener(this));
		listView.setOnRefreshListener(new NewsRefreshListener(this));
	}

	private Handler createLoadHandler(PullToRefreshListView listView,
			BaseAdapter adapter, TextView footerText, ProgressBar progressBar,
			int threshold, final String newsItemId) {
		return new NewsLoadHandler(this, progressBar, listView, footerText,
				threshold, adapter);
	}

	/**
	 * Merges a loaded NewsList into the lists; rntNews is the size of the new page. Example: a
	 * first page of 10 sets newsTotal to 10, then a category-3 page of 10 raises it to 20.
	 */
	final void onNewsLoaded(int rntNews, Object data, int category, String type) {

		switch (category) {
		case 1:
		case 2:
		case 4:
		case 5:
			NewsList newsList = (NewsList) data;
			newsTotal = rntNews;
			listNews.clear();
			listNews.addAll(newsList.getNewslist());
			// Only full reloads replace the gallery; appended pages leave it as is.
			showGallery(newsList.getHotnewslist());
			break;
		case 3:
			// loading a further page appends to the list
			newsList = (NewsList) data;
			newsTotal += rntNews;
			listNews.addAll(newsList.getNewslist());
			break;
		}
		this.headerGallery.setVisibility(View.VISIBLE);

	}

}
