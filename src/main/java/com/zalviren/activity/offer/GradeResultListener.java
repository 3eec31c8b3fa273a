/*
 * Reacts to the star picker's result by reloading the footer's comment count and grade after a
 * successful rating, which refreshes the badges and gradeState. Failures are ignored.
 */
package com.zalviren.activity.offer;

import com.bralevex.sdk.widget.StarPopWindow;

 class GradeResultListener implements StarPopWindow.OnGradeChange {
        final GradeClickListener clickListener;
        GradeResultListener(GradeClickListener clickListener){
            this.clickListener=clickListener;
        }
        @Override
        public void gradeSuccess() {
            // This reuses the ids stored by the last load, so the same offer is queried again.
            clickListener.footer.loadCommentCount(clickListener.footer.offerId, clickListener.footer.entityType);
        }

        @Override
        public void gradeFail() {

        }

    }
