/*
 * Binds the actor result row holder to its layout. The constructor looks up five required child
 * views of the row by id and stores each in the matching holder field. unbind() clears them again.
 */
package com.renvanix.hualu.activity.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.CircleView;

public class SearchActivity$ActorAdapter$ActorHodel_ViewBinding implements Unbinder {
  private SearchActivity.ActorAdapter.ActorHodel target;

  @UiThread
  public SearchActivity$ActorAdapter$ActorHodel_ViewBinding(
      SearchActivity.ActorAdapter.ActorHodel target, View source) {
    this.target = target;

    // findRequiredViewAsType fails fast when the id is absent from the row or is not of the given
    // class. The quoted field name is used only to build that error message.
    target.searchResultChannelIcon = Utils.findRequiredViewAsType(source, R.id.search_result_channel_icon, "field 'searchResultChannelIcon'", CircleView.class);
    target.searchResultChannelName = Utils.findRequiredViewAsType(source, R.id.search_result_channel_name, "field 'searchResultChannelName'", TextView.class);
    target.searchResultChannelChiose = Utils.findRequiredViewAsType(source, R.id.search_result_channel_chiose, "field 'searchResultChannelChiose'", TextView.class);
    target.subject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'subject'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
  }

  /**
   * This may run only once per binding. A second call finds target already null and throws. The
   * field is cleared before the view fields so that the binding keeps no reference to the holder.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchActivity.ActorAdapter.ActorHodel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchResultChannelIcon = null;
    target.searchResultChannelName = null;
    target.searchResultChannelChiose = null;
    target.subject = null;
    target.number = null;
  }
}
