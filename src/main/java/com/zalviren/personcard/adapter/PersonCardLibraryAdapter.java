/*
 * Backs a list of library cards. getView inflates a row once, caches its four views in a
 * LibraryViewHolder stored as the row's tag, and on reuse reads them back before filling them from
 * the PersonCard at that position. The head image loads from a prefixed URL built from the card's
 * group name, or falls back to a drawable when that name is empty.
 */
package com.zalviren.personcard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.common.DisplayTypeUtils;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.utils.ScreenParameterUtil;
import com.zalviren.personcard.AppResources;
import com.zalviren.personcard.bean.PersonCard;

import java.util.List;

/**
 * 名片库列表适配器
 *
 */
public class PersonCardLibraryAdapter extends BaseAdapter {

    private Context context;
    /**
     * Reassigned on every getView call, so it only holds the row being bound at that moment.
     */
    private LibraryViewHolder holder;
    private LayoutInflater inflater;
    private List<PersonCard> cards;
    private ScreenParameterUtil screenParameter;
    private DisplayTypeUtils displayTypeUtils;

    public PersonCardLibraryAdapter(Context context, List<PersonCard> cards) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.cards = cards;
        screenParameter = ScreenParameterUtil.getInstance(context);
        displayTypeUtils = new DisplayTypeUtils();
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    /**
     * Always null, and getItemId always 0, so row data must come from the list given to the
     * constructor.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        System.out.println("position: " + position);
        holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(
                    AppResources.LayoutRes.adapter_person_card_libary_item,
                    null);

            holder = new LibraryViewHolder();
            holder.headImage = (ImageView) convertView.findViewById(AppResources.IdRes.img_head);
            holder.nameView = (TextView) convertView.findViewById(AppResources.IdRes.tv_name);
            holder.dutyView = (TextView) convertView.findViewById(AppResources.IdRes.tv_duty);
            holder.companyView = (TextView) convertView.findViewById(AppResources.IdRes.tv_company_name);
            convertView.setTag(holder);
        } else {
            holder = (LibraryViewHolder) convertView.getTag();
        }
        PersonCard card = cards.get(position);
        // The same drawable goes to displayHeadImg through getHeader, and is set directly when the
        // group name is empty.
        int def_company = AppResources.DrawableRes.child_image;
        String url = card.getGroupName();
        if (!StringUtils.isEmpty(url)) {
            DisplayTypeUtils.displayHeadImg(holder.headImage,
                    "http://images.example/thumb_" + url, displayTypeUtils.getHeader(def_company));
            // The tag records which URL this image view was last bound to; in the empty branch the
            // old tag is left as it was.
            holder.headImage.setTag("http://images.example/thumb_"
                    + url);
        } else {
            holder.headImage.setImageResource(def_company);
        }
        holder.nameView.setText(card.getCompanyName());
        holder.dutyView.setText(card.getDuty());
        holder.companyView.setText(card.getPhone());

        // Lets a click handler on the name view get back the bound PersonCard.
        holder.nameView.setTag(card );
        return convertView;
    }

    protected static class LibraryViewHolder {
        public ImageView headImage;
        public TextView nameView;
        public TextView dutyView;
        public TextView companyView;
    }
}
