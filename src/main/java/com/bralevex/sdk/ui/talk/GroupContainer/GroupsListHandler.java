/*
 * Applies a page of group results to the pull-to-refresh list. It hands the data to
 * handleGroupResult, then records the paging state in the list tag, where 1 means more can load, 3
 * means all loaded and 4 means empty, and sets the matching hint. what 1 (no data) and what 2
 * (error) both show the empty state.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.StringIds;
import com.bralevex.sdk.common.GroupsList;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.Date;

/**
 * 
 *加载或搜索结果处理器 
 */
class GroupsListHandler extends Handler {
	final SelectWorkMateActivity activity;
	
private final   ProgressBar progressBar;
 private final PullToRefreshListView listView;
	private final TextView hintView;
	 private final int pageSize;
	 private final BaseAdapter adapter;
	
	 GroupsListHandler(SelectWorkMateActivity activity,ProgressBar progressBar, PullToRefreshListView listView, TextView hintView, int pageSize, BaseAdapter adapter) {
				super();
				this.activity = activity;
				this.progressBar = progressBar;
				this.listView = listView;
				this.hintView = hintView;
				this.pageSize = pageSize;
				this.adapter = adapter;
			}
	
	@Override
	public void handleMessage(Message msg) {
		progressBar.setVisibility( View.GONE);
		activity.footerView.setVisibility(View.VISIBLE);
		switch (msg.what) {
		case 0:{
			GroupsList groupslist=null;
			// A payload of the wrong type is swallowed and treated as null, which ends the refresh
			// and shows the empty hint.
			try{
				groupslist=(GroupsList)msg.obj;
			}catch(Exception e){}
			if(groupslist==null){
				listView.onRefreshComplete();
				hintView.setText(StringIds.load_empty);
				return;
			}
			int size=groupslist.getGroupslist().size();
			activity.loading=true;
			if (groupslist != null&&size>=0) {
				activity.handleGroupResult(size, msg.obj, msg.arg1);
				// With a pageSize of 10, a page of 7 marks the list complete (tag 3). A full page
				// of 10 allows more (tag 1) unless arg2 is 1.
				if (size<pageSize) {
					listView.setTag(  3);
					adapter.notifyDataSetChanged();
					hintView.setText(StringIds.load_full);
				} else if(size==pageSize){//可更多
					if(msg.arg2==1){
						listView.setTag(  3);
						adapter.notifyDataSetChanged();
						hintView.setText(StringIds.load_full);
					}else{
						listView.setTag(  1);
						adapter.notifyDataSetChanged();
						hintView.setText(StringIds.load_more);
					}
				}
				// This runs after the paging tag is set, so an empty adapter overrides it with tag
				// 4.
				if(adapter.getCount()==0){
					listView.setTag(  4);
					hintView.setText(StringIds.load_empty);
				}
				
				// For arg1 2 (pull-down), the refresh header is stamped with the current time.
				// arg1 4 and 5 end the refresh without a label, and all three scroll back to the
				// top.
				if(msg.arg1 == 2){//顶部下拉刷新
					listView.onRefreshComplete(activity.getString(StringIds.pull_to_refresh_update)+new Date().toLocaleString());
					listView.setSelection(  0);
				}else if(msg.arg1==4){
					listView.onRefreshComplete();
					listView.setSelection(  0);
				}else if(msg.arg1==5){
					listView.onRefreshComplete();
					listView.setSelection(  0);
				}
				if(1 == msg.arg1){
					if(msg.arg2==1){
						
					}else{
					}
				}
				
			}else{
				listView.onRefreshComplete();
			}
		}
		break;
		case 1://无数据
			listView.setTag(  4);
			hintView.setText(StringIds.load_empty);
			listView.onRefreshComplete();
			break;
			
		case 2: //异常
			listView.setTag(  4);
			hintView.setText(StringIds.load_empty);
			listView.onRefreshComplete();
			break;
	}
}
}
