/*
 * Keeps an ordered list of tab descriptors (title, fragment class, argument bundle) filled through
 * addFragment, and builds each page's fragment on demand when the pager calls getItem. Each
 * fragment built there is recorded by position in a sparse array, so getFragment can return the
 * live page, and destroyItem drops that entry before the base class tears the page down. Tabs must
 * be added before the pager first reads getCount. clearFragments empties both the descriptor list
 * and the registry together.
 */
package com.renvanix.hualu.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import me.darkeet.android.log.DebugLog;

public class TabNewFragmentAdapter extends FragmentStatePagerAdapter {

    private Context mContext;
    private final List<TabInfo> mFragments;
    /**
     * Holds only fragments created through getItem and not yet destroyed, so getFragment returns
     * null for any other position.
     */
    private final SparseArray<Fragment> registerFragments;

    public TabNewFragmentAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
        mFragments = new ArrayList<>();
        registerFragments = new SparseArray<>();
    }

    @Override
    public Fragment getItem(int position) {
        final TabInfo info = mFragments.get(position);
        // Creates the fragment reflectively from the stored class name and attaches the tab's
        // bundle as its arguments, so each call yields a new instance.
        Fragment fragment = Fragment.instantiate(mContext, info.clazz.getName(), info.args);
        registerFragments.put(position, fragment);

        DebugLog.d("getItem >> " + position + "-" + fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragments.get(position).title;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        DebugLog.d("instantiateItem >> " + position + "-" + fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removed before delegating so the registry never returns a fragment the pager is
        // destroying.
        registerFragments.remove(position);
        super.destroyItem(container, position, object);

        DebugLog.d("destroyItem >> " + position + "-" + object);
    }

    public void clearFragments() {
        mFragments.clear();
        registerFragments.clear();
    }

    public Fragment getFragment(int position) {
        return registerFragments.get(position);
    }

    public void addFragment(String title, Class<? extends Fragment> clazz, Bundle args) {
        // Tab order is list order, which fixes each tab's position for getItem and getPageTitle.
        mFragments.add(new TabInfo(title, clazz, args));
    }

    /**
     * Immutable-in-practice record of one tab, read by getItem and getPageTitle through the
     * position index.
     */
    private static class TabInfo {
        String title;
        Class<?> clazz;
        Bundle args;

        TabInfo(String title, Class<?> clazz, Bundle args) {
            this.title = title;
            this.clazz = clazz;
            this.args = args;
        }
    }
}
