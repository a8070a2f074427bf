/*
 * Binds the fragment's two view fields by id: the constructor looks each one up in the given root
 * view and fails if it is missing or of the wrong type, and unbind sets both fields back to null.
 */
package com.renvanix.hualu.fragment.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.renvanix.hualu.R;

public class VideoRankingFragment_ViewBinding implements Unbinder {
  private VideoRankingFragment target;

  @UiThread
  public VideoRankingFragment_ViewBinding(VideoRankingFragment target, View source) {
    this.target = target;

    target.rankingRv = Utils.findRequiredViewAsType(source, R.id.ranking_rv, "field 'rankingRv'", RecyclerView.class);
    target.accountFreshView = Utils.findRequiredViewAsType(source, R.id.video_freshView, "field 'accountFreshView'", XRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoRankingFragment target = this.target;
    // A second unbind call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rankingRv = null;
    target.accountFreshView = null;
  }
}
