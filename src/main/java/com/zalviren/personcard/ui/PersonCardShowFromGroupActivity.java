/*
 * Displays the cards of one user, identified by the "user_guid" intent extra, in a pull-to-refresh
 * list with a loading footer. onCreate sets the layout and runs initViews, which themes the
 * header, adds the footer, then loadData builds the adapter and a PersonCardGroupRefreshHandler
 * and requests page 1 in mode 1 before listeners are bound. requestCards goes through a
 * CardListHandler created on first use and bound to loadHandler. onLoadResult copies each returned
 * PersonCardList into the cards list shared with the adapter, replacing or appending by mode.
 */
package com.zalviren.personcard.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.utils.GetSdkDataUtil;
import com.bralevex.sdk.utils.NetWorkUtil;
import com.bralevex.sdk.widget.PullToRefreshListView;
import com.zalviren.personcard.AppResources;
import com.zalviren.personcard.adapter.PersonCardAdapter;
import com.zalviren.personcard.bean.PersonCard;
import com.zalviren.personcard.bean.PersonCardList;
import com.zalviren.personcard.network.CardListHandler;

import java.util.ArrayList;
import java.util.List;

public class PersonCardShowFromGroupActivity extends FragmentBaseActivity {
	private View headerView;
	private TextView titleView;
	private ImageView backView;
	PullToRefreshListView listView;
	View footerView;
	TextView footerMoreView;
	ProgressBar footerProgress;
	int currentPage;
	private CardListHandler groupLoader;
	private PersonCardAdapter cardAdapter;
	Handler loadHandler;
	private Intent intent;
	private NetWorkUtil netWorkUtil;
	boolean loading = false;
	List<PersonCard> cards = new ArrayList<PersonCard>();
	/**
	 * User id from the "user_guid" extra; when the extra is missing getStringExtra returns null,
	 * which overwrites the empty default and is handed to the loader unchanged.
	 */
	private String userGuid="";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		netWorkUtil=NetWorkUtil.getInstance(this);
		setContentView(AppResources.LayoutRes.activity_personcard_show);
		initViews();
	}

	private void initViews() {
		// 标题部分
		headerView = findViewById(AppResources.IdRes.group_header_top);
		headerView.setBackgroundColor(GetSdkDataUtil
				.getTopMenuBackgroundColor());
		titleView = (TextView) findViewById(AppResources.IdRes.title);
		titleView.setTextColor(GetSdkDataUtil
				.getTopMenuFontColor());
		titleView
				.setText(getResources().getString(AppResources.StringRes.personcard_show));
		backView = (ImageView) findViewById(AppResources.IdRes.top_left);
		backView
				.setImageDrawable(GetSdkDataUtil.getTopMenuBackBtnDrawable());
		backView.setBackgroundColor(GetSdkDataUtil
				.getTopMenuButtonColor());


		listView = (PullToRefreshListView) findViewById(AppResources.IdRes.list_personcard_show);
		footerView = getLayoutInflater().inflate(AppResources.LayoutRes.listview_footer, null);
		footerProgress = (ProgressBar) footerView.findViewById(AppResources.IdRes.listview_foot_progress);
		footerMoreView = (TextView) footerView.findViewById(AppResources.IdRes.listview_foot_more);
		listView.addFooterView(footerView);
		loadData();
		bindListeners();
	}

	/**
	 * The adapter and loadHandler must exist before requestCards runs, since the loader is built
	 * from the loadHandler field on its first use and would otherwise hold null.
	 */
	private void loadData() {
		intent=getIntent();
		userGuid=intent.getStringExtra("user_guid");
		cardAdapter = new PersonCardAdapter(this, cards);
		listView.setAdapter(cardAdapter);
		loadHandler = createLoadHandler(listView, cardAdapter, footerMoreView,
				footerProgress, 10);
		requestCards(1, loadHandler,
				1);
	}

	/**
	 * Builds the CardListHandler only once and asks it for page startIndex with a fixed size of
	 * 10, both as strings (page 1 gives "1" and "10"), for userGuid in the given mode.
	 */
	final void requestCards(int startIndex, Handler handler, int loadMode) {
		if (groupLoader == null) {
			groupLoader = new CardListHandler(this,this.loadHandler);
		}
		groupLoader.loadCardList(startIndex+"", 10+"", loadMode,userGuid);
	}

	private void bindListeners() {
		backView.setOnClickListener(new GroupBackListener(this));
		listView.setOnScrollListener(new GroupScrollListener(this));
		listView.setOnRefreshListener(new GroupRefreshListener(this));
	}

	private Handler createLoadHandler(PullToRefreshListView listView,
			BaseAdapter adapter, TextView footerMoreView,
			ProgressBar footerProgress, int pageSize) {
		return new PersonCardGroupRefreshHandler(this, footerProgress, listView,
				footerMoreView, pageSize, adapter);
	}

	/**
	 * Modes 1, 2, 4 and 5 clear the list, fill it with the new page and set currentPage to
	 * startIndex; mode 3 appends and adds startIndex to currentPage, so 2 plus 1 gives 3. No
	 * adapter notification happens here. The result must be a PersonCardList or the cast fails
	 * with ClassCastException, and an unknown mode leaves the list as it was.
	 */
	final void onLoadResult(int startIndex, Object result, int loadMode) {
		switch (loadMode) {
	    	case 1: {		
			PersonCardList entities = (PersonCardList) result;
			this.currentPage = startIndex;
			cards.clear();
			cards.addAll(entities.getCards());	
		    break;
		}
		 case 2: {			
			PersonCardList entities = (PersonCardList) result;
			this.currentPage = startIndex;
			cards.clear();
			cards.addAll(entities.getCards());	
			break;
		}
		case 3: {
			PersonCardList entities = (PersonCardList) result;
			this.currentPage += startIndex;
			if (cards.size() > 0) {
				cards.addAll(entities.getCards());		
			}else {
				cards.addAll(entities.getCards());					
			}		
			break;
		}
		case 4: {			
			PersonCardList entities = (PersonCardList) result;
			this.currentPage = startIndex;
			cards.clear();
			cards.addAll(entities.getCards());	
		    break;
		}
		case 5: {
			PersonCardList entities = (PersonCardList) result;
			this.currentPage = startIndex;
			cards.clear();
			cards.addAll(entities.getCards());	
			break;
		}
		}
	}

}
