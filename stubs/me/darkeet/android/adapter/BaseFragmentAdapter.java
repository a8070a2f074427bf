// Stand-in for the darkeet library's BaseFragmentAdapter (me.darkeet.android.adapter), a personal library that no
// Maven registry serves. A working FragmentPagerAdapter: addFragment appends a page (a fragment class and its
// arguments) and tells the pager; getItem makes the page's fragment.
package me.darkeet.android.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BaseFragmentAdapter extends FragmentPagerAdapter {

    private final Context mContext;
    private final List<Class<?>> mClasses = new ArrayList<>();
    private final List<Bundle> mArgs = new ArrayList<>();

    public BaseFragmentAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        mContext = context;
    }

    public void addFragment(Class<?> cls, Bundle args) {
        mClasses.add(cls);
        mArgs.add(args);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return Fragment.instantiate(mContext, mClasses.get(position).getName(), mArgs.get(position));
    }

    @Override
    public int getCount() {
        return mClasses.size();
    }
}
