/*
 * Handles the reply to a card delete request on the thread that built the adapter. It first hides
 * the progress dialog that ConfirmDeleteListener showed. On success it shows a toast, refreshes
 * the hosting activity and marks the deleted card in two file caches. On a reported failure it
 * shows the server's text, and on codes 1 and 2 it shows a no-network alert.
 */
package com.zalviren.businesscard.ui.adapter;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.zalviren.businesscard.AppResources;
import com.zalviren.businesscard.bean.BusinessCard;
import com.zalviren.businesscard.bean.BusinessCardList;
import com.welvovik.util.FileUtil;

import java.util.List;

class DeleteResultHandler extends Handler {
    final MyBusinessCardAdapter adapter;

    DeleteResultHandler(MyBusinessCardAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        ((com.bralevex.sdk.ui.FragmentBaseActivity)adapter.context).hideProgressDialog();
        switch (msg.what) {
            case 0:// 成功返回
                // msg.what 0 with arg1 1 means success; any other arg1 calls toString on msg.obj,
                // so obj must not be null in that case.
                if (msg.arg1 == 1) {
                    Toast.makeText(adapter.context, "删除成功", Toast.LENGTH_SHORT).show();
                    adapter.activity.refresh();
                    try {
                        // Each key joins a prefix, the app GUID and an id recorded by the latest
                        // confirmDelete call; for example GUID g1 and cardId 42 give
                        // getcorpcarddetailg1_42, while cardDdId keys the second cache.
                        String cardKey = "getcorpcarddetail" + MyApplication.getGUID()+"_"+adapter.cardId;
                        String companyKey = "getcorpcarddetailbydd" + MyApplication.getGUID()+"_"+adapter.cardDdId;
                        BusinessCardList list = (BusinessCardList) FileUtil.getInstance(adapter.context).readObject(cardKey);

                        //修改缓存和本地数据模板type
                        if(null !=list){
                            List<BusinessCard> cardsCacheData = list.getCards();
                            for (BusinessCard card :  cardsCacheData) {
                                // Only the first card whose title equals cardId gets type "0"
                                // before the list is written back; both caches match on cardId,
                                // not cardDdId.
                                if(card.getTitle().equals(adapter.cardId)){
                                    card.setType("0");
                                    break;
                                }
                            }
                            FileUtil.getInstance(adapter.context).saveObject(list,cardKey);
                        }
                        BusinessCardList lists = (BusinessCardList) FileUtil.getInstance(adapter.context).readObject(companyKey);
                        if(null !=lists){
                            List<BusinessCard> cardsCacheData = lists.getCards();
                            for (BusinessCard card :  cardsCacheData) {
                                if(card.getTitle().equals(adapter.cardId)){
                                    card.setType("0");
                                    break;
                                }
                            }
                            FileUtil.getInstance(adapter.context).saveObject(lists,companyKey);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ((com.bralevex.sdk.ui.FragmentBaseActivity) adapter.context).displayAlertMessage(msg.obj.toString());
                }
                break;
            case 1:
            case 2:
                ((FragmentBaseActivity) adapter.context).displayAlertMessage(adapter.context.getResources().getString(AppResources.StringRes.not_net));
        }
    }
}
