/*
 * Supplies a fixed grid of attachment-panel cells, each an icon from a static drawable table with
 * a label from a parallel string table. getView binds a recycled cell and stores the cell's
 * position in the icon's tag. A click listener reads that tag back to choose which
 * AppPanelListener callback to fire.
 */
package com.bralevex.sdk.ui.set.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;

public class AppPanelAdapter extends BaseAdapter
{
    public interface AppPanelListener
    {
        void onPhotoClick();
        
        void onEmojiClick();
    }
    
    /**
     * Holds labels for the first five icons only, so its indices must line up with iconResIds.
     */
    private static String[] labels = new String[]{"表情", "图片", "视频", "位置", "名片"};
    /**
     * Holds six drawables, and getCount uses this length, so the grid has six cells and index 5
     * has no matching label.
     */
    private static int[] iconResIds = new int[]{
        ResourceIds.Drawable2.app_panel_expression_icon,
        ResourceIds.Drawable2.app_panel_pic_icon,
        ResourceIds.Drawable2.app_panel_video_icon,
        ResourceIds.Drawable2.app_panel_location_icon,
        ResourceIds.Drawable2.app_panel_friendcard_icon,
        ResourceIds.Drawable2.app_panel_add_icon_normal};
    
    private LayoutInflater inflater;

    private Context context;
    
    AppPanelListener listener;
    
    public AppPanelAdapter(Context context, AppPanelListener listener)
    {
        this.context = context;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount()
    {
        return iconResIds.length;
    }

    @Override
    public Object getItem(int position)
    {
        return position;
    }

    @Override
    public long getItemId(int position)
    {
        // Uses the drawable resource id as the row id, so ids are distinct while the table holds
        // no repeated drawable.
        return iconResIds[position];
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        AppItemViewHolder holder;
        
        // Child views are inflated and looked up only for a fresh cell; a recycled cell carries
        // its holder in its tag.
        if (convertView == null)
        {
            convertView = inflater.inflate(ResourceIds.LayoutRes.talkcontainer_app_item, null);
            holder = new AppItemViewHolder();
            holder.iconView = (ImageView) convertView.findViewById(ResourceIds.ViewIds.app_grid_item_icon);
            holder.nameView = (TextView) convertView.findViewById(ResourceIds.ViewIds.app_grid_item_name);
            convertView.setTag(holder);
        } else
        {
            holder = (AppItemViewHolder) convertView.getTag();
        }
        
        holder.iconView.setImageResource(iconResIds[position]);
        // AppPanelClickListener parses this position tag to choose a callback, so it is set again
        // on every bind because cells are recycled.
        holder.iconView.setTag(position);
        
        // the last icon has no label
        if (position != 5)
        {
            holder.nameView.setText(labels[position]);
        } else
        {
            holder.nameView.setText("");
        }
        
        holder.iconView.setOnClickListener(new AppPanelClickListener(this));
        
        return convertView;
    }
    
    static class AppItemViewHolder
    {
        public ImageView iconView;
        
        public TextView nameView;
    }
}
