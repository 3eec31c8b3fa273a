/*
 * Lists the user's own business cards ten at a time, with pull-to-refresh, a scroll listener and a
 * small top-right dialog of add options. onCreate registers the activity with ActivityStack, which
 * onDestroy undoes, and then builds the header, the add dialog and the list before requesting page
 * 1. Requests go through a BusinessCardListLoader. Results come back through a
 * MyBusinessCardLoadHandler into handleResult, which replaces or appends to the cards list. A
 * matching activity result, a new intent or a confirmed BooleanCallback each reload page 1 in mode
 * 2.
 */
package com.zalviren.businesscard.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.utils.GetSdkDataUtil;
import com.bralevex.sdk.widget.PullToRefreshListView;
import com.zalviren.businesscard.R;
import com.zalviren.businesscard.bean.BusinessCard;
import com.zalviren.businesscard.bean.BusinessCardList;
import com.zalviren.businesscard.model.BusinessCardListLoader;
import com.zalviren.businesscard.ui.adapter.MyBusinessCardAdapter;
import com.bralevex.sdk.utils.ScreenParameterUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的名片列表
 */
public class MyBusinessCardActivity extends FragmentBaseActivity implements BooleanCallback{

	private View headerView;
	private ImageView backButton;
	private TextView titleView;
	private ImageView addButton;
	PullToRefreshListView listView;
	View footerView;
	TextView footerMoreText;
	ProgressBar footerProgress;
	/**
	 * Page reached so far: replacing loads set it, and appends add to it.
	 */
	int currentPage;
	/**
	 * Package-private so classes in this package can reach it; initAddMenu builds it but does not
	 * show it.
	 */
	Dialog addMenuDialog;
	private LinearLayout addMenuLayout;
	private TextView addMyCardButton;
	private TextView addOtherCardButton;
    private ScreenParameterUtil screenParams;

