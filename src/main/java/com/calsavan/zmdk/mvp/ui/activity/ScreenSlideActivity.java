/*
 * Shows a swipeable series of intro pages, one fragment for each entry of
 * ScreenSlidePageFragment.PAGES, and records in shared preferences that the intro has been opened.
 * The adapter is handed to every page as its click listener. A page click either only finishes
 * this activity or opens MainActivity and then finishes, depending on a flag read from the launch
 * intent or from saved state.
 */
package com.calsavan.zmdk.mvp.ui.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.jess.arms.utils.ArmsUtils;
import com.calsavan.zmdk.R;
import com.calsavan.zmdk.utils.SpUtils;
import com.calsavan.zmdk.mvp.ui.fragment.ScreenSlidePageFragment;

public class ScreenSlideActivity extends FragmentActivity {
  /**
   * If true, a page click only finishes this activity instead of opening MainActivity.
   */
  private boolean finishOnClick = false;
  /**
   * The number of pages to show.
   */
  private int pageCount;
  /**
   * The pager widget, which allows swiping horizontally between the pages.
   */
  private ViewPager pager;

  /**
   * The pager adapter, which provides the pages to the view pager widget.
   */
  private PagerAdapter pagerAdapter;

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Saved under the same key the intent extra uses, so recreating the activity keeps the mode
    // chosen at launch.
    outState.putBoolean("cg_characteristic", this.finishOnClick);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_screen_slide);

    // Written when the activity is created rather than when the pages are done, so leaving partway
    // through still counts as having opened the intro.
    SpUtils.put(this, "FIRST_OPEN", true);

    // Instantiate a ViewPager and a PagerAdapter.
    pageCount = ScreenSlidePageFragment.PAGES.length;
    // Saved state takes priority over the intent extra. Both default to false, which means a page
    // click opens MainActivity.
    if (savedInstanceState != null) {
      finishOnClick = savedInstanceState.getBoolean("cg_characteristic", false);
    } else {
      finishOnClick = getIntent().getBooleanExtra("cg_characteristic", false);
    }

    this.pager = findViewById(R.id.pager);
    this.pagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager());
    this.pager.setAdapter(this.pagerAdapter);
    // All three callbacks are empty, so changing pages triggers nothing.
    this.pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      public void onPageScrollStateChanged(int state) {
      }

      public void onPageScrolled(int position, float positionOffset,
                                 int positionOffsetPixels) {
      }

      public void onPageSelected(int position) {
      }
    });
  }

  public void openMainActivity() {
    ArmsUtils.startActivity(MainActivity.class);
    this.finish();
  }

  protected void onResume() {
    super.onResume();
  }

  protected void onPause() {
    super.onPause();
  }

  /**
   * Each call resets the resource configuration to the framework defaults before returning it, for
   * example font scale 1, so a user's system font size does not change these pages.
   */
  @Override public Resources getResources() {
    Resources resources = super.getResources();
    Configuration configuration = new Configuration();
    configuration.setToDefaults();
    resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    return resources;
  }

  /**
   * A pager adapter that shows one {@link ScreenSlidePageFragment} per page.
   */
  private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter
      implements View.OnClickListener {
    public ScreenSlidePagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override public Fragment getItem(int position) {
      // The adapter itself is passed as the click listener, so a click on any page reaches onClick
      // below.
      return ScreenSlidePageFragment.newInstance(position, this);
    }

    @Override public int getCount() {
      // Set in onCreate from the length of PAGES before the adapter is attached, so the pager gets
      // the full count from its first layout.
      return pageCount;
    }

    @Override public void onClick(View v) {
      if (finishOnClick) {
        finish();
      } else {
        openMainActivity();
      }
    }
  }
}
