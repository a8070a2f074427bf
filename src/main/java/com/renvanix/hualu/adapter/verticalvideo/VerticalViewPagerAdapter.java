/*
 * Builds each page lazily in getItem from the id list and the two review settings. setUrlList
 * replaces the list and refreshes the pager, but the review setters do not refresh, so they need
 * to be called before setUrlList to reach the pages it creates.
 */
package com.renvanix.hualu.adapter.verticalvideo;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.renvanix.hualu.fragment.verticalvideo.VideoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * One VideoFragment page per episode id. When the series was opened from a review, the page whose
 * entry in isFromReviewList is true is told so.
 */
public class VerticalViewPagerAdapter extends FragmentStatePagerAdapter {
    private List<Long> urlList = new ArrayList<>();
    private boolean isFromReview;
    private List<Boolean> isFromReviewList;

    public VerticalViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setUrlList(List<Long> urlList) {
        this.urlList = urlList;
        notifyDataSetChanged();
    }

    public void setIsFromReview(boolean isFromReview) {
        this.isFromReview = isFromReview;
    }

    public void setIsFromReviewList(List<Boolean> isFromReviewList) {
        this.isFromReviewList = isFromReviewList;
    }

    @Override
    public Fragment getItem(int position) {
        VideoFragment fragment = new VideoFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(VideoFragment.URL, urlList.get(position));
        // With isFromReview false the list is never read and may be null; otherwise it needs one
        // entry per id. For example, ids [7, 8, 9] with [false, true, false] mark only the second
        // page.
        bundle.putBoolean(VideoFragment.ISFROMREVIEW, isFromReview && isFromReviewList.get(position));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return urlList.size();
    }
}
