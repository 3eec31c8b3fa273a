/*
 * Handles taps on the footer's heart area by either refusing a repeat rating or opening a star
 * picker for the current offer. A successful rating is routed through GradeResultListener so that
 * the footer's counts are reloaded.
 */
package com.zalviren.activity.offer;

import android.view.View;
import android.widget.Toast;

import com.bralevex.sdk.widget.StarPopWindow;

 class GradeClickListener implements View.OnClickListener {
        final OfferFooterView footer;
        GradeClickListener( OfferFooterView offerFooterView){
            this.footer=offerFooterView;
        }
        @Override
        public void onClick(View v) {
            // gradeState starts at 1 and changes only when CommentCountHandler copies in the
            // server's isGrade value. The toast text says the user has already rated and cannot
            // rate again.
            if (footer.gradeState == 0) {
                Toast.makeText(footer.context,
                        "您已评过分，不能重复评分哦！",
                        2000).show();
            } else {
                StarPopWindow pop = new StarPopWindow(footer.context,
                        footer.offerId, footer.entityType);
                pop.setGradeChangeListener(new GradeResultListener(this));
                pop.show(v);
            }
        }

    }
