/*
 * Handles a tap on a category tab by recolouring the tabs and moving the pager to the matching
 * page.
 */
package com.zalviren.knowledge.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.zalviren.knowledge.AppResources;

class TabItemClickListener implements AdapterView.OnItemClickListener {
	final KnowLedgeActivity activity;

	TabItemClickListener(KnowLedgeActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long l) {
		
		// All tabs get the unselected colour first, so only the tapped tab ends up highlighted.
		for (int i = 0; i < parent.getCount(); i++) {
			((TextView) parent.getChildAt(i)).setTextColor(activity.getResources().getColor(AppResources.ColorRes.tab_font_color_up));// 非选中文本字体颜色
		}
		((TextView) view).setTextColor(activity.getResources().getColor(AppResources.ColorRes.tab_font_color_down));// 选中文本字体颜色
		// Tab position equals page position because both the tabs and the pages come from the same
		// title list.
		activity.tabPager.setCurrentItem(pos, false);// 不带换页动画
	}

}
