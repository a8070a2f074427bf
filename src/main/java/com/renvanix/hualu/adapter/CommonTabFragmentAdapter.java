/*
 * Pager adapter that builds tab fragments from title, class and argument entries added with
 * addFragment. It keeps a map from position to the fragment currently attached, so callers can
 * reach a live page through getFragment. The map is filled in getItem and instantiateItem and
 * emptied in destroyItem. After addFragment or clearFragments, the caller must call
 * notifyDataSetChanged so the pager sees the new count.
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

public class CommonTabFragmentAdapter extends FragmentStatePagerAdapter {

    private Context mContext;
    private final List<TabInfo> mFragments;
    private final SparseArray<Fragment> registerFragments;

    public CommonTabFragmentAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.mContext = context;
        this.mFragments = new ArrayList<TabInfo>();
        registerFragments = new SparseArray<Fragment>();
    }

    private static class TabInfo {
        String title;
        Class<?> clss;
        Bundle args;

        TabInfo(String _title, Class<?> _class, Bundle _args) {
            title = _title;
            clss = _class;
            args = _args;
        }
    }

    @Override
    public android.support.v4.app.Fragment getItem(int position) {
        TabInfo tabInfo = mFragments.get(position);
        // The class is created reflectively by name, so it needs a public no-argument constructor,
        // and args become the fragment's arguments.
        Fragment fragment = android.support.v4.app.Fragment.instantiate(mContext, tabInfo.clss.getName(), tabInfo.args);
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
        // The state adapter can return a fragment restored from saved state without calling
        // getItem, so the fragment is registered here as well.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registerFragments.put(position, fragment);
        DebugLog.d("instantiateItem >> " + position + "-" + fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The entry is removed first, so getFragment returns null for a page that is no longer
        // attached.
        registerFragments.remove(position);
        super.destroyItem(container, position, object);
        DebugLog.d("destroyItem >> " + position + "-" + object);
    }

    public void clearFragments() {
        mFragments.clear();
        registerFragments.clear();
    }

    public Fragment getFragment(int position) {
        // Returns null for any position whose fragment is not currently instantiated.
        return registerFragments.get(position);
    }

    public void addFragment(String title, Class<? extends Fragment> classFragment, Bundle args) {
        mFragments.add(new TabInfo(title, classFragment, args));
    }
}
