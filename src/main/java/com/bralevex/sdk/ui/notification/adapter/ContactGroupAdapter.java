/*
 * Backs a list of person and group rows, each showing a name, an optional parent label, a head
 * image and, for person rows, a checkbox. Ticking a box records the row in a map keyed by group
 * code, sets the model's checked flag and removes earlier selections that share that code;
 * unticking removes the row from the map again. submitSelection appends every recorded row to the
 * selected list and hands that list to the caller. setContacts swaps the backing list and defers
 * the redraw through a Handler bound to the constructor's thread. GroupClickListener2 reads the
 * host activity and the selected list from this adapter.
 */
package com.bralevex.sdk.ui.notification.adapter;

import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.common.DisplayTypeUtils;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.FragmentBaseActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 群组
 */
public class ContactGroupAdapter extends BaseAdapter{
    /**
     * Selections supplied by the caller. Check events remove entries from this list and
     * submitSelection appends to it, so the caller's own list object is changed.
     */
    List<ContactModel> selectedGroups;
    /**
     * Keyed by group code, so a list replaced through setContacts keeps earlier checks apart.
     */
    private Map<String, ContactModel> checkedItems;
    private DisplayTypeUtils displayUtils;
    FragmentBaseActivity activity;
    private LayoutInflater inflater;
    private List<ContactModel> contacts;
    private Handler handler;
    /**
     * When false, a row whose name is empty shows a fixed placeholder label, and registered
     * persons are not drawn in blue.
     */
    private boolean checkable = true;
    /**
     * Holds this adapter so the listener can read its activity and selectedGroups fields.
     */
    private View.OnClickListener clickListener = new GroupClickListener2(this);
    private SelectionCallback callback;

