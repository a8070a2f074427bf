/*
 * Butter Knife binding for one actor card: it finds the avatar CircleView and four text views
 * (name, follow toggle, description, follower count) by id and stores them on the holder, failing
 * at bind time if any is missing or of the wrong type. unbind nulls all five fields and may run
 * only once; a repeated call throws IllegalStateException.
 */
package com.renvanix.hualu.adapter.actor;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.CircleView;

public class AddActorClassilyItemAdapter$ItemView_ViewBinding implements Unbinder {
  private AddActorClassilyItemAdapter.ItemView target;

  public AddActorClassilyItemAdapter$ItemView_ViewBinding(AddActorClassilyItemAdapter.ItemView target,
      View source) {
    this.target = target;

    target.searchResultChannelIcon = Utils.findRequiredViewAsType(source, R.id.search_result_channel_icon, "field 'searchResultChannelIcon'", CircleView.class);
    target.searchResultChannelName = Utils.findRequiredViewAsType(source, R.id.search_result_channel_name, "field 'searchResultChannelName'", TextView.class);
    target.searchResultChannelChiose = Utils.findRequiredViewAsType(source, R.id.search_result_channel_chiose, "field 'searchResultChannelChiose'", TextView.class);
    target.subject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'subject'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
  }

  @Override
  public void unbind() {
    AddActorClassilyItemAdapter.ItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchResultChannelIcon = null;
    target.searchResultChannelName = null;
    target.searchResultChannelChiose = null;
    target.subject = null;
    target.number = null;
  }
}
