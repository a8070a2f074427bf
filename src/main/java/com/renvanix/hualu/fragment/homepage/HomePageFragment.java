/*
 * Hosts the home page's top tab bar and swaps two child fragments, a video list and a subscription
 * list, inside the homepage_fragment container. After the view is inflated and bound, initView
 * creates both children, places the video one with a replace transaction and records it in
 * currentFragment. Each radio button change then goes through switchContent, which hides the shown
 * child and adds or shows the chosen one, so a child keeps its state while hidden. The search icon
 * opens the search screen, and onDestroyView releases the view bindings.
 */
package com.renvanix.hualu.fragment.homepage;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renvanix.hualu.R;
import com.renvanix.hualu.base.BaseFragment;
import com.renvanix.hualu.utils.JumpUtil;

/**
 * 首页
 */
public class HomePageFragment extends BaseFragment{


    @BindView(R.id.moretheme_radiogroup_poetry)
    RadioButton morethemeRadiogroupPoetry;
    @BindView(R.id.moretheme_radiogroup_rhesis)
    RadioButton morethemeRadiogroupRhesis;
    @BindView(R.id.moretheme_radiogroup)
    RadioGroup morethemeRadiogroup;
    @BindView(R.id.homepage_fragment)
    FrameLayout homepageFragment;
    @BindView(R.id.hompage_search)
    ImageView hompageSearch;
    /**
     * Child now shown in the container; switchContent compares against it to skip a tab that is
     * already shown, and updates it before committing.
     */
    private Fragment currentFragment;
    private HomePageVideoFragment homePageVideoFragment;
    private HomePageSubscibeFragment homePageSubscibeFragment;
    private Unbinder unbinder;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_homepage, container, false);
        // The Unbinder is kept so onDestroyView can clear the bound fields; binding has to happen
        // here because initView, run from onViewCreated, uses morethemeRadiogroup.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    void initView(){
        homePageVideoFragment=new HomePageVideoFragment();
        homePageSubscibeFragment=new HomePageSubscibeFragment();
        // The first child goes in with replace, which clears whatever the container held; later
        // switches use hide, add and show so switching does not re-create the children.
        changeFragment(homePageVideoFragment);
        currentFragment=homePageVideoFragment;
        morethemeRadiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (i){
                    case R.id.moretheme_radiogroup_poetry://推荐
                        switchContent(currentFragment, homePageVideoFragment);
                        break;
                    case R.id.moretheme_radiogroup_rhesis://订阅
                        switchContent(currentFragment, homePageSubscibeFragment);
                        break;
                }
            }
        });
    }

    /**
     * 切换动画
     */
    private void changeFragment(Fragment fragment) {
        getChildFragmentManager().beginTransaction().replace(R.id.homepage_fragment, fragment, "fragment")
                .setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commit();
    }

    private void switchContent(Fragment from, Fragment to) {
        // Example: starting on video, picking subscribe hides video and adds subscribe since it
        // was never added; picking video again finds it added and shows it, and a later pick of
        // subscribe just shows it.
        if (currentFragment != to) {
            currentFragment = to;
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            if (!to.isAdded()) { // 先判断是否被add过
                ft.hide(from).add(R.id.homepage_fragment, to).commit(); // 隐藏当前的fragment，add下一个到Activity中
            } else {
                ft.hide(from).show(to).commit(); //隐藏当前的fragment，显示下一个
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and the search click listener so the destroyed view is no
        // longer held through this fragment.
        unbinder.unbind();
    }

    @OnClick(R.id.hompage_search)
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.hompage_search:
                JumpUtil.startSearchActivity(mActivity);
                break;
        }
    }
}
