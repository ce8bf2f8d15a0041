package com.lansanor.agilepro.view.listeners;

import android.view.View;

import com.lansanor.agilepro.view.models.ratings.RatingViewModel;

/**
 * One callback that reports a tap on a rating bar, with its view and RatingViewModel.
 */
public interface RatingViewListener {

    void onRatingBarClicked(View anchorView, RatingViewModel ratingViewModel);
}
