/*
 * A LinearLayout that inflates a single RatingBar and drives it from a RatingViewModel. The
 * constructor inflates the layout, loads the value and star colours from an optional JSON config
 * into the model, tints the star layers from the model and then tries to bind change events. Each
 * rating change writes the new value into the shared model and passes both bar and model to the
 * RatingViewListener.
 */
package com.lansanor.agilepro.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.view.listeners.RatingViewListener;
import com.lansanor.agilepro.view.models.ratings.RatingViewModel;

import org.json.JSONException;
import org.json.JSONObject;

public class RatingView extends LinearLayout  {

    private RatingBar ratingBar;
    private RatingViewModel ratingViewModel;
    private RatingViewListener ratingViewListener;

    public RatingView(Context context,AttributeSet attributeSet,JSONObject ratingConfig){
        super(context, attributeSet);
        init(context,ratingConfig);
    }

    /**
     * Attaches the change listener only if ratingViewListener is already set. Because init calls
     * this from the constructor, callers must call setRatingListener and then bindEvents again for
     * rating changes to be reported.
     */
    public void bindEvents(RatingBar ratingBar){
        if(ratingViewListener != null) {
            ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                      ratingViewModel.setRatingValue(rating);
                      ratingViewListener.onRatingBarClicked(ratingBar,ratingViewModel);
                }
            });
        }
    }

    /**
     * Returns the same layout id that init inflates.
     */
    public int getLayout(){
        return R.layout.rating;
    }

    public void init(Context context, JSONObject ratingConfig){
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.rating, this);
        ratingViewModel  = new RatingViewModel();
        ratingBar = (RatingBar) findViewById(R.id.ratingBar);

        if(ratingConfig != null) {
            setRatingValue(ratingConfig);
        }else {
            ratingBar.setRating(ratingViewModel.getRatingValue());
        }

        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        setColorRatingBar(stars);
        bindEvents(ratingBar);
    }

    /**
     * Tints only when both model colours pass Validation.isColorFormatValid; otherwise the
     * layout's own star colours stay.
     */
    public void setColorRatingBar(LayerDrawable stars){

        boolean hexColorValid = Validation.isColorFormatValid(ratingViewModel.getSelectedStarsColor()) && Validation.isColorFormatValid(ratingViewModel.getBackgroundStarsColor());

        if(hexColorValid){
            stars.getDrawable(2).setColorFilter(Color.parseColor(ratingViewModel.getSelectedStarsColor()), PorterDuff.Mode.SRC_ATOP); // for filled stars
            stars.getDrawable(0).setColorFilter(Color.parseColor(ratingViewModel.getBackgroundStarsColor()), PorterDuff.Mode.SRC_ATOP); // for unfilled stars
            stars.getDrawable(1).setColorFilter(Color.parseColor(ratingViewModel.getSelectedStarsColor()), PorterDuff.Mode.SRC_ATOP); // for partial filled stars

        }

    }

    public void setRatingListener(RatingViewListener listener){
            ratingViewListener = listener;
    }

    /**
     * Keys that are missing or JSON null leave the model's current values. For example,
     * {"value":3.5} sets 3.5 stars and keeps the default colours. A JSONException is logged, and
     * the bar still shows whatever value was read. Colours changed here are not applied until
     * setColorRatingBar runs again.
     */
    public void setRatingValue(JSONObject ratingConfig){
        try{
            if(!ratingConfig.isNull("value")){
                ratingViewModel.setRatingValue((float) ratingConfig.getDouble("value"));
            }
            if(!ratingConfig.isNull("background_color")){
               ratingViewModel.setBackgroundStarsColor((String) ratingConfig.get("background_color"));
            }
            if(!ratingConfig.isNull("selected_color")){
                ratingViewModel.setSelectedStarsColor((String) ratingConfig.get("selected_color"));
            }
        }catch (JSONException e) {
            Log.e(this.toString(),""+e);
        }
        ratingBar.setRating(ratingViewModel.getRatingValue());
    }

}
