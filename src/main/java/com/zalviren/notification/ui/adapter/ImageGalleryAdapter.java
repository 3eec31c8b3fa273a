/*
 * Supplies Gallery item views for a list of image path strings, each shown in an ImageView inside
 * a fixed-size RelativeLayout. getView inflates the item layout only for a new row, caches its
 * views in an ImageViewHolder tag, and then binds the path at that position. A non-empty path is
 * prefixed with the media host and loaded through DisplayTypeUtils, while an empty one shows the
 * default drawable. setImages swaps the backing list that getCount, getItem and getView all read.
 */
package com.zalviren.notification.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bralevex.sdk.common.DisplayTypeUtils;
import com.bralevex.sdk.common.StringUtils;
import com.zalviren.notification.R;

import java.util.ArrayList;
import java.util.List;

public class ImageGalleryAdapter extends BaseAdapter {
    private Context context;
    /**
     * Starts as an empty list, so getCount returns 0 until setImages is called.
     */
    private List<String> images;
    private DisplayTypeUtils displayUtils;

    public ImageGalleryAdapter(Context context) {
        this.context = context;
        images = new ArrayList<>();
        displayUtils = new DisplayTypeUtils();
    }


    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Keeps the given list by reference and sends no change notification, so a bound Gallery shows
     * the new list only after notifyDataSetChanged is called on this adapter.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageViewHolder holder = null;
        if (convertView == null) {
            holder = new ImageViewHolder();
            View.inflate(context, R.layout.notice_detail_item, null);
            convertView = LayoutInflater.from(context).inflate(R.layout.notice_detail_item, parent, false);
            holder.layout = (RelativeLayout) convertView
                    .findViewById(R.id.gallery_item_layout);
            holder.image = (ImageView) convertView.findViewById(R.id.ItemImage);
            // Item size comes from two dimension resources converted to pixels. It is applied as
            // Gallery.LayoutParams because the Gallery is the parent that measures these items.
            int w_screen = context.getResources().getDimensionPixelSize(
                    R.dimen.qr_w);
            int h_screen = context.getResources().getDimensionPixelSize(
                    R.dimen.qr_h);
            Gallery.LayoutParams params = new Gallery.LayoutParams(w_screen, h_screen);
            holder.layout.setLayoutParams(params);
            holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            convertView.setTag(holder);
        } else {
            holder = (ImageViewHolder) convertView.getTag();
        }
        // The image and its visibility are set on both branches, because a recycled view still
        // carries the previous row's picture.
        if (!StringUtils.isEmpty(images.get(position))) {
            DisplayTypeUtils.displayImage(holder.image,displayUtils.getCommon(),"http://media.example/"+images.get(position),R.drawable.img_default);
            holder.image.setTag("http://media.example/" + images.get(position));
            holder.image.setVisibility(View.VISIBLE);
        } else {
            holder.image.setImageResource(R.drawable.img_default);
            holder.image.setVisibility(View.VISIBLE);
        }


        return convertView;
    }


    /**
     * Cached on the row's tag so findViewById runs once per inflated view rather than on each
     * bind.
     */
    class ImageViewHolder {
        private ImageView image;
        private RelativeLayout layout;
    }
}
