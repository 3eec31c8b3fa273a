/*
 * Lists Feature rows and reports to a FeatureListener. Each bound row gets a FeatureClickListener
 * that passes its Feature to onFeatureClick, and every notifyDataSetChanged call is echoed to
 * onDataChanged. The filter does no matching; it only chooses between notifying a change and
 * invalidating. setListener must be called before notifying or clicking, because the listener is
 * used without a null check.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.Feature;

import java.util.List;

public class FeatureAdapter extends BaseAdapter implements Filterable {
    /**
     * Package-visible so FeatureClickListener can call it.
     */
    FeatureListener listener;
    private LayoutInflater inflater;
    private List<Feature> features;

    public interface FeatureListener {
        void onDataChanged(BaseAdapter baseAdapter);

        void onFeatureClick(Feature feature);
    }

    private class FeatureFilter extends Filter {
        private FeatureFilter() {
        }

        /**
         * A new FilterResults has count 0, so publishResults always takes the invalidation branch.
         */
        protected FilterResults performFiltering(CharSequence arg0) {
            return new FilterResults();
        }

        protected void publishResults(CharSequence arg0, FilterResults result) {
            if (result.count > 0) {
                FeatureAdapter.this.notifyDataSetChanged();
            } else {
                FeatureAdapter.this.notifyDataSetInvalidated();
            }
        }
    }

    static class FeatureViewHolder {
        public TextView featureName;

        FeatureViewHolder() {
        }
    }

    public void setListener(FeatureListener listener) {
        this.listener = listener;
    }

    public FeatureAdapter(Context context, List<Feature> features) {
        this.inflater = LayoutInflater.from(context);
        this.features = features;
    }

    public Object getItem(int position) {
        // Returns the boxed position, not the Feature; the Feature is reachable through the name
        // view's tag or the click listener.
        return Integer.valueOf(position);
    }

    public long getItemId(int id) {
        return id;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        FeatureViewHolder holder;
        if (convertView == null) {
            convertView = this.inflater.inflate(ResourceIds.LayoutRes.talkcontainer_find_friend, null);
            holder = new FeatureViewHolder();
            holder.featureName = (TextView) convertView.findViewById(ResourceIds.ViewIds.tx_feature);
            convertView.setTag(holder);
        } else {
            holder = (FeatureViewHolder) convertView.getTag();
        }
        Feature feature = this.features.get(position);
        holder.featureName.setTag(feature);
        holder.featureName.setText(feature.getFeature_name());
        // A new listener is attached on each bind, so a recycled row forwards the Feature it now
        // shows.
        convertView.setOnClickListener(new FeatureClickListener(this, feature));
        return convertView;
    }

    public int getCount() {
        return this.features.size();
    }

    public Filter getFilter() {
        return new FeatureFilter();
    }

    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Overridden so the listener hears every data change; it must have been set beforehand.
        this.listener.onDataChanged(this);
    }
}
