/*
 * Shows a three-page intro carousel and then opens MainActivity. onCreate builds three parallel
 * lists (image resources, header strings and description strings) and hands them to
 * ViewPagerAdapter, which inflates one page per index. A page-change listener rewires the shared
 * next button each time a page is selected: pages 0 and 1 show "Next" and advance one page, while
 * page 2 shows "Finish" and launches MainActivity. Every lifecycle override reports to Callback
 * before calling super.
 */
package com.lansanor.agilepro.view.introScreen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.view.common.MainActivity;
import com.dynatrace.android.callback.Callback;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;
import java.util.List;

public class ActIntroPager extends AppCompatActivity {
    /**
     * Views from activity_intro that are looked up in onCreate and then updated from the
     * page-change listener.
     */
    DotsIndicator dotsIndicator;
    TextView tv_next;
    ImageView iv_next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
         dotsIndicator = findViewById(R.id.dots_indicator);
         tv_next = findViewById(R.id.tv);
         iv_next = findViewById(R.id.iv_viewpage);
        // onPageSelected is not run for the page shown at start, so the right-arrow icon for page
        // 0 has to be set here.
        iv_next.setImageResource(R.drawable.ic_right_arrow);
        // The three lists are matched by index, and the image list's size sets the page count. The
        // header and description lists must hold at least as many entries, or instantiateItem
        // throws IndexOutOfBoundsException.
        List<Integer> imageList = new ArrayList<>();
        imageList.add(R.drawable.microsoftteamsimage3);
        imageList.add(R.drawable.microsoftteamsimage2);
        imageList.add(R.drawable.microsoftteamsimage1);

        List<String> alphabetsList = new ArrayList<>();
        alphabetsList.add(getResources().getString(R.string.lowcost));
        alphabetsList.add(getResources().getString(R.string.discountoffers));
        alphabetsList.add(getResources().getString(R.string.Online_Auctions));

        List<String> alphabetsList1 = new ArrayList<>();
        alphabetsList1.add(getResources().getString(R.string.lowcost_descrip));
        alphabetsList1.add(getResources().getString(R.string.luxuryauct_descrip));
        alphabetsList1.add(getResources().getString(R.string.onlineauct_descrip));

        // Declared final so that the anonymous listener and the lambdas below can capture it.
        final ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new ViewPagerAdapter(this, imageList,alphabetsList,alphabetsList1));
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_ENTER(v);
                try {
                    if (viewPager.getCurrentItem() < 0){

                    }else {
                        // Before any page change occurs, this first handler jumps to page 1. Once
                        // a page is selected, one of the handlers installed in onPageSelected
                        // replaces it.
                        viewPager.setCurrentItem(1);
                    }
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });

        // The button keeps one click handler at a time, and each selection replaces it. As a
        // result, the button's action always matches the page most recently selected.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                Callback.onPageSelected_ENTER(position);
                try {
                    // Each handler moves to position + 1. For example, a tap on page 1 selects
                    // page 2, and that selection runs the last branch, which turns the button into
                    // Finish.
                    if(position==0){
                        tv_next.setText("Next");
                        iv_next.setImageResource(R.drawable.ic_right_arrow);
                        tv_next.setOnClickListener((v) -> {
                            Callback.onClick_ENTER(v);
                            try {
                                viewPager.setCurrentItem(1);
                            } finally {
                                Callback.onClick_EXIT();
                            }
                        });
                    }else if (position==1){
                        tv_next.setText("Next");
                        iv_next.setImageResource(R.drawable.ic_right_arrow);
                        tv_next.setOnClickListener((v) -> {
                            Callback.onClick_ENTER(v);
                            try {
                                viewPager.setCurrentItem(2);
                            } finally {
                                Callback.onClick_EXIT();
                            }
                        });
                    }else if (position==2){
                        // On the last page the up-arrow icon and Finish label mark the end of the
                        // intro, and the click leaves the carousel.
                        tv_next.setText("Finish");
                        iv_next.setImageResource(R.drawable.ic_up_arrow);
                        tv_next.setOnClickListener((v) -> {
                            Callback.onClick_ENTER(v);
                            try {
                                Intent intent=new Intent(ActIntroPager.this, MainActivity.class);
                                startActivity(intent);
                                // finish() removes the intro from the back stack, so Back from
                                // MainActivity does not return to it.
                                finish();
                            } finally {
                                Callback.onClick_EXIT();
                            }
                        });
                    }
                } finally {
                    Callback.onPageSelected_EXIT();
                }

            }

            // OnPageChangeListener requires all three methods; only page selection is acted on.
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {



            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });

        // Binds the dot row to the pager so that the dots follow the current page.
        dotsIndicator.setViewPager(viewPager);
    }




    /**
     * Like each lifecycle override here, it calls Callback first and super afterward.
     */
    @Override
    protected void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    /**
     * Static, so it keeps no reference to the activity beyond the Context passed in; the lists are
     * stored as given.
     */
    protected static class ViewPagerAdapter extends PagerAdapter {
        private Context context;
        LayoutInflater mLayoutInflater;
        private List<Integer> imageList;
        private List<String> headerlist;
        private List<String> descriptionlist;

        ViewPagerAdapter(Context context, List<Integer> ImageList, List<String> alphabetsList, List<String> alphabetsList1) {
            this.context = context;
            this.imageList = ImageList;
            this.headerlist = alphabetsList;
            this.descriptionlist = alphabetsList1;
            // The inflater is fetched once here and reused for every page that instantiateItem
            // builds.
            mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return imageList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so an identity check is
            // enough. The cast assumes that item_view_pager's root is a ConstraintLayout and
            // throws ClassCastException otherwise.
            return view == ((ConstraintLayout) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflates with attachToRoot false because the page is added explicitly below;
            // PagerAdapter expects instantiateItem to add the view to the container.
            View itemView = mLayoutInflater.inflate(R.layout.item_view_pager, container, false);
            ImageView imageView = itemView.findViewById(R.id.imageView);
            TextView alphabetText = itemView.findViewById(R.id.textview);
            TextView alphabetText1 = itemView.findViewById(R.id.textview1);
            imageView.setImageResource(imageList.get(position));
            alphabetText.setText(headerlist.get(position));
            alphabetText1.setText(descriptionlist.get(position));
            // Every page added here is taken out again in destroyItem when the pager drops it.
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
            // The key object is the page view returned by instantiateItem, so it can be removed
            // directly.
            container.removeView((View) object);
        }
    }
    @Override
    protected void onResume() {
        Callback.onResume(this);
        super.onResume();
    }

    @Override
    protected void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    protected void onPause() {
        Callback.onPause(this);
        super.onPause();
    }

    /**
     * Callback is notified before super tears the activity down.
     */
    @Override
    protected void onDestroy() {
        Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        Callback.onStop(this);
        super.onStop();
    }

    @Override
    protected void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    /**
     * Called after onCreate has run; Callback is notified before super.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }
}
