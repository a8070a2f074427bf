package com.renvanix.hualu.widget;

import com.renvanix.hualu.HualuTestRunner;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * The story dialogs' typewriter: the text comes one character at a time, start and end are
 * reported (the screens read them to finish or advance), and a new text drops the old one.
 */
@RunWith(HualuTestRunner.class)
public class TypeTextViewTest {

    @Test
    public void typesTheTextOutAndReportsStartAndEnd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TypeTextView view = new TypeTextView(activity);
        activity.setContentView(view);
        List<String> events = new ArrayList<>();
        view.setOnTypeViewListener(new TypeTextView.OnTypeViewListener() {
            @Override
            public void onTypeStart() {
                events.add("start");
            }

            @Override
            public void onTypeOver() {
                events.add("over:" + view.getText());
            }
        });
        view.start("旧的话");
        view.start("花路");
        assertEquals("", view.getText().toString());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(80));
        assertEquals("花", view.getText().toString());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("花路", view.getText().toString());
        assertEquals("[start, start, over:花路]", events.toString());
    }
}
