/*
 * attachToRecyclerView stores the list, attaches the PagerSnapHelper and adds two listeners. Every
 * scroll step and layout change rescales the visible children through scaleCards. When scrolling
 * goes idle, the adapter position of the snapped card is passed to the listener. scaleCards reads
 * the stored list, so it only works after attachToRecyclerView has run.
 */
package com.renvanix.hualu.widget;

import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Turns a horizontal RecyclerView into a card carousel: it snaps one card to the centre, shrinks
 * the cards by their distance from the centre, and reports the card that settles in the centre.
 */
public class ScalableCardHelper {

    /** Scale of a card one card-width away from the centre. */
    private static final float SIDE_SCALE = 0.85f;

    private final OnPageChangeListener onPageChangeListener;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private RecyclerView recyclerView;

    public ScalableCardHelper(OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                scaleCards();
            }

            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The listener is called at every idle state, including when the same card
                    // settles again.
                    View centre = snapHelper.findSnapView(rv.getLayoutManager());
                    if (centre != null) {
                        onPageChangeListener.onPageSelected(rv.getChildAdapterPosition(centre));
                    }
                }
            }
        });
        // The first layout gives no scroll event, so without this the cards would start at full
        // size until the first scroll.
        recyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                scaleCards();
            }
        });
    }

    private void scaleCards() {
        float centreX = recyclerView.getWidth() / 2f;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View card = recyclerView.getChildAt(i);
            // Cards not yet laid out are skipped so the offset below never divides by zero.
            if (card.getWidth() == 0) {
                continue;
            }
            // The offset is the distance from the list centre in card widths; with a list 1000
            // wide (centre 500), a 600-wide card centred at 800 has offset 0.5 and scale 0.925.
            float offset = Math.abs((card.getLeft() + card.getRight()) / 2f - centreX) / card.getWidth();
            // The offset is clamped at 1, so cards a card-width or more from the centre all stay
            // at 0.85.
            float scale = 1 - (1 - SIDE_SCALE) * Math.min(1f, offset);
            card.setScaleX(scale);
            card.setScaleY(scale);
        }
    }

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }
}
