/*
 * Shows a pull-to-refresh list of past repairs, each with an item name, start and end times, the
 * person who did it, their number and a remark. onCreate keeps the launching intent, seeds items
 * with two sample records, then initList builds the list and footer, the handler and the
 * listeners, and calls loadFirstPage. Because the samples are added first, loadFirstPage finds a
 * non-empty list and makes no request. The handler and the listeners receive this activity, and
 * onDataLoaded replaces or extends items.
 */
package com.bralevex.sdk.ui.repair;

import android.content.Intent;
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
import com.bralevex.sdk.bean.RepairHis;
import com.bralevex.sdk.bean.RepairHisList;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.repair.appointment.RepairHistoryAdapter;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class RepairedHistoryActivity extends FragmentBaseActivity{
	
	public static String TAG = "RepairedHistoryActivity";
	
	/**
	 * The intent that launched this screen, saved in onCreate.
	 */
	private Intent intent;
	private Button rightButton;
	private ImageButton backButton;
	private TextView titleView;
	
	RepairHistoryAdapter adapter;
	PullToRefreshListView listView;
	TextView footerMoreText;
	ProgressBar footerProgress;
	View footerView;
	private com.bralevex.sdk.logical.request.ContactListRequest requestLogic;
	/**
	 * Passed to the adapter in initViews; onDataLoaded changes this list in place and never
	 * replaces the reference.
	 */
	List<RepairHis> items = new ArrayList<RepairHis>();
	/**
	 * Page counter: reset on a refresh and increased on an append.
	 */
	private int currentPage;
	
	private Handler scrollHandler;
	boolean isLoading = false;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(LayoutRes.repair_history_list);
        
        titleView = (TextView) this.findViewById(ViewIds.title);
		backButton = (ImageButton) this.findViewById(ViewIds.top_left);
		rightButton = (Button) this.findViewById(ViewIds.top_right);

		intent = this.getIntent();
		
		titleView.setText("维修记录");

		addSampleItems();
		initList();
		bindClickListeners();
	}
	
	protected void bindClickListeners(){
		backButton.setOnClickListener(new RepairedHistoryCloseListener(this));
	}
	
	public void initList(){
		initViews();
		// initViews must run first, because the handler is built from the list, adapter and footer
		// views it creates; listNum 10 is passed to RepairedHistoryListHandler.
		scrollHandler = createScrollHandler(listView,adapter,footerMoreText,footerProgress,10);
		loadFirstPage();
	}
	
	private void initViews(){
		
		listView = (PullToRefreshListView) this.findViewById(ViewIds.frame_listview_repair_item);
		adapter = new RepairHistoryAdapter(this,items,LayoutRes.repair_his_item);
		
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
		
			
		listView.setOnItemClickListener(new RepairedHistoryItemClickListener(this));
		listView.setOnScrollListener(new RepairedHistoryScrollListener(this));
		listView.setOnRefreshListener(new RepairedHistoryRefreshListener(this));	
	}
	
	/**
	 * 加载列表数据,MSG与Handler直接将数据传回
	 */
	private Handler createScrollHandler(PullToRefreshListView listView, BaseAdapter adapter, TextView footerMoreText,
			ProgressBar footerProgress, int listNum){
		return new RepairedHistoryListHandler(this, footerProgress, listView, footerMoreText, listNum,  adapter);
		
	}
	
	/**
	 * requestType 1, 2, 4 and 5 replace the whole list and set currentPage to pageIndex. Type 3
	 * appends the page and adds pageIndex to currentPage, so currentPage 2 with pageIndex 1 gives
	 * 3. Any other type changes nothing. data must be a RepairHisList: another type throws
	 * ClassCastException and null throws NullPointerException.
	 */
	final void onDataLoaded(int pageIndex, Object data, int requestType){
		switch (requestType) {
   	 	// 刷新：替换整个列表
   	 	case 1:
   	 	case 2:
   	 	case 4:
   	 	case 5: {
   	 		RepairHisList loadedlist = (RepairHisList)data;
			currentPage = pageIndex;
        	items.clear();
	        items.addAll(loadedlist.getHislist());
		    }
		    	
	        	 
			break;
	        // 追加下一页
	        case 3:
				{
					RepairHisList loadedlist = (RepairHisList)data;
		  	 		currentPage += pageIndex;
		  	 		if(items.size()>0){
			  	 		items.addAll(loadedlist.getHislist());
			  	 	}else{
				        items.addAll(loadedlist.getHislist());	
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
    	// Asks for page 1 with type 1 only when the list is empty, so the sample records added in
    	// onCreate prevent this call.
    	if (items.isEmpty()){
    		
    		requestItems(1,scrollHandler,
	    		1,"", false, "");
    	}
    }
	
	/**
	 * Adds two fixed sample repair records before the adapter is built, so they are the first rows
	 * shown.
	 */
	private void addSampleItems() {
		RepairHis record = null;
		
		record = new RepairHis();
		record.setRepairItemName("修理发动机");
		record.setRepairStartTime("09-04 12:30");
		record.setRepairEndTime("09-05 9:00");
		record.setRepairPerson("李明");
		record.setRepairPersonNO("NO130903");
		record.setRepairRemark("发动机机油太少，汽缸磨损较严重，已经更换新的汽缸与汽油，问题已经修理完成。");
		items.add(record);
		
		record = new RepairHis();
		record.setRepairItemName("日常保养");
		record.setRepairStartTime("09-05 14:30");
		record.setRepairEndTime("09-09 16:00");
		record.setRepairPerson("王强");
		record.setRepairPersonNO("NO130909");
		record.setRepairRemark("更换了机油，检查了刹车、挂档、行车电脑，均正常。");
		items.add(record);
		
	}
	
}
