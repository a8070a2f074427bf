/*
 * Runs the bar as a DialogFragment whose dialog is a full-width strip anchored to the bottom, with
 * the keyboard raised and the input focused. The two-argument constructor stores the hint and
 * listener. onCreate drops a recreated instance. onCreateDialog builds the window and wires Send.
 * On Send, the keyboard is hidden, sendComment gets the text, and then the close reaches
 * onDismiss, so on that path sendComment comes before the listener's dismiss().
 */
package com.renvanix.hualu.dialog.video;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.renvanix.hualu.R;

/**
 * Bottom input bar for a comment, reply or danmaku. Send hands the text to the listener and closes
 * the bar; the listener's dismiss() runs whenever the bar closes.
 */
public class CommentDialog extends DialogFragment {

    /**
     * sendComment gets the raw text, which may be empty; nothing is trimmed or checked here.
     */
    public interface SendListener {
        void sendComment(String text);

        void dismiss();
    }

    private String hint;
    private SendListener sendListener;

    /** Used when the system recreates the bar (rotation or process restore). */
    public CommentDialog() {
    }

    /**
     * The only way to set the hint and listener. Neither is saved to a Bundle, so they last only
     * as long as this instance.
     */
    public CommentDialog(String hint, SendListener sendListener) {
        this.hint = hint;
        this.sendListener = sendListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated bar has lost its hint and listener, so it closes without showing.
        if (sendListener == null) {
            // With showsDialog off, no dialog is created, so no dialog dismissal reaches onDismiss
            // with a null listener. The state-loss variant allows this during a state restore.
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.VideoVerticalDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(getActivity(), R.layout.dialog_comment, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // The keyboard is asked for when the window gains focus; the requestFocus below makes it
        // type into the input.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        final EditText input = (EditText) view.findViewById(R.id.comment_input);
        input.setHint(hint);
        input.requestFocus();
        view.findViewById(R.id.comment_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden before the bar closes, so it does not stay up over the
                // screen.
                imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
                sendListener.sendComment(input.getText().toString());
                dismiss();
            }
        });
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // This also runs after touch-outside or back closes the bar, with no text sent.
        sendListener.dismiss();
    }
}
