/*
 * Opens the comment list screen for the footer's current offer when the comment area is tapped,
 * passing the offer id and entity type from the shared OfferFooterView state.
 */
package com.zalviren.activity.offer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bralevex.sdk.ui.notification.ConmentListActivity;

class CommentClickListener implements View.OnClickListener {
    final OfferFooterView footer;
    CommentClickListener(OfferFooterView footerView){
        this.footer= footerView;
    }
    @Override
    public void onClick(View v) {
        // The footer's context is cast to Activity below, so this listener only works when the
        // footer was built with an Activity context.
        Intent intent = new Intent(footer.context, ConmentListActivity.class);
        Bundle bundle = new Bundle();
        // offerId and entityType stay null until OfferFooterView.loadCommentCount has run at least
        // once.
        bundle.putString("AD_ID", footer.offerId);
        bundle.putString("uuid", "");
        bundle.putString("ISSTAR", "");
        bundle.putBoolean("in", true);
        bundle.putString("ENTITY_TYPE", footer.entityType);
        intent.putExtras(bundle);
        ((Activity) footer.context).startActivityForResult(intent, 5);
    }

}
