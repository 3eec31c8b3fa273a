/*
 * Shows the configured menu as groups, each with at most one child row that holds a grid of that
 * group's items. Groups are fixed at construction. A group's items are queried from AppListManager
 * by the group's ROWID each time a count or child view is needed, so the list follows the database
 * after notifyDataSetChanged. Tapping a non-system item in a child grid marks it unconfigured,
 * refreshes the list and that grid, and calls highlightItem so the item reappears in the add grid;
 * a system item only shakes.
 */
package com.bralevex.sdk.ui.businesscustom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.AppItem;
import com.bralevex.sdk.db.manager.AppListManager;
import com.bralevex.sdk.ui.businesscustom.BusinessCustomActivity;

import java.util.HashMap;
import java.util.List;

public class CategoryExpandableAdapter extends BaseExpandableListAdapter {

    private Context context;
    private LayoutInflater inflater;

    private List<AppItem> groups;
    private AppListManager appListManager;

    private BusinessCustomActivity activity;

    /**
     * One instance is made per child grid, tied to the DeleteMenuAdapter of that grid so positions
     * map to its tiles.
     */
    public class ChildItemClickListener implements AdapterView.OnItemClickListener {

        private DeleteMenuAdapter deleteAdapter;

        public ChildItemClickListener(DeleteMenuAdapter adapter) {
            this.deleteAdapter = adapter;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            HashMap<String, Object> itemMap = (HashMap<String, Object>) deleteAdapter.getItem(position);
            AppItem clickedItem = (AppItem) itemMap.get("obj");

            // Items flagged 1 cannot be removed and only get the shake feedback.
            if (clickedItem.getIsSystemAppString() != 1) {
                // The database update must come first, because notifyDataSetChanged makes the list
                // call getChildView again, which re-queries the group, and highlightItem
                // re-queries the unconfigured items.
                appListManager.updateUserConfig(clickedItem.getROWID(), 0);
                notifyDataSetChanged();
                deleteAdapter.refresh();
                activity.highlightItem(clickedItem);
            } else {
                Animation animation = activity.registerShake();
                view.startAnimation(animation);
            }
        }
    }

    public CategoryExpandableAdapter(Context context, List<AppItem> groups, BusinessCustomActivity activity) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.groups = groups;
        // The adapter keeps its own AppListManager for the per-group queries.
        this.appListManager = new AppListManager(context);
        this.activity = activity;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the group's whole item list whatever the childPosition, since a group has at
        // most one child row.
        return appListManager.queryChildItem(groups.get(groupPosition).getROWID());
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {

        // A fresh row, grid, DeleteMenuAdapter and click listener are built on every call, with no
        // convertView reuse, from a new query of the group's items.
        View rt = inflater.inflate(ResourceIds.LayoutRes.expandable_list_child_item, null);
        GridView currentGridView = (GridView) rt.findViewById(ResourceIds.ViewIds.dgv_business_custom_selected_menu);

        List<AppItem> appItems = appListManager.queryChildItem(groups.get(groupPosition).getROWID());
        DeleteMenuAdapter menuAdapter = new DeleteMenuAdapter(context, appItems);
        currentGridView.setAdapter(menuAdapter);

        currentGridView.setTag(appItems);
        currentGridView.setOnItemClickListener(new ChildItemClickListener(menuAdapter));
        currentGridView.setSelector(ResourceIds.Drawable2.trspanrent_bg);
        return rt;
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // A group with five items yields one child row holding five tiles, while a group with no
        // items yields zero children and shows only its header.
        List<AppItem> appItems = appListManager.queryChildItem(groups.get(groupPosition).getROWID());

        if (appItems.size() > 0) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        View rt = inflater.inflate(ResourceIds.LayoutRes.expandable_list_group_item, null);

        TextView categoryText = (TextView) rt.findViewById(ResourceIds.ViewIds.category_name);
        categoryText.setText(groups.get(groupPosition).getMENUNAME());

        return rt;
    }

    /**
     * Ids are the group and child positions, which stay valid because the groups never change
     * after construction.
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
