/*
 * Looks up the three views of a circle list row by id in the given source view and stores them in
 * the holder's fields; unbind later drops those references. The constructor runs on the UI thread
 * and must finish before the holder's views are used, and unbind can succeed only once.
 */
package com.renvanix.hualu.fragment.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renvanix.hualu.R;

public class AttentionCircleFragment$ActorAdapter$ActorHodel_ViewBinding implements Unbinder {
    private AttentionCircleFragment.ActorAdapter.ActorHodel target;

    @UiThread
    public AttentionCircleFragment$ActorAdapter$ActorHodel_ViewBinding(AttentionCircleFragment.ActorAdapter.ActorHodel target, View source) {
        this.target = target;

        target.actorCircleIcon = Utils.findRequiredViewAsType(source, R.id.actor_circle_icon, "field 'actorCircleIcon'", RoundedImageView.class);
        target.actorCircleTitle = Utils.findRequiredViewAsType(source, R.id.actor_circle_title, "field 'actorCircleTitle'", TextView.class);
        target.actorClickFocus = Utils.findRequiredViewAsType(source, R.id.actor_circle_click, "field 'actorClickFocus'", Button.class);
    }

    @Override
    public void unbind() {
        AttentionCircleFragment.ActorAdapter.ActorHodel target = this.target;
        // A second unbind finds target already null and throws, so the fields are cleared at most
        // once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.actorCircleIcon = null;
        target.actorCircleTitle = null;
        target.actorClickFocus = null;
    }
}