	private MyBusinessCardAdapter adapter;
	private BusinessCardListLoader loader;
	Handler handler;
	boolean loading = false;
	/**
	 * The list handed to the adapter; handleResult changes it in place.
	 */
	List<BusinessCard> cards = new ArrayList<BusinessCard>(); 

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        screenParams = ScreenParameterUtil.getInstance(this);
		// Registered here and unregistered in onDestroy; the two calls are kept as a pair.
		ActivityStack.getInstance().register(this);
		setContentView(R.layout.activity_my_business_card_libary_list);
		initViews();
	}

	private void initViews() {
		headerView = (View) findViewById(R.id.group_header_top);
		headerView.setBackgroundColor(GetSdkDataUtil.getTopMenuBackgroundColor());

		titleView = (TextView) findViewById(R.id.title);
		titleView.setTextColor(GetSdkDataUtil.getTopMenuFontColor());
		titleView.setText(getResources().getString(R.string.businesscard_title));

		backButton = (ImageView) findViewById(R.id.top_left);
		backButton.setImageDrawable(GetSdkDataUtil.getTopMenuBackBtnDrawable());
		backButton.setBackgroundColor(GetSdkDataUtil.getTopMenuButtonColor());

		addButton = (ImageView) findViewById(R.id.top_right);
		addButton.setBackgroundColor(GetSdkDataUtil.getTopMenuButtonColor());
		addButton.setImageDrawable(GetSdkDataUtil.getTopMenuAddBtnDrawable());
		// The add button is shown only on this screen; its click listener is bound in
		// bindListeners.
		addButton.setVisibility(View.VISIBLE);
		
		listView = (PullToRefreshListView) findViewById(R.id.list_my_business_card_libary);
		
		// initAddMenu and initList run before bindListeners, which attaches listeners to the menu
		// buttons and the list and needs them non-null.
		initAddMenu();
		initList();
		bindListeners();
	}
	
	private void initAddMenu(){
		// Inflated with no parent; the dialog below becomes its container.
		addMenuLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_add_card, null);
		addMyCardButton = (TextView) addMenuLayout.findViewById(R.id.tv_add_my_card);
		addMyCardButton.setText(getResources().getString(R.string.businesscard_addmybusiness));
		addOtherCardButton = (TextView) addMenuLayout.findViewById(R.id.tv_add_other_card);
		addOtherCardButton.setText(getResources().getString(R.string.businesscard_addotherbusiness));
		addMenuDialog = new Dialog(this, R.style.dialog);
    	addMenuDialog.setContentView(addMenuLayout);
        Window dialogWindow = addMenuDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Gravity pins the dialog to the top-right corner, so lp.y below counts down from the top
        // edge.
        dialogWindow.setGravity(Gravity.TOP | Gravity.RIGHT);
        // Sizes are given in dp and converted to pixels for this screen: 130 by 111 dp, placed 51
        // dp below the top.
        lp.width = screenParams.dipsTopixs(130);
        lp.height = screenParams.dipsTopixs(111);
        lp.y = screenParams.dipsTopixs(51);
        dialogWindow.setAttributes(lp);
        addMenuDialog.setCanceledOnTouchOutside(true);
    }
	
	private void initList(){
		adapter = new MyBusinessCardAdapter(MyBusinessCardActivity.this, cards);

		footerView = getLayoutInflater().inflate(R.layout.listview_footer, null);
		footerProgress = (ProgressBar) footerView.findViewById(R.id.listview_foot_progress);
		footerMoreText = (TextView) footerView.findViewById(R.id.listview_foot_more);
		// The footer is added before setAdapter, as older ListView versions need.
		listView.addFooterView(footerView);
		listView.setAdapter(adapter);

		handler = createHandler(listView, adapter, footerMoreText, footerProgress, 10);
		Logger.e("MenuLookPersonIntroActivity", "加载数据");
		// First load: page 1 in mode 1, which replaces the list.
		requestData(1, handler, 1, "0",false, "");
	}
	
	final void requestData(int page, Handler handler,int mode, String local, boolean bCache, String gvid) {
		// Made once and bound to the handler field, so initList must assign handler before this
		// first call.
		if(loader ==null){
			loader = new BusinessCardListLoader(MyBusinessCardActivity.this, this.handler);
		}
		// Only page and mode vary; the page size is fixed at "10" and the last flag is always
		// false.
		loader.loadCardList(page + "", "10",mode,false);
	}
	
	private void bindListeners(){
		backButton.setOnClickListener(new MyBusinessCardBackListener(MyBusinessCardActivity.this));
		
		addButton.setOnClickListener(new MyBusinessCardMenuListener(MyBusinessCardActivity.this));
		
		addMyCardButton.setOnClickListener(new MyBusinessCardAddListener(MyBusinessCardActivity.this));
		
		addOtherCardButton.setOnClickListener(new MyBusinessCardLibraryListener(MyBusinessCardActivity.this));
		
		listView.setOnScrollListener(new MyBusinessCardScrollListener(MyBusinessCardActivity.this));
		
		listView.setOnRefreshListener(new MyBusinessCardRefreshListener(MyBusinessCardActivity.this));
	}

	private Handler createHandler(PullToRefreshListView listView,BaseAdapter adapter,TextView moreView,ProgressBar progress, int PageSize) {
        return new MyBusinessCardLoadHandler(MyBusinessCardActivity.this, progress, listView, moreView, PageSize
                , adapter);
    }
	
	// 模式 3 为加载更多（追加），其余模式替换整个列表
	final void handleResult(int currentPage, Object result, int mode)
	{
		// Modes outside 1 to 5 change nothing.
		switch (mode)
		{
		case 1:
        case 2:
        case 4:
        case 5:{
            BusinessCardList datas = (BusinessCardList)result;
			this.currentPage = currentPage;

			cards.clear();
			cards.addAll(datas.getCards());

			break;
        }
		case 3:{
            BusinessCardList datas = (BusinessCardList)result;
            // After page 1, an append carrying 1 makes the counter 2.
            this.currentPage += currentPage;
            if (cards.size() > 0)
            {
            	cards.addAll(datas.getCards());
            } else
            {
            	cards.addAll(datas.getCards());
            }

			break;
        }
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode,int resultCode,Intent data){
		// Only request code 1 together with result code 1 triggers a reload; any other result is
		// ignored.
		if(requestCode == 1 && resultCode == 1){
			refresh();
		}
	}
	
	public void refresh(){
		// Shows the inherited progress dialog, then asks for page 1 in mode 2.
		displayProgressDialog("正在刷新...");
		requestData(1, handler, 2, "0",false, "");
	}
	
	@Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads the list whenever a new intent reaches this existing activity.
        refresh();
    }
	
	@Override
	public boolean onConfirm(boolean isConfirm) {
		// On confirm the footer is hidden and page 1 is reloaded in mode 2, without the progress
		// dialog that refresh shows; a refusal does nothing, and false is returned either way.
		if(isConfirm){
			if(footerView!=null){
				footerView.setVisibility(View.GONE);
			}
			requestData(1, handler, 2, "0", false, "");
		}
		return false;
	}
	
	@Override
	protected void onDestroy(){
		super.onDestroy();
		ActivityStack.getInstance().unregister();
	}
}
