/*
 * Supplies a six-cell grid of panel icons to NewAddMakeAnPointmentActivity and binds each cell's
 * icon and caption by position from two static arrays. Each icon is tagged with its position and
 * gets an AppGridClickListener, which reads the tag back and calls a method on the activity
 * through this adapter's package-private field.
 */
package com.bralevex.sdk.ui.repair.appointment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ui.repair.NewAddMakeAnPointmentActivity;

public class AppGridAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    /**
     * The order matters because the index here is the position that AppGridClickListener tests:
     * index 0 opens the faces panel and index 1 opens the image chooser.
     */
    private static int[] icons = {
            ResourceIds.Drawable2.app_panel_expression_icon,
            ResourceIds.Drawable2.app_panel_pic_icon,
            ResourceIds.Drawable2.app_panel_video_icon,
            ResourceIds.Drawable2.app_panel_location_icon,
            ResourceIds.Drawable2.app_panel_friendcard_icon,
            ResourceIds.Drawable2.app_panel_add_icon_normal};

    /**
     * There is one caption fewer than there are icons, so the sixth cell (position 5) has no entry
     * here.
     */
    private static String[] labels = {
            "表情", "图片", "视频", "位置", "名片"};
    NewAddMakeAnPointmentActivity activity;
    public AppGridAdapter(Context context,NewAddMakeAnPointmentActivity activity) {
        this.context = context;
        this.activity = activity;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return icons.length;
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        // Returns the drawable resource id of the cell's icon instead of the position, so for
        // position 1 the id is the picture icon's resource id.
        return icons[position];
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        AppGridViewHolder viewHolder;

        // Child views are looked up only when a cell is first inflated, and a recycled cell reuses
        // the holder stored in its tag.
        if(convertView == null){
            convertView = inflater.inflate(ResourceIds.LayoutRes.talkcontainer_app_item, null);
            viewHolder = new AppGridViewHolder();
            viewHolder.icon = (ImageView) convertView.findViewById(ResourceIds.ViewIds.app_grid_item_icon);
            viewHolder.name = (TextView) convertView.findViewById(ResourceIds.ViewIds.app_grid_item_name);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (AppGridViewHolder) convertView.getTag();
        }

        viewHolder.icon.setImageResource(icons[position]);
        // AppGridClickListener parses this tag from the icon, so the picture cell carries 1.
        viewHolder.icon.setTag(position);

        // Position 5 would index past the five-entry labels array, so that cell gets an empty
        // caption instead.
        if (position != 5){
            viewHolder.name.setText(labels[position]);
        } else {
            viewHolder.name.setText("");
        }
        viewHolder.icon.setOnClickListener(new AppGridClickListener(this));
        return convertView;
    }

    static class AppGridViewHolder{
        public ImageView icon;
        public TextView name;
    }

}
