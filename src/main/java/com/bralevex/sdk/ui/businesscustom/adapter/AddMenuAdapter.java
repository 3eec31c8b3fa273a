/*
 * Backs the grid of items that can be added to the menu. Each build inflates one tile per AppItem
 * up front and stores it with its item in a map under the keys obj and view. getView returns that
 * prebuilt tile and ignores convertView, while BusinessCustomActivity and GridItemClickListener
 * read both keys. The item list is the caller's list, held by reference, so removals made through
 * getAppItems appear once refresh rebuilds the tiles.
 */
package com.bralevex.sdk.ui.businesscustom.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.AppItem;
import com.bralevex.sdk.utils.ViewResourcesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddMenuAdapter extends BaseAdapter {

    /**
     * One map per item, in the same order as appItems after each build, so index i describes
     * appItems.get(i).
     */
    private List<HashMap<String, Object>> menuItems;
    private List<AppItem> appItems;
    private Context context;
    private Matrix matrix;

    public AddMenuAdapter(Context context, List<AppItem> appItems) {
        this.menuItems = new ArrayList<HashMap<String, Object>>();
        this.matrix = new Matrix();

        this.context = context;
        this.appItems = appItems;
        buildMenuItems();
    }

    @Override
    public int getCount() {
        return menuItems.size();
    }

    @Override
    public Object getItem(int position) {
        return menuItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item id is 0; the grid's click listener works from the position instead.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HashMap<String, Object> item = menuItems.get(position);
        return (View) item.get("view");
    }

    private void buildMenuItems() {
        menuItems.clear();
        for (int i = 0; i < appItems.size(); i++) {
            // The context must be an Activity for this cast to work; each tile is inflated without
            // a parent.
            LinearLayout itemView = (LinearLayout) ((Activity) context).getLayoutInflater().inflate(ResourceIds.LayoutRes.business_custom_menu_item, null);
            TextView menuName = (TextView) itemView.findViewById(ResourceIds.ViewIds.txt_business_custom_menu_item);
            ImageView menuRightFlag = (ImageView) itemView.findViewById(ResourceIds.ViewIds.img_business_custom_menu_item_flag);
            ImageView menuIcon = (ImageView) itemView.findViewById(ResourceIds.ViewIds.img_business_custom_menu_item);

            AppItem appItem = appItems.get(i);
            menuName.setText(appItem.getMENUNAME());
            menuIcon.setImageResource(ViewResourcesUtil.getMenuImageResourceID(context, appItem.getMENUICON()));
            // Items not flagged 1 get the add marker; flagged items keep whatever flag image the
            // layout gives.
            if (appItem.getIsSystemAppString() != 1) {
                menuRightFlag.setImageResource(ResourceIds.Drawable2.add_business_add);
            } else {
                appItem.getIsSystemAppString();
            }

            HashMap<String, Object> item = new HashMap<String, Object>();
            item.put("obj", appItem);
            item.put("view", itemView);
            menuItems.add(item);
        }
    }

    /**
     * Replaces the held list and rebuilds every tile from it; the activity uses this after
     * re-querying the unconfigured items.
     */
    public void updateItems(List<AppItem> appItems) {
        this.appItems = appItems;
        buildMenuItems();
        notifyDataSetChanged();
        notifyDataSetInvalidated();
    }

    /**
     * Rebuilds from the list already held, which picks up items removed from it through
     * getAppItems.
     */
    public void refresh() {
        buildMenuItems();
        notifyDataSetChanged();
        notifyDataSetInvalidated();
    }

    public List<HashMap<String, Object>> getMenuItems() {
        return menuItems;
    }

    public List<AppItem> getAppItems() {
        return appItems;
    }

}
