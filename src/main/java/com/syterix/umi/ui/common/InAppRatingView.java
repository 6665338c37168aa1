/*
 * Shows a two-step rating prompt. The first tap picks a path: negative leads to feedback, positive
 * to a review, and either one swaps the title and button labels. The second tap goes to the
 * listener: negative calls onNegativeSelected, while positive calls onFeedbackSelected or
 * onReviewSelected depending on the path. mListener is used without a null check, so
 * setFeedbackListener must be called before any second tap.
 */
package com.syterix.umi.ui.common;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.syterix.youtube.alarm.clock.zara.R;

public class InAppRatingView extends ConstraintLayout {

    FeedbackListener mListener;
    /**
     * False until the first tap; it decides whether a tap switches the prompt or notifies the
     * listener.
     */
    boolean hasMadeFirstChoice;
    /**
     * Set only by a first negative tap, and read when the second positive tap picks between
     * feedback and review.
     */
    boolean feedbackSelected;
    boolean reviewSelected;

    public InAppRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.in_app_rating_view, this, true);
        TextView title = findViewById(R.id.title);
        final TextView negativeButton = findViewById(R.id.negative_button);
        final TextView positiveButton = findViewById(R.id.positive_button);
        negativeButton.setOnClickListener(v -> {
            if (hasMadeFirstChoice) {
                mListener.onNegativeSelected();
            } else {
                hasMadeFirstChoice = true;
                feedbackSelected = true;
                title.setText(R.string.feedback_title);
                negativeButton.setText(R.string.no_thanks);
                positiveButton.setText(R.string.ok_sure);
            }
        });
        positiveButton.setOnClickListener(v -> {
            if (hasMadeFirstChoice) {
                // After a first negative tap this is true, so agreeing means feedback; after a
                // first positive tap it stays false, so agreeing means a review.
                if (feedbackSelected) {
                    mListener.onFeedbackSelected();
                } else {
                    mListener.onReviewSelected();
                }
            } else {
                hasMadeFirstChoice = true;
                reviewSelected = true;
                title.setText(R.string.review_title);
                negativeButton.setText(R.string.no_thanks);
                positiveButton.setText(R.string.ok_sure);
            }
        });
    }

    public void setFeedbackListener(FeedbackListener listener) {
        mListener = listener;
    }

    public interface FeedbackListener {
        void onNegativeSelected();
        void onReviewSelected();
        void onFeedbackSelected();
    }

}
