package com.renvanix.hualu.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A stack of cards from an Adapter. The front card follows a horizontal drag; let go past a
 * quarter of the width it flies off, the next card comes to the front and the OnSwipeListener is
 * told. Where each card sits is left to the PageTransformers: a card gets position 0 at the
 * front, 1, 2, ... behind it, and the front card goes from 0 to -1 while it is dragged away (the
 * cards behind move up by the same amount).
 */
public class StackLayout extends FrameLayout {

    /** Cards built at a time: the front card and those visible behind it. */
    private static final int MAX_CARDS = 4;

    private Adapter<?> mAdapter;
    private final List<PageTransformer> mPageTransformers = new ArrayList<>();
    private OnSwipeListener mOnSwipeListener;
    private final List<Integer> mCardPositions = new ArrayList<>();
    private int mCurrentItem;

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mDragX;
    private ValueAnimator mAnimator;

    public StackLayout(Context context) {
        this(context, null);
    }

    public StackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(Adapter<?> adapter) {
        mAdapter = adapter;
        mAdapter.mStackLayout = this;
        mCurrentItem = 0;
        populate();
    }

    public void addPageTransformer(PageTransformer... transformers) {
        mPageTransformers.addAll(Arrays.asList(transformers));
        transformCards();
    }

    public void setOnSwipeListener(OnSwipeListener onSwipeListener) {
        mOnSwipeListener = onSwipeListener;
    }

    /** Rebuilds the cards from the front item on. */
    private void populate() {
        removeAllViews();
        mCardPositions.clear();
        int count = mAdapter.getItemCount();
        mCurrentItem = Math.min(mCurrentItem, count);
        // Back cards are added first, so the front card is drawn on top.
        for (int position = Math.min(count, mCurrentItem + MAX_CARDS) - 1; position >= mCurrentItem; position--) {
            addView(mAdapter.createCard(this, position));
            mCardPositions.add(position);
        }
        mDragX = 0;
        transformCards();
    }

    private void transformCards() {
        float progress = getWidth() == 0 ? 0 : Math.min(1f, Math.abs(mDragX) / getWidth());
        boolean isSwipeLeft = mDragX < 0;
        for (int i = 0; i < getChildCount(); i++) {
            View card = getChildAt(i);
            int offset = mCardPositions.get(i) - mCurrentItem;
            card.setTranslationX(0);
            for (PageTransformer transformer : mPageTransformers) {
                transformer.transformPage(card, offset - progress, isSwipeLeft);
            }
            if (offset == 0) {
                card.setTranslationX(card.getTranslationX() + mDragX);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        transformCards();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                // A card still flying keeps the touch away from the cards.
                return mAnimator != null && mAnimator.isRunning();
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mAnimator != null && mAnimator.isRunning()) {
            return true;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (getChildCount() > 0) {
                    mDragX = ev.getX() - mDownX;
                    transformCards();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
            default:
                return true;
        }
    }

    /** Throws the front card off when it was dragged far enough, otherwise brings it back. */
    private void release() {
        final boolean swipe = getChildCount() > 0 && Math.abs(mDragX) > getWidth() / 4f;
        float target = swipe ? Math.signum(mDragX) * getWidth() : 0;
        mAnimator = ValueAnimator.ofFloat(mDragX, target);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mDragX = (float) animation.getAnimatedValue();
                transformCards();
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (swipe) {
                    onSwiped();
                }
            }
        });
        mAnimator.start();
    }

    private void onSwiped() {
        View swipedView = getChildAt(getChildCount() - 1);
        boolean isSwipeLeft = mDragX < 0;
        int swipedItemPos = mCurrentItem;
        mCurrentItem++;
        populate();
        if (mOnSwipeListener != null) {
            mOnSwipeListener.onSwiped(swipedView, swipedItemPos, isSwipeLeft, mAdapter.getItemCount() - mCurrentItem);
        }
    }

    public static abstract class Adapter<VH extends ViewHolder> {
        private StackLayout mStackLayout;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public void notifyDataSetChanged() {
            if (mStackLayout != null) {
                mStackLayout.populate();
            }
        }

        private View createCard(ViewGroup parent, int position) {
            VH holder = onCreateViewHolder(parent, 0);
            onBindViewHolder(holder, position);
            return holder.itemView;
        }
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public static abstract class PageTransformer {
        /**
         * @param position    0 for the front card, 1, 2, ... behind it, between 0 and -1 while the
         *                    front card is swiped away
         * @param isSwipeLeft whether the drag goes to the left
         */
        public abstract void transformPage(View view, float position, boolean isSwipeLeft);
    }

    public interface OnSwipeListener {
        /**
         * @param itemLeft the number of cards still in the stack
         */
        void onSwiped(View swipedView, int swipedItemPos, boolean isSwipeLeft, int itemLeft);
    }
}
