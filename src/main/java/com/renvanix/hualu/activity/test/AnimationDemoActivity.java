/*
 * Test screen that animates a view with ObjectAnimator sets, taking their length from the number
 * typed into edit, read as seconds. Tapping hand_account_choise opens a dimmed popup below rl that
 * lists the titles horizontally. Choosing a title stores its index in main_pop_select_position,
 * recolors the list and closes the popup. Each animation method first validates the text, builds
 * and starts its set, then either shows a toast when the set ends or, in bottom, forwards every
 * callback to the caller's listener.
 */
package com.renvanix.hualu.activity.test;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zhouwei.library.CustomPopWindow;
import com.renvanix.hualu.R;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.callback.AnimationEndListener;
import com.renvanix.hualu.utils.ScreenUtils;
import com.renvanix.hualu.utils.ToastUtils;

public class AnimationDemoActivity extends BaseNoStatusBarActivity {
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.hand_account_choise)
    ImageView handAccountChoise;
    private PopMainTitlesAdapter popMainTitlesAdapter;
    /**
     * Shown in the popup in this order; the index of the chosen entry is what
     * main_pop_select_position records.
     */
    private String[] titles = {"左进", "右进", "上进", "下进", "透明", "显示", "放大", "缩小"};
    private CustomPopWindow actorListPopWindow;
    /**
     * Index of the highlighted title, 0 at first. It lives in the activity, so the choice carries
     * over to every new adapter that showActorPopListView creates.
     */
    private int main_pop_select_position = 0;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.rl)
    RelativeLayout rl;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_test_animation;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarView(R.id.top_view).init();
    }

    @Override
    protected void initView() {
        super.initView();
    }

    /**
     * Each call inflates a new layout, adapter and popup; the list scrolls horizontally with
     * over-scroll disabled.
     */
    private void showActorPopListView() {

        View popHeaderView = LayoutInflater.from(mContext).inflate(R.layout.pop_hand_account_main, null);
        RecyclerView accountPopLv = (RecyclerView) popHeaderView.findViewById(R.id.pop_hand_account_main_rl);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        accountPopLv.setLayoutManager(layoutManager);
        accountPopLv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        accountPopLv.setHasFixedSize(true);
        accountPopLv.setNestedScrollingEnabled(false);
        popMainTitlesAdapter = new PopMainTitlesAdapter(titles);
        accountPopLv.setAdapter(popMainTitlesAdapter);

        // The chain ends with showAsDropDown, which returns the popup wrapper that is stored here
        // so item clicks can close it; the 0,0 offsets place it directly under rl.
        actorListPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(popHeaderView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAsDropDown(rl, 0, 0);

        // When the underlying PopupWindow is dismissed by any means, the wrapper's dissmiss is
        // also called.
        actorListPopWindow.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                actorListPopWindow.dissmiss();
            }
        });
    }

    @OnClick({R.id.hand_account_choise})
    public void onViewClicked() {
        showActorPopListView();
    }

    /**
     * Checks only that the text parses as an int: "3" and "-2" pass, while "", "1.5" and "abc"
     * fail. The animation methods return early on failure.
     */
    private boolean isDurationValid() {
        try {
            Integer.parseInt(edit.getText().toString());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Slides the view in from the left: translationX starts one screen width to the left and runs
     * to 0.
     */
    void left(View targer) {
        if (!isDurationValid()) return;
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(targer, "translationX",
                        -ScreenUtils.getScreenWidth(mContext), 0)
        );
        // The field is read as whole seconds, so "3" gives 3000 ms. Empty or non-numeric text
        // skips the animation. A negative result makes setDuration throw, and that includes
        // values above 2147483, whose product overflows int.
        animatorSet.setDuration(Integer.parseInt(edit.getText().toString()) * 1000).start();
        // The listener is attached after start(); only its end callback does anything, showing a
        // toast once the slide finishes.
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ToastUtils.showToast("结束了");
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Mirror of left: translationX starts one screen width to the right and runs to 0.
     */
    void right(View targer) {
        if (!isDurationValid()) return;
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(targer, "translationX",
                        ScreenUtils.getScreenWidth(mContext), 0)
        );
        // Same seconds-to-milliseconds conversion as in left, so the same input limits apply.
        animatorSet.setDuration(Integer.parseInt(edit.getText().toString()) * 1000).start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ToastUtils.showToast("结束了");
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * translationY starts one screen height below the view's place (a positive value) and runs to
     * 0.
     */
    void top(View targer) {
        if (!isDurationValid()) return;
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(targer, "translationY",
                        ScreenUtils.getScreenHeight(mContext), 0)
        );
        animatorSet.setDuration(Integer.parseInt(edit.getText().toString()) * 1000).start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ToastUtils.showToast("结束了");
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * translationY starts one screen height above (a negative value) and runs to 0. Every callback
     * is forwarded to mAnimationEndListener, which must be non-null; lastStats is not read.
     */
    void bottom(View targer, final int lastStats, AnimationEndListener mAnimationEndListener) {
        if (!isDurationValid()) return;
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(targer, "translationY",
                        -ScreenUtils.getScreenHeight(mContext), 0)
        );
        // Unlike the other methods, the duration is set here without starting, so the listener can
        // be added first.
        animatorSet.setDuration(Integer.parseInt(edit.getText().toString()) * 1000);

        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                mAnimationEndListener.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mAnimationEndListener.onAnimationEnd(animation);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                mAnimationEndListener.onAnimationCancel(animation);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                mAnimationEndListener.onAnimationRepeat(animation);
            }
        });
        // Started only after the listener is attached, so the caller's onAnimationStart is called
        // as well.
        animatorSet.start();
    }

    /**
     * Fades alpha from 1 to 0, leaving the view fully transparent after it ends.
     */
    void jianbian1(View targer) {
        if (!isDurationValid()) return;
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(targer, "alpha", 1.0f, 0f)
        );
        animatorSet.setDuration(Integer.parseInt(edit.getText().toString()) * 1000).start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ToastUtils.showToast("结束了");
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Sets alpha to 0 at once and fades it up to 1.
     */
    void jianbian2(View targer) {
        if (!isDurationValid()) return;
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(targer, "alpha", 0.0f, 1f)
        );
        animatorSet.setDuration(Integer.parseInt(edit.getText().toString()) * 1000).start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ToastUtils.showToast("结束了");
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Scales both axes together from 1 to 1.5, so the view keeps its proportions and stays
     * enlarged afterwards.
     */
    void suofang1(View targer) {
        if (!isDurationValid()) return;
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(targer, "scaleX", 1.0f, 1.5f),
                ObjectAnimator.ofFloat(targer, "scaleY", 1.0f, 1.5f)
        );
        animatorSet.setDuration(Integer.parseInt(edit.getText().toString()) * 1000).start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ToastUtils.showToast("结束了");
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Shrinks both axes together from 1 to 0.5, leaving the view at half size.
     */
    void suofang2(View targer) {
        if (!isDurationValid()) return;
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(targer, "scaleX", 1.0f, 0.5f),
                ObjectAnimator.ofFloat(targer, "scaleY", 1.0f, 0.5f)
        );
        animatorSet.setDuration(Integer.parseInt(edit.getText().toString()) * 1000).start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ToastUtils.showToast("结束了");
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Adapter for the popup's titles; it reads and writes the activity's main_pop_select_position
     * and closes actorListPopWindow when an item is picked.
     */
    class PopMainTitlesAdapter extends RecyclerView.Adapter<PopMainTitlesAdapter.PopMainHolder> {
        String[] mlist_pop;


        /**
         * Replaces the whole array and rebinds every row.
         */
        public void setUpdateList(String[] mlist_pop) {
            this.mlist_pop = mlist_pop;
            notifyDataSetChanged();
        }

        public PopMainTitlesAdapter(String[] mlist_pop) {
            this.mlist_pop = mlist_pop;
        }

        @Override
        public PopMainHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pop_hand_account_main_item, parent, false);
            return new PopMainHolder(view);
        }

        @Override
        public void onBindViewHolder(final PopMainHolder holder, final int position) {
            // Both branches set a color because a recycled holder still has the color from its
            // last row.
            if (position == main_pop_select_position) {
                holder.accountMainTitle.setTextColor(getResources().getColor(R.color.colorPrimary));
            } else {
                holder.accountMainTitle.setTextColor(getResources().getColor(R.color.black));
            }
            holder.accountMainTitle.setText(mlist_pop[position]);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured when this row was bound. notifyDataSetChanged
                    // rebinds all rows, which moves the highlight and refreshes every click
                    // listener before the popup closes.
                    main_pop_select_position = position;
                    PopMainTitlesAdapter.this.notifyDataSetChanged();
                    actorListPopWindow.dissmiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null array shows no rows.
            return mlist_pop != null ? mlist_pop.length : 0;
        }

        class PopMainHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.account_main_img)
            ImageView accountMainImg;
            @BindView(R.id.account_main_title)
            TextView accountMainTitle;

            public PopMainHolder(View itemView) {
                super(itemView);
                // Fills accountMainImg and accountMainTitle from the item view through the
                // holder's view binding.
                ButterKnife.bind(this, itemView);
            }

        }
    }

}
