/*
 * Looks up the story game room screen's views in a given root view and stores each one in a field
 * of the activity, then wires six of them to the activity's single click handler. The constructor
 * runs once, and the bindings stay in place until unbind() is called. unbind() clears every field
 * it set and removes the listeners it attached. Any required id that is missing, or a view of the
 * wrong class, makes construction fail. Calling unbind() a second time also fails.
 */
package com.renvanix.hualu.activity.story;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;

public class StoryGameRoomActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind(). A null value here is what marks the
   * bindings as already released.
   */
  private StoryGameRoomActivity target;

  /**
   * These six references exist only so that unbind() can detach the click listeners. The anonymous
   * listeners hold the activity, so leaving them attached would keep it reachable through the
   * views.
   */
  private View pageCloseListenerView;
  private View roomExitUserListenerView;
  private View roomYaoqingListenerView;
  private View roomOpenRoomListenerView;
  private View roomChangeRoomListenerView;
  private View gameStartListenerView;

  public StoryGameRoomActivity_ViewBinding(StoryGameRoomActivity target) {
    // Uses the window's decor view as the search root. setContentView must already have run, or
    // every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each field is assigned in the same order as the layout ids are listed. A failed lookup stops
   * the binding part-way, leaving earlier fields set and later ones null.
   */
  public StoryGameRoomActivity_ViewBinding(final StoryGameRoomActivity target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException when the id is absent. The quoted text names
    // the field in that error message.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.roomBg = Utils.findRequiredViewAsType(source, R.id.room_bg, "field 'roomBg'", ImageView.class);
    // The description mentions both the field and the click method, so a missing view reports both
    // uses in its error.
    View pageCloseView = Utils.findRequiredView(source, R.id.page_close, "field 'pageClose' and method 'onViewClicked'");
    // castView checks the class of a view it already found rather than searching again. A view
    // that is not an ImageView throws here with the field name.
    target.pageClose = Utils.castView(pageCloseView, R.id.page_close, "field 'pageClose'", ImageView.class);
    pageCloseListenerView = pageCloseView;
    // The debouncing listener drops a rapid repeat click before it reaches the activity, so a
    // double tap does not run the handler twice.
    pageCloseView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All six clickable views call this same method with the clicked view. The activity has to
        // tell them apart, for example by view id.
        target.onViewClicked(clicked);
      }
    });
    target.roomIdNumber = Utils.findRequiredViewAsType(source, R.id.room_id, "field 'roomIdNumber'", TextView.class);
    View roomExitUserView = Utils.findRequiredView(source, R.id.room_exit_user, "field 'roomExitUser' and method 'onViewClicked'");
    target.roomExitUser = Utils.castView(roomExitUserView, R.id.room_exit_user, "field 'roomExitUser'", TextView.class);
    roomExitUserListenerView = roomExitUserView;
    roomExitUserView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.headerRl = Utils.findRequiredViewAsType(source, R.id.header_rl, "field 'headerRl'", RelativeLayout.class);
    target.roomUserRv = Utils.findRequiredViewAsType(source, R.id.room_user_rv, "field 'roomUserRv'", RecyclerView.class);
    target.roomTitle = Utils.findRequiredViewAsType(source, R.id.room_title, "field 'roomTitle'", TextView.class);
    target.expandableText = Utils.findRequiredViewAsType(source, R.id.expandable_text, "field 'expandableText'", TextView.class);
    target.expandCollapse = Utils.findRequiredViewAsType(source, R.id.expand_collapse, "field 'expandCollapse'", ImageButton.class);
    target.roomUserSelectRv = Utils.findRequiredViewAsType(source, R.id.room_user_select_rv, "field 'roomUserSelectRv'", RecyclerView.class);
    target.roomUserIntroduceRv = Utils.findRequiredViewAsType(source, R.id.room_user_introduce_rv, "field 'roomUserIntroduceRv'", RecyclerView.class);
    // Bound the same way as the close button, but cast to TextView.
    View roomYaoqingView = Utils.findRequiredView(source, R.id.room_yaoqing, "field 'roomYaoqing' and method 'onViewClicked'");
    target.roomYaoqing = Utils.castView(roomYaoqingView, R.id.room_yaoqing, "field 'roomYaoqing'", TextView.class);
    roomYaoqingListenerView = roomYaoqingView;
    roomYaoqingView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    View roomOpenRoomView = Utils.findRequiredView(source, R.id.room_open_room, "field 'roomOpenRoom' and method 'onViewClicked'");
    target.roomOpenRoom = Utils.castView(roomOpenRoomView, R.id.room_open_room, "field 'roomOpenRoom'", TextView.class);
    roomOpenRoomListenerView = roomOpenRoomView;
    roomOpenRoomView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    View roomChangeRoomView = Utils.findRequiredView(source, R.id.room_change_room, "field 'roomChangeRoom' and method 'onViewClicked'");
    target.roomChangeRoom = Utils.castView(roomChangeRoomView, R.id.room_change_room, "field 'roomChangeRoom'", TextView.class);
    roomChangeRoomListenerView = roomChangeRoomView;
    roomChangeRoomView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This is the last clickable view. Each new click-bound field needs its own listener-view
    // field and its own pair of lines in unbind().
    View gameStartView = Utils.findRequiredView(source, R.id.game_start, "field 'gameStart' and method 'onViewClicked'");
    target.gameStart = Utils.castView(gameStartView, R.id.game_start, "field 'gameStart'", TextView.class);
    gameStartListenerView = gameStartView;
    gameStartView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    StoryGameRoomActivity target = this.target;
    // Guards against a double unbind. The second call finds target already null and throws instead
    // of dereferencing it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so the object is marked released even if one of the later
    // steps throws.
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree. Any later use of
    // these fields in the activity will see null.
    target.topView = null;
    target.roomBg = null;
    target.pageClose = null;
    target.roomIdNumber = null;
    target.roomExitUser = null;
    target.headerRl = null;
    target.roomUserRv = null;
    target.roomTitle = null;
    target.expandableText = null;
    target.expandCollapse = null;
    target.roomUserSelectRv = null;
    target.roomUserIntroduceRv = null;
    target.roomYaoqing = null;
    target.roomOpenRoom = null;
    target.roomChangeRoom = null;
    target.gameStart = null;

    // Removing each listener breaks the link from view to listener to activity. The listener-view
    // reference is then dropped too.
    pageCloseListenerView.setOnClickListener(null);
    pageCloseListenerView = null;
    roomExitUserListenerView.setOnClickListener(null);
    roomExitUserListenerView = null;
    roomYaoqingListenerView.setOnClickListener(null);
    roomYaoqingListenerView = null;
    roomOpenRoomListenerView.setOnClickListener(null);
    roomOpenRoomListenerView = null;
    roomChangeRoomListenerView.setOnClickListener(null);
    roomChangeRoomListenerView = null;
    gameStartListenerView.setOnClickListener(null);
    gameStartListenerView = null;
  }
}
