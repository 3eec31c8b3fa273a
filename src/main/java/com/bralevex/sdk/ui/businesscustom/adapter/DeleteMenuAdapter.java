/*
 * Backs the grid of configured items inside one group row of the category list. Like
 * AddMenuAdapter, it inflates one tile per AppItem when built and stores each with its item under
 * obj and view. getView hands back the stored tile and ignores convertView. The click listener in
 * CategoryExpandableAdapter reads the item back by position through getItem.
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

public class DeleteMenuAdapter extends BaseAdapter {

    /**
     * Built in the same order as appItems, so grid position i maps to appItems.get(i).
     */
    private List<HashMap<String, Object>> menuItems;
    private List<AppItem> appItems;
    private Context context;
    private Matrix matrix;

    public DeleteMenuAdapter(Context context, List<AppItem> appItems) {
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
        // Every item id is 0; the click listener uses the position only.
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
            // The context must be an Activity for this cast to work; tiles are inflated without a
            // parent.
            LinearLayout itemView = (LinearLayout) ((Activity) context).getLayoutInflater().inflate(ResourceIds.LayoutRes.business_custom_menu_item, null);
            TextView menuName = (TextView) itemView.findViewById(ResourceIds.ViewIds.txt_business_custom_menu_item);
            ImageView menuRightFlag = (ImageView) itemView.findViewById(ResourceIds.ViewIds.img_business_custom_menu_item_flag);
            ImageView menuIcon = (ImageView) itemView.findViewById(ResourceIds.ViewIds.img_business_custom_menu_item);

            AppItem appItem = appItems.get(i);
            menuName.setText(appItem.getMENUNAME());
            menuIcon.setImageResource(ViewResourcesUtil.getMenuImageResourceID(context, appItem.getMENUICON()));
            // Only a value of 0 gets the delete flag; the click listener tests for not equal to 1,
            // so any other value is still removable but shown with the layout's default flag.
            if (appItem.getIsSystemAppString() == 0) {
                menuRightFlag.setImageResource(ResourceIds.Drawable2.add_business_delete);
            }

            HashMap<String, Object> item = new HashMap<String, Object>();
            item.put("obj", appItem);
            item.put("view", itemView);
            menuItems.add(item);
        }
    }

    /**
     * Rebuilds from the list held since construction, which is not re-queried here; fresh data
     * comes when the category list rebuilds the row.
     */
    public void refresh() {
        buildMenuItems();
        notifyDataSetChanged();
        notifyDataSetInvalidated();
    }
}
