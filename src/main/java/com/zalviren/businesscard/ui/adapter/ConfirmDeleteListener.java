/*
 * Carries out a card delete once the user confirms the hint dialog that
 * MyBusinessCardAdapter.confirmDelete sets up. On confirmation it shows a progress dialog and
 * sends a delete request through the adapter's shared CardQueryCallback, whose reply goes to the
 * adapter's deleteHandler.
 */
package com.zalviren.businesscard.ui.adapter;

import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.widget.DialogOperateHint;
import com.zalviren.businesscard.model.CardQueryCallback;
import com.zalviren.businesscard.bean.BusinessCard;

class ConfirmDeleteListener implements DialogOperateHint.MyButtonOperateListener {
        final MyBusinessCardAdapter outer;
        private final  String operateType;
        private final  BusinessCard card;

        ConfirmDeleteListener(MyBusinessCardAdapter outer, String operateType, BusinessCard card){
            this.outer = outer;
            this.operateType = operateType;
            this.card = card;
        }
        @Override
        public void getOperateResult(int which, boolean isNotice) {
            if (isNotice) {
                ((FragmentBaseActivity) outer.context).displayProgressDialog("正在删除...");
                if ("me".equals(this.operateType)) {
                    // The request object is created once and kept on the adapter, so later deletes
                    // reuse it with the same deleteHandler; "me" submits "ME" and "other" submits
                    // "OTHER", each with the card title.
                    if(outer.cardRequest == null)
                        outer.cardRequest = new CardQueryCallback(outer.context,outer.deleteHandler);
                    outer.cardRequest.submit("ME",card.getTitle());
                }else if("other".equals(this.operateType)){
                    if(outer.cardRequest ==null)
                        outer.cardRequest = new CardQueryCallback(outer.context,outer.deleteHandler);
                    outer.cardRequest.submit("OTHER",card.getTitle());
                }
            }
        }



}
