/*
 * Receives the comment-count and grade result for a footer and writes it into that footer's shared
 * views and state. A successful result shows or hides the heart and comment badges, reports the
 * average grade to the footer's GradeListener and stores whether the user may still grade. A
 * result with what 1 or 2 hides both badges and reports a grade of 0.
 */
package com.zalviren.activity.offer;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.bralevex.sdk.bean.CommentCount;

class CommentCountHandler extends Handler {
    final OfferFooterView footer;
    CommentCountHandler(OfferFooterView footerView){
        this.footer = footerView;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:// 赋值成功
                // A what of 0 with arg1 other than 1 changes nothing, so the badges keep whatever
                // they showed before.
                if (msg.arg1 == 1) {
                    CommentCount comment = (CommentCount) msg.obj;
                    if (comment.getAverageGrade() > 0) {
                        if (footer.gradeListener != null) {
                            footer.gradeListener.onGradeLoaded(comment.getAverageGrade());
                        }
                        // A positive grade is shown as its decimal text, so an average of 4
                        // appears as "4".
                        footer.heartIcon.setText(comment.getAverageGrade() + "");
                        footer.heartIcon.setVisibility(View.VISIBLE);
                    } else {
                        if (footer.gradeListener != null)
                            footer.gradeListener.onGradeLoaded(0);
                        footer.heartIcon.setVisibility(View.GONE);
                    }
                    if (comment.getMsgCount() > 0) {
                        footer.commentIcon.setText(comment.getMsgCount() + "");
                        footer.commentIcon.setVisibility(View.VISIBLE);
                    } else {
                        footer.commentIcon.setVisibility(View.GONE);
                    }
                    // GradeClickListener reads this value: 0 blocks another rating, and any other
                    // value opens the star picker.
                    footer.gradeState = comment.getIsGrade();
                }
                break;
            case 1:
            case 2:
                if (footer.gradeListener != null)
                    footer.gradeListener.onGradeLoaded(0);
                footer.commentIcon.setVisibility(View.GONE);
                footer.heartIcon.setVisibility(View.GONE);
                break;
        }
    }

}