    public boolean isCheckable() {
        return checkable;
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    /**
     * The Handler takes no Looper argument, so this constructor must run on a thread that has a
     * Looper, normally the main thread; posted refreshes run on that thread. contacts must be
     * non-null because getCount reads its size.
     */
    public ContactGroupAdapter(FragmentBaseActivity context, List<ContactModel> contacts, List<ContactModel> defaultSelected){
        this.selectedGroups=defaultSelected;
        activity = context;
        inflater = LayoutInflater.from(activity);
        handler = new Handler();
        this.contacts = contacts;
        checkedItems = new HashMap<>();
        displayUtils = new DisplayTypeUtils();
    }

    /**
     * The list is stored at once, but notifyDataSetChanged only runs when the posted runnable is
     * handled on a later loop pass. Entries already in checkedItems are not cleared.
     */
    public void setContacts(List<ContactModel> contacts){
        this.contacts = contacts;
        handler.post(new RefreshRunnable(this));
    }

    @Override
    public int getCount() {
        return contacts.size();
    }

    /**
     * getItem returns null and every id is zero, so rows are reached only by position into
     * contacts.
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
        ViewHolder holder;
        if(convertView == null){
            // Inflated with no parent, so the root's layout_ attributes are not applied. A
            // recycled row reuses the holder stored in its tag.
            convertView = inflater.inflate(ResourceIds.LayoutRes.recommend_group_listview, null);
            holder = new ViewHolder();
            holder.labelText = (TextView) convertView.findViewById(ResourceIds.ViewIds.content_001);
            holder.nameText = (TextView) convertView.findViewById(ResourceIds.ViewIds.content_002);
            holder.extraText = (TextView) convertView.findViewById(ResourceIds.ViewIds.content_003);
            holder.headImage = (ImageView) convertView.findViewById(ResourceIds.ViewIds.ImageView01);
            // Both fields look up the same view id, so they refer to one view.
            holder.iconText = (TextView) convertView.findViewById(ResourceIds.ViewIds.tubiao);
            holder.iconTagText = (TextView) convertView.findViewById(ResourceIds.ViewIds.tubiao);
            holder.checkBox = (CheckBox)convertView.findViewById(ResourceIds.ViewIds.cb_check);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        ContactModel item = contacts.get(position);
        // A new listener is bound on every call because the row view may be reused for a different
        // position.
        holder.checkBox.setOnCheckedChangeListener(new ItemCheckListener(position));
        holder.checkBox.setChecked(item.isCHECK());
        String[] groupTrees;
        // An empty or null name becomes [""], because splitting an empty string yields one empty
        // element, so it takes the single-segment branch. "A-B" gives label "A" and name "B";
        // "A-B-C" shows only "A" and "B".
        if(StringUtils.isEmpty(item.getGROUP_NAME())){
            groupTrees = "".split("-");
        }else {
            groupTrees = item.getGROUP_NAME().split("-");
        }

        boolean isEmployee =  ("PERSON_NODE".equals(item.getNODE_TYPE()));

        int child_image = isEmployee ? ResourceIds.Drawable2.child_image: ResourceIds.Drawable.user_group;

        // One segment means there is no parent part, so the label view is hidden.
        if(groupTrees.length == 1){
            holder.labelText.setText("");
            holder.labelText.setVisibility(View.GONE);
            if(!isCheckable() && StringUtils.isEmpty(groupTrees[0])) {
                holder.nameText.setText("已注册用户");
            }else{
                holder.nameText.setText(groupTrees[0]);
            }
            holder.nameText.setTag(item);
        }else{
            holder.labelText.setText(groupTrees.length > 0 ? groupTrees[0] : "");
            holder.labelText.setVisibility(View.VISIBLE);
            holder.nameText.setText(groupTrees.length > 1 ? groupTrees[1] : "");
            holder.nameText.setTag(item);
        }

        String imgUrl = item.getPHOTO_NAME();
        // With a photo name, the thumbnail URL is the fixed prefix plus that name, and the type's
        // default image serves as the placeholder; otherwise the default image is set directly.
        if(!StringUtils.isEmpty(imgUrl)){
            DisplayTypeUtils.displayHeadImg(holder.headImage, "http://images.cdn.example/thumb_" + imgUrl,
                    displayUtils.getHeader(child_image));
            holder.headImage.setTag("http://images.cdn.example/thumb_" + imgUrl);
        }else {
            holder.headImage.setImageResource(child_image);
        }

        // Reset first because a recycled row may still carry blue from a registered person.
        holder.nameText.setTextColor(Color.BLACK);
        if(isEmployee){
            holder.checkBox.setVisibility(View.VISIBLE);
            if(isCheckable()){
                if (!StringUtils.isEmpty(item.getSTATE()) && item.getSTATE().equals("REGISTER")) {
                    holder.nameText.setTextColor(Color.BLUE);
                }else{
                    holder.nameText.setTextColor(Color.BLACK);
                }
                holder.extraText.setVisibility(View.GONE);
            }else {
                holder.extraText.setVisibility(View.GONE);
            }
            holder.extraText.setVisibility(View.GONE);
        }else{
            holder.checkBox.setVisibility(View.GONE);
            holder.iconTagText.setTag(item);
            holder.extraText.setVisibility(View.GONE);
            if(!StringUtils.isEmpty(item.getUSER_ID())){
                holder.labelText.setText("自建分组");
                holder.labelText.setVisibility(View.VISIBLE);
            }
        }

        holder.iconTagText.setVisibility(View.GONE);
        holder.iconText.setVisibility(View.GONE);

        // A row without a group code has no key for checkedItems, so its checkbox is hidden even
        // for a person.
        if(StringUtils.isEmpty(item.getGROUP_CODE())){
            holder.checkBox.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Receives the selected list, typed as Object.
     */
    @FunctionalInterface
    public interface SelectionCallback
    {
        void onSelected(Object obj);
    }

    /**
     * Each checked row is appended without removing entries already in the list, and HashMap
     * iteration leaves the append order unspecified. The callback receives the same list object
     * that was appended to.
     */
    public void submitSelection(SelectionCallback callback) {
        this.callback = callback;
        for (String groupCode :
                checkedItems.keySet()) {
            selectedGroups.add(checkedItems.get(groupCode));
        }
        callback.onSelected(selectedGroups);
    }

    public void setSelectedGroups(List<ContactModel> groups) {
        this.selectedGroups = groups;
    }

    protected static class ViewHolder{
        public TextView labelText;
        public TextView nameText;
        public TextView extraText;
        public ImageView headImage;
        public TextView iconText;
        public TextView iconTagText;
        public CheckBox checkBox;
    }

    /**
     * The position is fixed at bind time and read from contacts when the event fires, so the list
     * must still hold that position.
     */
    public class ItemCheckListener implements CompoundButton.OnCheckedChangeListener{

        private int position;

        private ItemCheckListener(int position){
            this.position = position;
        }


        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if(isChecked){
                // A later tick on another row with the same group code replaces the earlier map
                // entry.
                checkedItems.put(contacts.get(position).getGROUP_CODE(), contacts.get(position));
                contacts.get(position).setCHECK(true);
                // drop earlier selections that carry the same group code
                int i = 0;
                // Each selected entry must have a non-null group code, because equals is called on
                // it.
                while(i < selectedGroups.size()){
                    if(selectedGroups.get(i).getGROUP_CODE().equals(contacts.get(position).getGROUP_CODE())){
                        selectedGroups.remove(i);
                        // Stepping back after a removal makes the next pass re-test index i, which
                        // now holds the element that shifted down. For example, codes [X, X, Y]
                        // with X ticked end as [Y].
                        i--;
                    }
                    i++;
                }
            }else{
                checkedItems.remove(contacts.get(position).getGROUP_CODE());
                contacts.get(position).setCHECK(false);
            }
            // Redraws every row so each checkbox follows its model's flag.
            notifyDataSetChanged();
        }
    }

}
