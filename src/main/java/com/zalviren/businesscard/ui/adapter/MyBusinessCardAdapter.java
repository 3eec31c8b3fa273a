/*
 * Binds a list of BusinessCard rows, each showing the company's contact details, a logo, an
 * optional map icon and one of two button bars chosen by the card's name. Clicks on the bars lead
 * to editing, viewing or deleting a card. A delete passes a guest-mode check, a network check and
 * a confirmation dialog; ConfirmDeleteListener then sends the request and DeleteResultHandler acts
 * on the result. The helper classes read the adapter's context, activity, cardRequest, cardId and
 * cardDdId fields directly, and the context must cast to MyBusinessCardActivity,
 * FragmentBaseActivity and Activity.
 */
package com.zalviren.businesscard.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidsdk.logger.LogX;

import com.bralevex.sdk.common.DisplayTypeUtils;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.widget.DialogOperateHint;
import com.zalviren.businesscard.AppResources;
import com.zalviren.businesscard.model.CardQueryCallback;
import com.zalviren.businesscard.bean.BusinessCard;
import com.zalviren.businesscard.ui.AddOrEditMyBusinessCardActivity;
import com.zalviren.businesscard.ui.LookBusinessCardActivity;
import com.zalviren.businesscard.ui.MyBusinessCardActivity;
import com.bralevex.sdk.utils.NetWorkUtil;
import com.bralevex.sdk.utils.ScreenParameterUtil;

import java.util.List;

public class MyBusinessCardAdapter extends BaseAdapter {
    /**
     * 上下文
     */
    Context context;
    /**
     * 加载布局管理器
     */
    private LayoutInflater inflater;
    /**
     * 展示脚布类型工具类
     */
    private DisplayTypeUtils displayUtils;
    /**
     * 名片列表
     */
    private List<BusinessCard> cards;
    /**
     * 控件类
     */
    private ViewHolder holder;

    private ScreenParameterUtil screenUtil;
    /**
     * 网络连接工具类
     */
    private NetWorkUtil netUtil;

    /**
     * One dialog instance is reused for every delete, and confirmDelete reconfigures it each time.
     */
    private DialogOperateHint hintDialog;
    /**
     * Same object as context, cast in the constructor; DeleteResultHandler calls refresh on it
     * after a successful delete.
     */
    MyBusinessCardActivity activity;

    /**
     * Created lazily by ConfirmDeleteListener on the first confirmed delete and reused afterwards,
     * always with deleteHandler.
     */
    CardQueryCallback cardRequest;
    public MyBusinessCardAdapter(Context context, List<BusinessCard> cards) {
        this.context = context;
        this.displayUtils = new DisplayTypeUtils();
        // Throws ClassCastException unless the context is a MyBusinessCardActivity, so this
        // adapter works only inside that activity.
        this.activity = (MyBusinessCardActivity) context;
        this.inflater = LayoutInflater.from(context);
        this.cards = cards;
        this.screenUtil = ScreenParameterUtil.getInstance(context);
        this.netUtil = NetWorkUtil.getInstance(context);
        this.hintDialog = new DialogOperateHint(this.context, AppResources.StyleRes.dialog_hint);
    }

