/*
 * Shows a pull-to-refresh list of nearby repair shops, each with a name and a distance, under a
 * fixed title. onCreate first fills items with three sample shops, then initList builds the list
 * and footer, the handler and the listeners, and calls loadFirstPage. Because the samples are
 * added first, loadFirstPage finds a non-empty list and makes no request. The handler and the
 * listeners all receive this activity, and onDataLoaded replaces or extends items.
 */
package com.bralevex.sdk.ui.repair;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.LayoutRes;
import com.bralevex.sdk.ResourceIds.StringIds;
import com.bralevex.sdk.ResourceIds.ViewIds;
import com.bralevex.sdk.common.RepairItem;
import com.bralevex.sdk.common.RepairItemsList;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.repair.appointment.RepairDistanceAdapter;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class RepairSSSSActivity extends FragmentBaseActivity{
	
	public static String TAG = "RepairSSSSActivity";
	
	private Button rightButton;
	private ImageButton backButton;
	private TextView titleView;
	
	RepairDistanceAdapter adapter;
	PullToRefreshListView listView;
	TextView footerMoreText;
	ProgressBar footerProgress;
	View footerView;
	private com.bralevex.sdk.logical.request.ContactListRequest requestLogic;
	/**
	 * Passed to the adapter in initViews; onDataLoaded changes this list in place and never
	 * replaces the reference.
	 */
	List<RepairItem> items = new ArrayList<RepairItem>();
	/**
	 * Page counter: reset on a refresh and increased on an append.
	 */
	private int currentPage;
	
	private Handler scrollHandler;
	boolean isLoading = false;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(LayoutRes.repair_select_list);
        
        titleView = (TextView) this.findViewById(ViewIds.title);
		backButton = (ImageButton) this.findViewById(ViewIds.top_left);
		rightButton = (Button) this.findViewById(ViewIds.top_right);

		titleView.setText("附近的4S店");

		addSampleItems();
		initList();
		bindClickListeners();
	}
	
	protected void bindClickListeners(){
		backButton.setOnClickListener(new RepairSSSSCloseListener(this));
	}
	
	public void initList(){
		initViews();
		// initViews must run first, because the handler is built from the list, adapter and footer
		// views it creates; listNum 10 is passed to RepairSSSSListHandler.
		scrollHandler = createScrollHandler(listView,adapter,footerMoreText,footerProgress,10);
		loadFirstPage();
	}
	
	private void initViews(){
		
		listView = (PullToRefreshListView) this.findViewById(ViewIds.frame_listview_repair_item);
		adapter = new RepairDistanceAdapter(this,items,LayoutRes.repair_ssss_item);
		footerView = this.getLayoutInflater().inflate(LayoutRes.listview_footer,null);
		footerProgress = (ProgressBar) footerView.findViewById(ViewIds.listview_foot_progress);
		footerMoreText = (TextView) footerView.findViewById(ViewIds.listview_foot_more);
		// The footer is added before setAdapter, which older ListView versions require.
		listView.addFooterView(footerView);
		listView.setAdapter(adapter);
		listView.onRefreshComplete();
		// The footer starts idle, with its spinner hidden and the StringIds.load_full text shown.
		footerProgress.setVisibility(View.GONE);
		listView.setTag(3);
		footerMoreText.setText(StringIds.load_full);
		
		
		listView.setOnItemClickListener(new RepairSSSSItemClickListener(this));
		listView.setOnScrollListener(new RepairSSSSScrollListener(this));
		listView.setOnRefreshListener(new RepairSSSSRefreshListener(this));	
	}
	
	/**
	 * 加载列表数据,MSG与Handler直接将数据传回
	 */
	private Handler createScrollHandler(PullToRefreshListView listView, BaseAdapter adapter, TextView footerMoreText,
			ProgressBar footerProgress, int listNum){
		return new RepairSSSSListHandler(this, footerProgress, listView, footerMoreText, listNum,  adapter);
		
	}
	
	/**
	 * requestType 1, 2, 4 and 5 replace the whole list and set currentPage to pageIndex. Type 3
	 * appends the page and adds pageIndex to currentPage, so currentPage 1 with pageIndex 1 gives
	 * 2. Any other type changes nothing. data must be a RepairItemsList: another type throws
	 * ClassCastException and null throws NullPointerException.
	 */
	final void onDataLoaded(int pageIndex, Object data, int requestType){
		switch (requestType) {
   	 	// 刷新：替换整个列表
   	 	case 1:
   	 	case 2:
   	 	case 4:
   	 	case 5: {
   	 		RepairItemsList loadedlist = (RepairItemsList)data;
			currentPage = pageIndex;
        	items.clear();
	        items.addAll(loadedlist.getItemslist());
		    }
		    	
	        	 
			break;
	        // 追加下一页
	        case 3:
				{
					RepairItemsList loadedlist = (RepairItemsList)data;
		  	 		currentPage += pageIndex;
		  	 		if(items.size()>0){
			  	 		items.addAll(loadedlist.getItemslist());
			  	 	}else{
				        items.addAll(loadedlist.getItemslist());	
				    }
				}
		         
		        break;
			}
	}
	
	/**
	 * Creates a new ContactListRequest bound to handler and stores it in requestLogic, replacing
	 * any earlier one.
	 */
	private void requestItems(int pageIndex, final Handler handler,
	int callType, String queryText, boolean isFirst, String transid){
	
		 requestLogic = new
		 com.bralevex.sdk.logical.request.ContactListRequest(handler);
		
	}
	
	private void loadFirstPage(){
    	// Asks for page 1 with type 1 only when the list is empty, so the sample shops added in
    	// onCreate prevent this call.
    	if (items.isEmpty()){
    		
    		requestItems(1,scrollHandler,
	    		1,"", false, "");
    	}
    }
	
	/**
	 * Adds three fixed sample shops before the adapter is built, so they are the first rows shown.
	 */
	private void addSampleItems() {
		RepairItem item = null;
		
		item = new RepairItem();
		item.setStrItemCode("1");
		item.setStrItemName("【示例车行白下区】东风悦达起亚4S店");
		item.setStrDistance("附近5公里");
		items.add(item);
		
		item = new RepairItem();
		item.setStrItemCode("2");
		item.setStrItemName("【示例车行建邺区】东风悦达起亚4S店");
		item.setStrDistance("附近3公里");
		items.add(item);
		
		item = new RepairItem();
		item.setStrItemCode("3");
		item.setStrItemName("【示例车行江宁区】东风悦达起亚4S店");
		item.setStrDistance("附近800米");
		items.add(item);
		
	}
	
}
