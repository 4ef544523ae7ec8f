/*
 * A FrameLayout holding a ViewPager, with an indicator row pinned to its bottom. setPages installs
 * an adapter that builds each page from a fresh holder and rebuilds one dot per item, and a
 * page-change listener keeps the selected dot in step. Auto-paging is a Runnable on a main-looper
 * Handler that moves on one page and reposts itself until pause() removes it. setIndicatorRes must
 * come before setPages, because dot images are applied when the pages are set and on each page
 * change.
 */
package com.calsavan.zmdk.mvp.ui.widget.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner that pages through a list of items, one page each made by the holder creator, with
 * indicator dots below; start() turns the pages every few seconds and pause() stops it.
 */
public class MZBannerView<T> extends FrameLayout {

    /**
     * Milliseconds between page turns.
     */
    private static final long DELAY = 3000;
    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ImageView> dots = new ArrayList<>();
    private int dotRes;
    private int dotSelectedRes;
    /**
     * Copied from data.size() in setPages; turnPage reads it to wrap around.
     */
    private int pageCount;
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            // With zero or one page, nothing turns, but the Runnable keeps reposting. On the last
            // of 3 pages (index 2), (2 + 1) % 3 = 0 goes back to the first.
            if (pageCount > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % pageCount);
            }
            // Reposting keeps the cycle going, and only removeCallbacks in pause() ends it.
            handler.postDelayed(this, DELAY);
        }
    };

    public MZBannerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        // Lifts the dots 8 dp above the bottom edge.
        params.bottomMargin = (int) (8 * context.getResources().getDisplayMetrics().density);
        addView(indicator, params);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDot(position);
            }
        });
    }

    public void setIndicatorVisible(boolean visible) {
        indicator.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setIndicatorRes(int unSelectRes, int selectRes) {
        this.dotRes = unSelectRes;
        this.dotSelectedRes = selectRes;
    }

    public void setPages(List<T> data, MZHolderCreator creator) {
        pageCount = data.size();
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as its key, so identity is the
                // right test here.
                return view == object;
            }

            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A new holder each time, so a holder that keeps the view it created serves only
                // its own page.
                MZViewHolder<T> holder = creator.createViewHolder();
                View page = holder.createView(container.getContext());
                holder.onBind(container.getContext(), position, data.get(position));
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Old dots are removed so that a second setPages call replaces them instead of adding to
        // them.
        indicator.removeAllViews();
        dots.clear();
        // 4 dp, so each dot is an 8 dp square with 4 dp on each side.
        int margin = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < data.size(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(2 * margin, 2 * margin);
            params.setMargins(margin, 0, margin, 0);
            indicator.addView(dot, params);
            dots.add(dot);
        }
        // Marks the first dot, which matches the pager starting on page 0 with a new adapter.
        showDot(0);
    }

    private void showDot(int position) {
        for (int i = 0; i < dots.size(); i++) {
            dots.get(i).setImageResource(i == position ? dotSelectedRes : dotRes);
        }
    }

    public void start() {
        // Removing first keeps a repeated start() from posting a second Runnable, which would turn
        // pages twice as often.
        pause();
        handler.postDelayed(turnPage, DELAY);
    }

    public void pause() {
        handler.removeCallbacks(turnPage);
    }
}
