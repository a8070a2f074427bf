/*
 * Builds a StackLayout with five TextView cards, both page transformers and a 400 by 600 px
 * layout, then feeds it touch sequences. It checks the card in front, what the swipe listener
 * reported, and the front card's rotation. setUp gives each test a fresh layout and report list.
 * drag sends a down, a midpoint move, the end move and an up, all at y 300, then runs the
 * main-looper tasks due within 500 ms before the checks. front reads the last child, the card on
 * top.
 */
package com.renvanix.hualu.widget;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.widget.transformer.AngleTransformer;
import com.renvanix.hualu.widget.transformer.StackPageTransformer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The story card stack of the diary: a card dragged past a quarter of the width flies off and the
 * swipe is reported with the cards left (the screen loads more at 3); a short drag brings it back.
 * The dragged card tilts.
 */
@RunWith(HualuTestRunner.class)
public class StackLayoutTest {

    private StackLayout stack;
    /**
     * Each report is stored as "text position isLeft left", so a whole swipe is checked with one
     * string compare.
     */
    private final List<String> swipes = new ArrayList<>();

    @Before
    public void setUp() {
        stack = new StackLayout(RuntimeEnvironment.getApplication());
        stack.setAdapter(new StackLayout.Adapter<StackLayout.ViewHolder>() {
            @Override
            public StackLayout.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new StackLayout.ViewHolder(new TextView(parent.getContext()));
            }

            @Override
            public void onBindViewHolder(StackLayout.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("card" + position);
            }

            @Override
            public int getItemCount() {
                return 5;
            }
        });
        stack.addPageTransformer(new StackPageTransformer(), new AngleTransformer());
        new FrameLayout(RuntimeEnvironment.getApplication()).addView(stack);
        // EXACTLY specs fix the size at 400 by 600 px, so a quarter of the width is 100 px.
        stack.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        stack.layout(0, 0, 400, 600);
        stack.setOnSwipeListener((view, position, isLeft, left) ->
                swipes.add(((TextView) view).getText() + " " + position + " " + isLeft + " " + left));
    }

    @Test
    public void aLongDragThrowsTheFrontCardOffAndReportsIt() {
        drag(300, 150);
        // 300 to 150 is 150 px to the left, past the 100 px quarter, so card 0 leaves to the left
        // and 4 of the 5 cards remain.
        assertEquals("[card0 0 true 4]", swipes.toString());
        assertEquals("card1", front());
    }

    @Test
    public void aShortDragBringsTheCardBack() {
        // 300 to 250 is 50 px, under the 100 px quarter, so nothing is reported and card0 stays in
        // front.
        drag(300, 250);
        assertEquals(0, swipes.size());
        assertEquals("card0", front());
    }

    @Test
    public void theFrontCardTiltsAsItIsDragged() {
        long t = SystemClock.uptimeMillis();
        stack.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 300, 0));
        // The same two moves as drag, but no up is sent, so the card is still held 150 px left of
        // where it was pressed when the rotation is read.
        stack.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 225, 300, 0));
        stack.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 150, 300, 0));
        // Dragged 150 of 400 px to the left: the diary's AngleTransformer turns it 3/8 of its 30 degrees.
        assertEquals(-11.25f, stack.getChildAt(stack.getChildCount() - 1).getRotation(), 0.01f);
    }

    private void drag(float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        stack.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 300, 0));
        stack.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 300, 0));
        stack.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, toX, 300, 0));
        stack.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, toX, 300, 0));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private String front() {
        // The last child is the top card; the cast holds because the adapter creates only
        // TextViews.
        return ((TextView) stack.getChildAt(stack.getChildCount() - 1)).getText().toString();
    }
}
