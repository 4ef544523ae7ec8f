/*
 * Each intro page is a single TextView whose text is picked from PAGES by the position stored in
 * the fragment arguments. newInstance stores that position and the tap listener.
 */
package com.calsavan.zmdk.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calsavan.zmdk.R;

/**
 * One page of the intro pages; a tap on it goes to the listener that ScreenSlideActivity gives.
 */
public class ScreenSlidePageFragment extends Fragment {

    /**
     * Indexed by position, so newInstance must be given 0 to 2, or onCreateView throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final String[] PAGES = {"海量贷款产品 一键申请", "极速审批 最快当天到账", "正规持牌机构 借款更安心"};
    /**
     * Kept only in this field and not in the arguments, so a fragment the system recreates from
     * its arguments has a null listener, and taps on it do nothing.
     */
    private View.OnClickListener onClickListener;

    public static ScreenSlidePageFragment newInstance(int position, View.OnClickListener onClickListener) {
        ScreenSlidePageFragment fragment = new ScreenSlidePageFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        fragment.onClickListener = onClickListener;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout's root must be a TextView, or this cast fails.
        TextView page = (TextView) inflater.inflate(R.layout.fragment_screen_slide_page, container, false);
        page.setText(PAGES[getArguments().getInt("position")]);
        page.setOnClickListener(onClickListener);
        return page;
    }
}
