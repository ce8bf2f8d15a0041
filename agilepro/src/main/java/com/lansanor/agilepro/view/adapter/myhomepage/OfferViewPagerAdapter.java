/*
 * Pages through a list of drawable resource ids, showing each as the image of a page inflated from
 * one layout. Each page's root view is added to the container on creation and also returned as
 * that page's key, which isViewFromObject and destroyItem rely on.
 */
package com.lansanor.agilepro.view.adapter.myhomepage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.lansanor.agilepro.R;

import java.util.List;

public class OfferViewPagerAdapter extends PagerAdapter {
    private List<Integer> imageList;
    private Context context;

    public OfferViewPagerAdapter(Context context, List<Integer> imageList) {
        this.context = context;
        this.imageList = imageList;
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key is the page view itself, so identity comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_dashboard_view_pager, container, false);
        ImageView imageView = viewGroup.findViewById(R.id.iv_offer_image);
        imageView.setImageResource(imageList.get(position));
        container.addView(viewGroup);
        return viewGroup;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key object is the view added in instantiateItem, so it is removed directly.
        container.removeView((View) object);

    }
}
