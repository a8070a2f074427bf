/*
 * Builds six single-character EditText boxes in a row and wires focus between them. Each box's
 * TextWatcher moves focus on when the box gets its one character and then checks the whole row.
 * Each box's key listener handles delete on an empty box by clearing the box before it and
 * focusing there. checkComplete joins the boxes only when none is empty, so the listener gets a
 * six-character string, and gets it again each time a box is refilled while the row is full.
 */
package com.renvanix.hualu.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A row of one-digit boxes for an SMS code. Typing a digit moves on to the next box, delete on an
 * empty box goes back one; once every box holds a digit the OnCodeFinishListener gets the code.
 */
public class VerificationCodeView extends LinearLayout {

    /** Digits in a code. */
    private static final int CODE_LENGTH = 6;

    /**
     * Indexed by position in the row. The listeners read their neighbours from it, and every slot
     * is filled in the constructor before any input can arrive.
     */
    private final EditText[] boxes = new EditText[CODE_LENGTH];
    private OnCodeFinishListener onCodeFinishListener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < CODE_LENGTH; i++) {
            // A final copy of the loop counter, which the anonymous listeners capture to find
            // their neighbours.
            final int index = i;
            EditText box = new EditText(context);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            // One character per box keeps the joined text at six characters and makes length 1 the
            // sign that a box was just filled.
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Length 0, a cleared box, does nothing, so the clearing done by the key
                    // listener below does not move focus forward again.
                    if (s.length() == 1) {
                        if (index < CODE_LENGTH - 1) {
                            boxes[index + 1].requestFocus();
                        }
                        checkComplete();
                    }
                }
            });
            box.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Only a delete press on a box that is already empty is taken over. On a box
                    // that holds a character it returns false, so the box deletes its own
                    // character. With box 3 empty, delete clears box 2 and focuses it; box 0 has
                    // no box before it.
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                            && boxes[index].length() == 0 && index > 0) {
                        boxes[index - 1].setText("");
                        boxes[index - 1].requestFocus();
                        return true;
                    }
                    return false;
                }
            });
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            // Margins are given in pixels, not dp, so the gap between boxes looks smaller on
            // denser screens.
            params.setMargins(8, 0, 8, 0);
            addView(box, params);
            boxes[i] = box;
        }
    }

    private void checkComplete() {
        StringBuilder code = new StringBuilder();
        for (EditText box : boxes) {
            // Any empty box ends the check without calling the listener.
            if (box.length() == 0) {
                return;
            }
            code.append(box.getText());
        }
        if (onCodeFinishListener != null) {
            onCodeFinishListener.onComplete(code.toString());
        }
    }

    public void setOnCodeFinishListener(OnCodeFinishListener onCodeFinishListener) {
        this.onCodeFinishListener = onCodeFinishListener;
    }

    public interface OnCodeFinishListener {
        void onComplete(String code);
    }
}
