package com.renvanix.hualu.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvanix.hualu.R;

import java.util.ArrayList;
import java.util.List;

import me.darkeet.android.log.DebugLog;

/**
 * Adapter Tab Fragment
 */
public class TabFragmentAdapter extends FragmentPagerAdapter {

    private Context mContext;
    /**
     * Tab definitions in display order; an index here is the page position.
     */
    private final List<TabInfo> mFragments;
    // Keeps track of the registered fragments
    private final SparseArray<Fragment> registerFragments;

    private FragmentManager mFragmentManager;
    /**
     * Created lazily in clear() and reset to null after each commit.
     */
    private FragmentTransaction mCurTransaction;

    public TabFragmentAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);

        this.mFragmentManager = fragmentManager;
        this.mContext = context;
        this.mFragments = new ArrayList<>();
        this.registerFragments = new SparseArray<>();
    }

    /**
     * Builds a custom tab view. The last tab hides its day text and shows the background image
     * instead. With a null root, the layout params of the inflated root are ignored.
     */
    public View getTabView(int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_tab_layout_item_view, null);
        TextView tabWeek = (TextView) view.findViewById(R.id.widget_tab_week);
        tabWeek.setText(mFragments.get(position).title);
        TextView tabDay = (TextView) view.findViewById(R.id.widget_tab_day);
        tabDay.setText(mFragments.get(position).day);

        ImageView tabBgView = (ImageView) view.findViewById(R.id.widget_tab_bg);
        if (position == mFragments.size() - 1) {
            tabDay.setVisibility(View.GONE);
            tabBgView.setVisibility(View.VISIBLE);
        } else {
            tabDay.setVisibility(View.VISIBLE);
            tabBgView.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public Fragment getItem(int position) {
        TabInfo info = mFragments.get(position);
        // Makes a new instance on each call. FragmentPagerAdapter calls getItem only when no
        // fragment with the page's tag exists, so the instance is recorded per position for
        // getFragment.
        Fragment fragment = Fragment.instantiate(mContext, info.clss.getName(), info.args);
        registerFragments.put(position, fragment);
        DebugLog.d("getItem >> " + position + "-" + fragment);
        return fragment;
    }

    /**
     * Returns the title of the tab at the given position.
     *
     * @param position The index of the tab
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return mFragments.get(position).title;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registerFragments.put(position, fragment);
        DebugLog.d("instantiateItem >> " + position + "-" + fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removed from the register first, so getFragment returns null for pages that have been
        // destroyed.
        registerFragments.remove(position);
        super.destroyItem(container, position, object);
        DebugLog.d("destroyItem >> " + position + "-" + object);
    }

    /**
     * Return the number of views available.
     */
    @Override
    public int getCount() {
        return mFragments.size();
    }

    /**
     * Clears only the tab list and the register. Fragments already in the FragmentManager stay,
     * and clear(ViewGroup) finds them through mFragments, so it has to run before this.
     */
    public void clearFragments() {
        mFragments.clear();
        registerFragments.clear();
    }

    /**
     * Gets the fragment by position
     *
     * @param position The index of fragment
     * @return The fragment in the index
     */
    public Fragment getFragment(int position) {
        // Returns null for a page that was never created or has been destroyed.
        return registerFragments.get(position);
    }

    /**
     * Add fragment to adapter
     *
     * @param title Title of the fragment
     * @param day   Day text shown on the tab
     * @param clss  Class of the fragment
     * @param args  The bundle of arguments
     */
    public void addFragment(String title, String day, Class<? extends Fragment> clss, Bundle args) {
        // Only records the tab; the adapter is not notified here.
        mFragments.add(new TabInfo(title, day, clss, args));
    }

    /**
     * Clear sub-fragments
     *
     * @param viewPager The container whose id is part of the fragment tags
     */
    public void clear(ViewGroup viewPager) {
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }

        for (int i = 0; i < mFragments.size(); i++) {
            // getItemId is not overridden, so the id is the position and the tag matches
            // FragmentPagerAdapter's own. For example, pager id 100 and position 2 give
            // "android:switcher:100:2".
            long itemId = getItemId(i);
            String name = makeFragmentName(viewPager.getId(), itemId);
            Fragment fragment = mFragmentManager.findFragmentByTag(name);
            if (fragment != null) {
                mCurTransaction.remove(fragment);
            }
        }
        // Committed synchronously, with state loss allowed, so the fragments are gone before this
        // returns, even after state is saved.
        mCurTransaction.commitNowAllowingStateLoss();
        // A committed transaction cannot be reused
        mCurTransaction = null;
    }

    private static String makeFragmentName(int viewId, long id) {
        // Must match FragmentPagerAdapter's tag format, or findFragmentByTag finds nothing.
        return "android:switcher:" + viewId + ":" + id;
    }

    /**
     * Tab info
     */
    private static class TabInfo {
        String title;
        String day;
        Class<?> clss;
        Bundle args;

        TabInfo(String title, String day, Class<?> clss, Bundle args) {
            this.title = title;
            this.day = day;
            this.clss = clss;
            this.args = args;
        }
    }
}
