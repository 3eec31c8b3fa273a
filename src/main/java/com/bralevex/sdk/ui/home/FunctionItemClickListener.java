/*
 * Opens the screen for a tapped function cell on the home pager. The Function is read from the tag
 * on the cell's seat_num view, its action is resolved to an activity class, and that activity is
 * started. The grid adapter is refreshed after the launch.
 */
package com.bralevex.sdk.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ui.home.bean.Function;
import com.bralevex.sdk.widget.MyWebView;

class FunctionItemClickListener implements AdapterView.OnItemClickListener {
    final CardBaseHomeActivity.FunctionPagerAdapter pagerAdapter;

    FunctionItemClickListener(CardBaseHomeActivity.FunctionPagerAdapter functionPagerAdapter) {
        pagerAdapter = functionPagerAdapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Function function = (Function) view.findViewById(ResourceIds.ViewIds.seat_num).getTag();
        Class actionClass = pagerAdapter.activity.resolveActivityClass(function.getAction());
        Intent it = new Intent(pagerAdapter.activity.getActivity(), actionClass);
        // The entry named "实用大全" bypasses the resolved class, because its stored action is
        // overwritten with a web view intent carrying a title and a fixed url.
        if (("实用大全").equals(function.getDisplay_name())) {
            function.setAction(new Intent(pagerAdapter.activity.getActivity(), MyWebView.class));
            function.getAction().putExtra("title", "实用查询");
            function.getAction().putExtra("url", "http://tools.example");
            pagerAdapter.activity.startActivity(function.getAction());
        } else {
            pagerAdapter.activity.startActivity(it);
        }
        pagerAdapter.activity.gridAdapter.notifyDataSetChanged();
    }
}
