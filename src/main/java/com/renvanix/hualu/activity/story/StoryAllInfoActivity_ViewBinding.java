/*
 * Connects StoryAllInfoActivity's 17 annotated fields to the views in its layout and attaches four
 * click listeners: the two back buttons call onViewClicked, and the publish and open-story buttons
 * call their own handlers. Each clickable view is kept in its own field so unbind can detach its
 * listener after the target's fields are cleared.
 */
package com.renvanix.hualu.activity.story;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.scrollview.CustomScrollViewPager;
import com.renvanix.hualu.widget.scrollview.HoldTabScrollView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class StoryAllInfoActivity_ViewBinding implements Unbinder {
  private StoryAllInfoActivity target;

  private View view2131296305;

  private View view2131297461;

  private View view2131297366;

  private View view2131296993;

  @UiThread
  public StoryAllInfoActivity_ViewBinding(StoryAllInfoActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoryAllInfoActivity_ViewBinding(final StoryAllInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing, naming the field in its message.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.storyAllInfoImg = Utils.findRequiredViewAsType(source, R.id.story_all_info_img, "field 'storyAllInfoImg'", ImageView.class);
    target.storyAllInfoTitle = Utils.findRequiredViewAsType(source, R.id.story_all_info_title, "field 'storyAllInfoTitle'", TextView.class);
    // The tabLayout id is bound as a MagicIndicator; findRequiredViewAsType casts the view and
    // throws if it is of another type.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.id_viewPager, "field 'mViewPager'", CustomScrollViewPager.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.root_scrollview, "field 'scrollView'", HoldTabScrollView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.centerRl = Utils.findRequiredViewAsType(source, R.id.rl_center, "field 'centerRl'", RelativeLayout.class);
    // Both back views send their clicks to onViewClicked, which tells them apart by view id and
    // finishes the activity for either.
    view = Utils.findRequiredView(source, R.id.actor_back, "field 'actorBack' and method 'onViewClicked'");
    target.actorBack = Utils.castView(view, R.id.actor_back, "field 'actorBack'", TextView.class);
    // The view is kept so unbind can remove this listener later.
    view2131296305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", TextView.class);
    view2131297461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.rlTopTop = Utils.findRequiredViewAsType(source, R.id.rl_top_top, "field 'rlTopTop'", RelativeLayout.class);
    target.topImg = Utils.findRequiredViewAsType(source, R.id.top_img, "field 'topImg'", ImageView.class);
    target.topShade = Utils.findRequiredView(source, R.id.top_shade, "field 'topShade'");
    view = Utils.findRequiredView(source, R.id.story_publish, "field 'storyPublish' and method 'onStoryPublishClicked'");
    target.storyPublish = Utils.castView(view, R.id.story_publish, "field 'storyPublish'", RelativeLayout.class);
    view2131297366 = view;
    // The debouncing listener ignores repeated clicks in quick succession, so one tap posts one
    // publish event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onStoryPublishClicked takes no arguments, so the clicked view is not passed on.
        target.onStoryPublishClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.open_story, "field 'openStory' and method 'onOpenStoryClicked'");
    target.openStory = Utils.castView(view, R.id.open_story, "field 'openStory'", TextView.class);
    view2131296993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // One tap sends at most one startStory query, because the listener ignores clicks in quick
        // succession.
        target.onOpenStoryClicked();
      }
    });
    target.storyBottomLl = Utils.findRequiredViewAsType(source, R.id.story_bottom_ll, "field 'storyBottomLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StoryAllInfoActivity target = this.target;
    // A second unbind throws instead of working on views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call fails at the check above.
    this.target = null;

    target.topView = null;
    target.storyAllInfoImg = null;
    target.storyAllInfoTitle = null;
    target.magicIndicator = null;
    target.mViewPager = null;
    target.scrollView = null;
    target.rlTop = null;
    target.centerRl = null;
    target.actorBack = null;
    target.topBack = null;
    target.topTitle = null;
    target.rlTopTop = null;
    target.topImg = null;
    target.topShade = null;
    target.storyPublish = null;
    target.openStory = null;
    target.storyBottomLl = null;

    // Each anonymous listener holds the activity, so detaching them means the views no longer
    // reference it after unbind.
    view2131296305.setOnClickListener(null);
    view2131296305 = null;
    view2131297461.setOnClickListener(null);
    view2131297461 = null;
    view2131297366.setOnClickListener(null);
    view2131297366 = null;
    view2131296993.setOnClickListener(null);
    view2131296993 = null;
  }
}