    @Override
    public int getCount() {
        // cards must not be null; the list is held by reference, so the caller's later changes
        // appear after notifyDataSetChanged.
        return cards.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("NewApi")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // holder is a field shared by every getView call; it is reset here and then filled either
        // from a new inflation or from the recycled view's tag.
        holder = null;

        if (convertView == null) {
            convertView = inflater.inflate(AppResources.LayoutRes.adapter_my_business_card_libary_item, null);
            holder = new ViewHolder();

            holder.imgHead = (ImageView) convertView.findViewById(AppResources.IdRes.img_head);
            holder.tvCardType = (TextView) convertView.findViewById(AppResources.IdRes.tv_card_type);
            holder.tvCompanyName = (TextView) convertView.findViewById(com.zalviren.businesscard.AppResources.IdRes.tv_company_name);
            holder.tvCompanyAddress = (TextView) convertView.findViewById(com.zalviren.businesscard.AppResources.IdRes.tv_company_address);
            holder.imgAddress = (ImageView) convertView.findViewById(com.zalviren.businesscard.AppResources.IdRes.img_address);
            holder.tvCompanyFix =  (TextView) convertView.findViewById(com.zalviren.businesscard.AppResources.IdRes.tv_company_fix);
            holder.tvCompanyTelephone =  (TextView) convertView.findViewById(com.zalviren.businesscard.AppResources.IdRes.tv_company_telephone);
            holder.tvCompanyEmail = (TextView) convertView.findViewById(com.zalviren.businesscard.AppResources.IdRes.tv_company_email);
            holder.layMyCardOperate = (LinearLayout) convertView.findViewById(com.zalviren.businesscard.AppResources.IdRes.lay_my_card_operate);
            holder.layMyCardEdit = (LinearLayout) convertView.findViewById(com.zalviren.businesscard.AppResources.IdRes.lay_my_card_edit);
            holder.layMyCardDelete = (LinearLayout) convertView.findViewById(com.zalviren.businesscard.AppResources.IdRes.lay_my_card_delete);
            holder.layMyCardDetail = (LinearLayout) convertView.findViewById(com.zalviren.businesscard.AppResources.IdRes.lay_my_card_detail);
            holder.layContactOperate = (LinearLayout) convertView.findViewById(AppResources.IdRes.lay_contact_operate);
            holder.layContactDelete = (LinearLayout)convertView.findViewById(AppResources.IdRes.lay_contact_delete);
            holder.layContactEdit = (LinearLayout) convertView.findViewById(AppResources.IdRes.lay_contact_edit);
            holder.layContactDetail  = (LinearLayout) convertView.findViewById(AppResources.IdRes.lay_contact_detail);

            // Storing the holder as the tag lets recycled rows skip the findViewById lookups.
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

    BusinessCard card = cards.get(position);
    holder.tvCompanyName.setText(card.getCompanyName());
    holder.tvCompanyAddress.setText(card.getCompanyAddress());
    holder.tvCompanyFix.setText(card.getFixPhone());
    holder.tvCompanyTelephone.setText(card.getTelephone());
    holder.tvCompanyEmail.setText(card.getEmail());

    // Default cards show their name in tvCardType with extra left and top padding; other cards
    // blank it and keep only the bottom padding, so a recycled row drops the previous row's text.
    if(card.isDefault()){

        holder.tvCardType.setText(card.getName());
        holder.tvCardType.setPadding(screenUtil.dipsTopixs(16),screenUtil.dipsTopixs(15), 0, screenUtil.dipsTopixs(10));
    }else{
        holder.tvCardType.setText("");
        holder.tvCardType.setPadding(0,0, 0, screenUtil.dipsTopixs(10));
    }
    // The bar shown depends on the card name matching one of two string resources: the "my" text
    // shows the edit/delete/detail bar and the "other" text shows the contact bar. In either case
    // the delete button appears only when isCompanyFixed is true, and getName must not be null
    // here.
    if(card.getName().equals(context.getResources().getString(com.zalviren.businesscard.AppResources.StringRes.businesscard_my))){
        holder.layMyCardOperate.setVisibility(View.VISIBLE);
        holder.layContactOperate.setVisibility(View.GONE);
        if(card.isCompanyFixed()){
            holder.layMyCardDelete.setVisibility(View.VISIBLE);
        }else{
            holder.layMyCardDelete.setVisibility(View.GONE);
        }
    }else if(card.getName().equals(context.getResources().getString(com.zalviren.businesscard.AppResources.StringRes.businesscard_other))){
        holder.layMyCardOperate.setVisibility(View.GONE);
        holder.layContactOperate.setVisibility(View.VISIBLE);
        if(card.isCompanyFixed()){
            holder.layContactDelete.setVisibility(View.VISIBLE);
        }else{
            holder.layContactDelete.setVisibility(View.GONE);
        }
    }
    /**名片默认图片ID*/
    int defaultHeadImgId = AppResources.DrawableRes.img_default_company_logo;
    String url = card.getImageUrl();
    // A non-empty url is loaded as a thumbnail by prefixing it with a fixed image path, falling
    // back to the default logo through displayUtils, and the view's tag keeps that full address;
    // otherwise the default logo is set directly.
    if(!StringUtils.isEmpty(url)){
        LogX.d("companyLog",url);

        DisplayTypeUtils.displayHeadImg(holder.imgHead, "http://img.cdn.example/thumb_" + url, displayUtils.getHeader(defaultHeadImgId));
        holder.imgHead.setTag("http://img.cdn.example/thumb_" + url);
    }else{
        LogX.d("companyLog2",url);
        holder.imgHead.setImageResource(defaultHeadImgId);
    }
    // LocationClickListener reads this tag; the icon is visible only when isEnabled is true.
    holder.imgAddress.setTag(card);
    if(card.isEnabled()){
        //有经纬度支持跳转
        holder.imgAddress.setVisibility(View.VISIBLE);
    }else{
        //无经纬度不支持跳转
        holder.imgAddress.setVisibility(View.GONE);
    }

    // One shared listener serves every row because it takes the card from the clicked view's tag.
    holder.imgAddress.setOnClickListener(locationClickListener);

    // Each action view is tagged with this row's card on every bind, so a recycled view acts on
    // the card it now shows; new listener instances are created on each bind.
    holder.layMyCardEdit.setTag(card);
    holder.layMyCardEdit.setOnClickListener(new EditClickListener());
    holder.layMyCardDelete.setTag(card);
    holder.layMyCardDelete.setOnClickListener(new MyDeleteClickListener());
    holder.layMyCardDetail.setTag(card);
    holder.layMyCardDetail.setOnClickListener(new MyCardDetailClickListener());

    holder.layContactDelete.setTag(card);
    holder.layContactDelete.setOnClickListener(new OtherDeleteClickListener());
    holder.layContactEdit.setTag(card);
    holder.layContactEdit.setOnClickListener(new EditClickListener());
    holder.layContactDetail.setTag(card);
    holder.layContactDetail.setOnClickListener(new ContactDetailClickListener());

    // Guest mode hides both edit buttons here, and the click listeners also check guest mode and
    // send the user to guestGuide instead.
    if(((com.bralevex.sdk.ui.FragmentBaseActivity)context).isGuestMode()){
        holder.layMyCardEdit.setVisibility(View.GONE);
        holder.layContactEdit.setVisibility(View.GONE);
    }else{
        holder.layMyCardEdit.setVisibility(View.VISIBLE);
        holder.layContactEdit.setVisibility(View.VISIBLE);
    }
        return convertView;
    }

    /**
     * 名片列表项ViewHolder
     */
    protected static class ViewHolder {
        public ImageView imgHead;//头像
        public TextView tvCardType;//名片类型
        public TextView tvCompanyName;//经销商名称
        public TextView tvCompanyAddress;//经销商地址
        public ImageView imgAddress;//地址标识
        public TextView tvCompanyFix;//经销商座机
        public TextView tvCompanyTelephone;//经销商手机
        public TextView tvCompanyEmail;//经销商邮箱
        public LinearLayout layMyCardOperate;
        public LinearLayout layMyCardEdit;
        public LinearLayout layMyCardDelete;
        public LinearLayout layMyCardDetail;
        public LinearLayout layContactOperate;
        public LinearLayout layContactDelete;
        public LinearLayout layContactEdit;
        public LinearLayout layContactDetail;

    }

    /**
     * Field initializers like this run before the constructor body, while context is still null;
     * the listener only stores the adapter and reads context when clicked.
     */
    private View.OnClickListener locationClickListener = new LocationClickListener(this);

    /**
     * 删除名片时记录的标识，删除成功后用于更新本地缓存
     */
    String cardId = "";
    /**
     * Read with cardId by DeleteResultHandler when the delete reply arrives, so both fields hold
     * the values from the latest confirmDelete call.
     */
    String  cardDdId = "";
    /**
     * Built with Handler's no-argument constructor during adapter construction, so it is tied to
     * that thread's Looper; the adapter must be created on a thread that has one, normally the UI
     * thread.
     */
    public Handler deleteHandler = new DeleteResultHandler(this);

    /**
     * 弹出删除确认框，operateType 区分本人(me)或客户(other)的名片
     */
    public void confirmDelete(BusinessCard card, final String operateType) {
        cardId = card.getTitle();
        cardDdId = card.getCompanyId();
        hintDialog.setYes("确定");
        hintDialog.setNo("取消");
        String hint = "确定删除吗?";
        hintDialog.initData(hint,1);
        // Each call replaces the dialog's listener, so a confirmation acts on the card and
        // operateType passed last.
        hintDialog.setMyButtonOperateListener(new ConfirmDeleteListener(this, operateType, card));
    }

    /**
     * Delete for cards in the contact bar: guests are sent to guestGuide, and without a network an
     * alert is shown; otherwise confirmDelete runs with type "other".
     */
    public class OtherDeleteClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            if(((com.bralevex.sdk.ui.FragmentBaseActivity)context).isGuestMode()){
                ((com.bralevex.sdk.ui.FragmentBaseActivity)context).guestGuide();
            }else{
                if(!NetWorkUtil.isOpenNetwork()){
                    ((com.bralevex.sdk.ui.FragmentBaseActivity)context).displayAlertMessage(context.getResources().getString(com.zalviren.businesscard.AppResources.StringRes.not_net));
                }else{
                    BusinessCard card = (BusinessCard) v.getTag();
                    confirmDelete(card, "other");
                }
            }
        }
    }

    /**
     * Shared by both edit buttons. Outside guest mode it opens AddOrEditMyBusinessCardActivity in
     * edit mode with the card as the extra "object", using request code 1 so the result returns to
     * the hosting activity's onActivityResult.
     */
    public class EditClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            if(((com.bralevex.sdk.ui.FragmentBaseActivity)context).isGuestMode()){
                ((com.bralevex.sdk.ui.FragmentBaseActivity)context).guestGuide();
            }else{
                BusinessCard card = (BusinessCard) v.getTag();
                Intent intent = new Intent(context, AddOrEditMyBusinessCardActivity.class);
                intent.putExtra("operate_type", "edit");
                Bundle bundle = new Bundle();
                bundle.putSerializable("object", card);
                intent.putExtras(bundle);
                ((Activity)context).startActivityForResult(intent,1);
            }
        }
    }
    /**
     * Opens LookBusinessCardActivity for the row's card with no guest or network check;
     * MyCardDetailClickListener does the same for the other bar.
     */
    public class ContactDetailClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            BusinessCard card = (BusinessCard) v.getTag();
            Intent intent = new Intent(context, LookBusinessCardActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("object", card);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }
    /**
     * Same checks as OtherDeleteClickListener, but confirms with type "me", so the request is
     * submitted as "ME".
     */
    public class MyDeleteClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            if(((com.bralevex.sdk.ui.FragmentBaseActivity)context).isGuestMode()){
                ((com.bralevex.sdk.ui.FragmentBaseActivity)context).guestGuide();
            }else{
                if(!NetWorkUtil.isOpenNetwork()){
                    ((com.bralevex.sdk.ui.FragmentBaseActivity)context).displayAlertMessage(context.getResources().getString(com.zalviren.businesscard.AppResources.StringRes.not_net));
                }else{
                    BusinessCard card = (BusinessCard) v.getTag();
                    confirmDelete(card, "me");
                }
            }
        }
    }
    public class MyCardDetailClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            BusinessCard card = (BusinessCard) v.getTag();
            Intent intent = new Intent(context, LookBusinessCardActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("object", card);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }
    /**
     * Like deleteHandler, created as a field initializer and tied to the constructing thread's
     * Looper.
     */
    public Handler detailHandler = new DetailResultHandler(this);
}
