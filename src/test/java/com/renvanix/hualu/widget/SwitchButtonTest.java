package com.renvanix.hualu.widget;

import com.renvanix.hualu.HualuTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The settings switches: a tap flips the state and reports the new one; setting it from the
 * stored value reports nothing.
 */
@RunWith(HualuTestRunner.class)
public class SwitchButtonTest {

    @Test
    public void aTapReportsTheFlippedStateAndSetCheckedReportsNothing() {
        SwitchButton button = new SwitchButton(RuntimeEnvironment.getApplication());
        List<Boolean> reported = new ArrayList<>();
        button.setmOnCheckedChangeListener(reported::add);
        button.setChecked(true);
        assertEquals(0, reported.size());
        button.performClick();
        button.performClick();
        assertEquals("[false, true]", reported.toString());
    }
}
