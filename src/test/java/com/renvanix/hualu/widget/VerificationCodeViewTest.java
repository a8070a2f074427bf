/*
 * Drives a VerificationCodeView by writing straight into its child EditText boxes and sending a
 * delete key event. It then checks what the finish listener receives and what each box holds.
 */
package com.renvanix.hualu.widget;

import com.renvanix.hualu.HualuTestRunner;

import android.view.KeyEvent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The SMS code boxes of the login: the code is handed on once all six digits are typed, and
 * delete on an empty box clears the one before.
 */
@RunWith(HualuTestRunner.class)
public class VerificationCodeViewTest {

    @Test
    public void codeIsHandedOnOnlyOnceSixDigitsAreTyped() {
        VerificationCodeView view = new VerificationCodeView(RuntimeEnvironment.getApplication());
        List<String> codes = new ArrayList<>();
        view.setOnCodeFinishListener(codes::add);
        // Filling boxes 0 to 4 with the digits 1 to 5 must not reach the listener; only the sixth
        // digit completes the code.
        for (int i = 0; i < 5; i++) {
            box(view, i).setText(String.valueOf(i + 1));
        }
        assertTrue(codes.isEmpty());
        box(view, 5).setText("6");
        // Pins the number of boxes at six, which the box helper's indices depend on.
        assertEquals(6, view.getChildCount());
        assertEquals("[123456]", codes.toString());
    }

    @Test
    public void deleteOnAnEmptyBoxClearsThePreviousDigit() {
        VerificationCodeView view = new VerificationCodeView(RuntimeEnvironment.getApplication());
        box(view, 0).setText("1");
        box(view, 1).setText("2");
        // Box 2 is still empty here, so the delete key should clear box 1 and leave box 0
        // untouched.
        box(view, 2).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals("", box(view, 1).getText().toString());
        assertEquals("1", box(view, 0).getText().toString());
    }

    /**
     * The cast needs every child of the view to be an EditText.
     */
    private static EditText box(VerificationCodeView view, int index) {
        return (EditText) view.getChildAt(index);
    }
}
