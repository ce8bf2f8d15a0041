/*
 * Builds one centred white TextView for each string of the tutorial_steps array when the ViewPager
 * asks for that page, adds it to the container and removes it again when the pager drops the page.
 * The view itself serves as the page's key.
 */
package com.garviro.tryon.adapter;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.garviro.tryon.R;

/**
 * The pages of the try-on tutorial, one step each.
 */
public class TutorialPagerAdapter extends PagerAdapter {

  private final Activity activity;
  private final String[] steps;

  public TutorialPagerAdapter(Activity activity) {
    this.activity = activity;
    // The steps are read once here, so getCount stays fixed for the adapter's lifetime.
    this.steps = activity.getResources().getStringArray(R.array.tutorial_steps);
  }

  @Override
  public int getCount() {
    return steps.length;
  }

  @NonNull
  @Override
  public Object instantiateItem(@NonNull ViewGroup container, int position) {
    TextView page = new TextView(activity);
    page.setGravity(Gravity.CENTER);
    page.setTextColor(activity.getResources().getColor(R.color.white));
    page.setTextSize(20);
    page.setText(steps[position]);
    container.addView(page);
    return page;
  }

  @Override
  public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    container.removeView((View) object);
  }

  @Override
  public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
    // Identity is enough because instantiateItem returns the page view itself as its key.
    return view == object;
  }
}
