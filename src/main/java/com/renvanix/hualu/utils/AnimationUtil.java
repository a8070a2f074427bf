/*
 * Static helpers that start animations on a view. The property-animation methods build an
 * AnimatorSet of ObjectAnimators on translation, scale, pivot or alpha and give the whole set one
 * duration. They pass each Animator callback on to the supplied AnimationEndListener and start the
 * set at once; their context argument is never read. The view-animation methods make the view
 * visible, load an XML animation from R.anim and start it on the view. The exit variants hide the
 * view when it ends, and one also removes it from a RelativeLayout. tada instead returns a
 * keyframe rotation animator that the caller has to start.
 */
package com.renvanix.hualu.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.renvanix.hualu.R;
import com.renvanix.hualu.callback.AnimationEndListener;

public class AnimationUtil {
    /**
     * Slides v_bg horizontally by animating translationX through values. For example, values 0f,
     * 300f moves it from its laid-out position to 300 px right over duration ms; a single value
     * starts from the current translationX. The listener must be non-null, because each callback
     * goes straight to it.
     */
    public static void moveX( Context context, View v_bg, int duration, final AnimationEndListener mAnimationEndListener, float... values) {
        AnimatorSet animSet = new AnimatorSet();
        ObjectAnimator anim2   = ObjectAnimator.ofFloat(v_bg, "translationX",values);

        animSet.playTogether(anim2);
        // AnimatorSet.setDuration overrides the duration of every child animator, so in each of
        // these methods all properties run over the same duration ms.
        animSet.setDuration(duration); //时间

        // Callbacks are relayed unchanged, so the caller sees the start, end, cancel and repeat of
        // the set as a whole, not of the single animators inside it.
        animSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

                 mAnimationEndListener.onAnimationStart(animator);

            }

            @Override
            public void onAnimationEnd(Animator animator) {

                mAnimationEndListener.onAnimationEnd(animator);

            }

            @Override
            public void onAnimationCancel(Animator animator) {

                 mAnimationEndListener.onAnimationCancel(animator);

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

                 mAnimationEndListener.onAnimationRepeat(animator);

            }
        });
        // Animators need a thread with a Looper, so these methods are meant to be called from the
        // UI thread.
        animSet.start();
    }



    /**
     * Holds scaleX at scale, scaleY at 1 and translationY at endX for the whole run while
     * translationX is animated. For example, scale 1.2 with values 0f, 300f keeps the view 20%
     * wider while it slides 300 pixels right. context is not used.
     */
    public static void moveXAndYMoveEnd( Context context, View v_bg, int duration, final AnimationEndListener mAnimationEndListener,float scale,float endX, float... values) {
        AnimatorSet animSet = new AnimatorSet();
        ObjectAnimator scaleX   = ObjectAnimator.ofFloat(v_bg, "scaleX",scale,scale);
        ObjectAnimator scaleY   = ObjectAnimator.ofFloat(v_bg, "scaleY",1.0f,1.0f);

        ObjectAnimator pivotX   = ObjectAnimator.ofFloat(v_bg, "pivotX",0.5f,0.5f);
        ObjectAnimator pivotY   = ObjectAnimator.ofFloat(v_bg, "pivotY",0.5f,0.5f);
        // endX is held as a constant on translationY, as moveYAndXMoveEnd holds it on translationX.
        ObjectAnimator xend   = ObjectAnimator.ofFloat(v_bg, "translationY",endX,endX);
        // Follows the same values rules as moveX: with one value, the slide starts from the
        // current translationX.
        ObjectAnimator x   = ObjectAnimator.ofFloat(v_bg, "translationX",values);

        animSet.playTogether(scaleX,scaleY,pivotX,pivotY,xend,x);
        animSet.setDuration(duration); //时间

        animSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

                mAnimationEndListener.onAnimationStart(animator);

            }

            @Override
            public void onAnimationEnd(Animator animator) {

                mAnimationEndListener.onAnimationEnd(animator);

            }

            @Override
            public void onAnimationCancel(Animator animator) {

                mAnimationEndListener.onAnimationCancel(animator);

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

                mAnimationEndListener.onAnimationRepeat(animator);

            }
        });
        animSet.start();
    }


    /**
     * Vertical counterpart of moveX: translationY runs through values. For example, 0f, -200f
     * lifts the view 200 px.
     */
    public static void moveY( Context context, View v_bg, int duration, final AnimationEndListener mAnimationEndListener,float... values) {
        AnimatorSet animSet = new AnimatorSet();
        ObjectAnimator xend   = ObjectAnimator.ofFloat(v_bg, "translationY",values);

        animSet.playTogether(xend);
        animSet.setDuration(duration); //时间

        animSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

                mAnimationEndListener.onAnimationStart(animator);

            }

            @Override
            public void onAnimationEnd(Animator animator) {

                mAnimationEndListener.onAnimationEnd(animator);

            }

            @Override
            public void onAnimationCancel(Animator animator) {

                mAnimationEndListener.onAnimationCancel(animator);

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

                mAnimationEndListener.onAnimationRepeat(animator);

            }
        });
        animSet.start();
    }


    /**
     * Animates translationY through values while translationX is pinned at endX from the first
     * frame. For example, endX 100f with values 0f, 400f keeps the view 100 px right while it
     * drops 400 px.
     */
    public static void moveYAndXMoveEnd( Context context, View v_bg, int duration, final AnimationEndListener mAnimationEndListener,float endX, float... values) {
        AnimatorSet animSet = new AnimatorSet();
        ObjectAnimator xend   = ObjectAnimator.ofFloat(v_bg, "translationX",endX,endX);
        ObjectAnimator x   = ObjectAnimator.ofFloat(v_bg, "translationY",values);

        animSet.playTogether(xend,x);
        animSet.setDuration(duration); //时间

        animSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

                mAnimationEndListener.onAnimationStart(animator);

            }

            @Override
            public void onAnimationEnd(Animator animator) {

                mAnimationEndListener.onAnimationEnd(animator);

            }

            @Override
            public void onAnimationCancel(Animator animator) {

                mAnimationEndListener.onAnimationCancel(animator);

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

                mAnimationEndListener.onAnimationRepeat(animator);

            }
        });
        animSet.start();
    }


    /**
     * Animates alpha through values: 0f, 1f fades the view in and 1f, 0f fades it out. Visibility
     * is not changed, so a view faded to 0 still takes its layout space and still receives
     * touches.
     */
    public static void jianBian( Context context, View v_bg, int duration, final AnimationEndListener mAnimationEndListener, float... values) {
        AnimatorSet animSet = new AnimatorSet();
        ObjectAnimator anim1   = ObjectAnimator.ofFloat(v_bg, "alpha", values);

        animSet.playTogether(anim1);
        animSet.setDuration(duration); //时间

        animSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

                mAnimationEndListener.onAnimationStart(animator);

            }

            @Override
            public void onAnimationEnd(Animator animator) {

                mAnimationEndListener.onAnimationEnd(animator);

            }

            @Override
            public void onAnimationCancel(Animator animator) {

                mAnimationEndListener.onAnimationCancel(animator);

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

                mAnimationEndListener.onAnimationRepeat(animator);

            }
        });
        animSet.start();

    }

    /**
     * Scales both axes at once, scaleX from fromX to toX and scaleY from fromY to toY, around
     * whatever pivot the view already has. For example, 1, 0, 1, 0 shrinks it to nothing.
     */
    public static void suoFang( Context context, View v_bg, int duration, final AnimationEndListener mAnimationEndListener,float fromX,float toX,float fromY,float toY) {
        AnimatorSet animSet = new AnimatorSet();

        ObjectAnimator scaleX   = ObjectAnimator.ofFloat(v_bg, "scaleX",fromX,toX);
        ObjectAnimator scaleY   = ObjectAnimator.ofFloat(v_bg, "scaleY",fromY,toY);

        animSet.playTogether(scaleX,scaleY);
        animSet.setDuration(duration); //时间

        animSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

                mAnimationEndListener.onAnimationStart(animator);

            }

            @Override
            public void onAnimationEnd(Animator animator) {

                mAnimationEndListener.onAnimationEnd(animator);

            }

            @Override
            public void onAnimationCancel(Animator animator) {

                mAnimationEndListener.onAnimationCancel(animator);

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

                mAnimationEndListener.onAnimationRepeat(animator);

            }
        });
        animSet.start();
    }


    /**
     * Same set as moveXAndYMoveEnd but without the translationY pin: scaleX is held at scale and
     * scaleY at 1 while translationX runs through values.
     */
    public static void xBigAndIn( Context context, View v_bg, int duration, final AnimationEndListener mAnimationEndListener,float scale, float... values) {
        AnimatorSet animSet = new AnimatorSet();
        ObjectAnimator scaleX   = ObjectAnimator.ofFloat(v_bg, "scaleX",scale,scale);
        ObjectAnimator scaleY   = ObjectAnimator.ofFloat(v_bg, "scaleY",1.0f,1.0f);

        ObjectAnimator pivotX   = ObjectAnimator.ofFloat(v_bg, "pivotX",0.5f,0.5f);
        ObjectAnimator pivotY   = ObjectAnimator.ofFloat(v_bg, "pivotY",0.5f,0.5f);
        ObjectAnimator x   = ObjectAnimator.ofFloat(v_bg, "translationX",values);
        animSet.playTogether(scaleX,scaleY,pivotX,pivotY,x);
        animSet.setDuration(duration); //时间

        animSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

                mAnimationEndListener.onAnimationStart(animator);

            }

            @Override
            public void onAnimationEnd(Animator animator) {

                mAnimationEndListener.onAnimationEnd(animator);

            }

            @Override
            public void onAnimationCancel(Animator animator) {

                mAnimationEndListener.onAnimationCancel(animator);

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

                mAnimationEndListener.onAnimationRepeat(animator);

            }
        });
        animSet.start();
    }

    /**
     * Like xBigAndIn, but values drive translationY, so the view keeps its widened scaleX while it
     * moves vertically.
     */
    public static void xBigAndInY( Context context, View v_bg, int duration, final AnimationEndListener mAnimationEndListener,float scale, float... values) {
        AnimatorSet animSet = new AnimatorSet();
        ObjectAnimator scaleX   = ObjectAnimator.ofFloat(v_bg, "scaleX",scale,scale);
        ObjectAnimator scaleY   = ObjectAnimator.ofFloat(v_bg, "scaleY",1.0f,1.0f);

        ObjectAnimator pivotX   = ObjectAnimator.ofFloat(v_bg, "pivotX",0.5f,0.5f);
        ObjectAnimator pivotY   = ObjectAnimator.ofFloat(v_bg, "pivotY",0.5f,0.5f);
        ObjectAnimator x   = ObjectAnimator.ofFloat(v_bg, "translationY",values);
        animSet.playTogether(scaleX,scaleY,pivotX,pivotY,x);
        animSet.setDuration(duration); //时间

        animSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

                mAnimationEndListener.onAnimationStart(animator);

            }

            @Override
            public void onAnimationEnd(Animator animator) {

                mAnimationEndListener.onAnimationEnd(animator);

            }

            @Override
            public void onAnimationCancel(Animator animator) {

                mAnimationEndListener.onAnimationCancel(animator);

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

                mAnimationEndListener.onAnimationRepeat(animator);

            }
        });
        animSet.start();
    }


    /**
     * Mirror of xBigAndIn: scale goes to scaleY and scaleX stays at 1, while translationX runs
     * through values. The local names are swapped against the properties they drive. For example,
     * scale 1.5 keeps the view half again as tall as it slides.
     */
    public static void yBigAndInX( Context context, View v_bg, int duration, final AnimationEndListener mAnimationEndListener,float scale, float... values) {
        AnimatorSet animSet = new AnimatorSet();

        ObjectAnimator scaleX   = ObjectAnimator.ofFloat(v_bg, "scaleY",scale,scale);
        ObjectAnimator scaleY   = ObjectAnimator.ofFloat(v_bg, "scaleX",1.0f,1.0f);

        ObjectAnimator pivotX   = ObjectAnimator.ofFloat(v_bg, "pivotY",0.5f,0.5f);
        ObjectAnimator pivotY   = ObjectAnimator.ofFloat(v_bg, "pivotX",0.5f,0.5f);
        ObjectAnimator x   = ObjectAnimator.ofFloat(v_bg, "translationX",values);
        animSet.playTogether(scaleX,scaleY,pivotX,pivotY,x);
        animSet.setDuration(duration); //时间

        animSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

                mAnimationEndListener.onAnimationStart(animator);

            }

            @Override
            public void onAnimationEnd(Animator animator) {

                mAnimationEndListener.onAnimationEnd(animator);

            }

            @Override
            public void onAnimationCancel(Animator animator) {

                mAnimationEndListener.onAnimationCancel(animator);

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

                mAnimationEndListener.onAnimationRepeat(animator);

            }
        });
        animSet.start();
    }

    /**
     * Same as yBigAndInX, except that values drive translationY instead of translationX.
     */
    public static void yBigAndIn( Context context, View v_bg, int duration, final AnimationEndListener mAnimationEndListener,float scale, float... values) {
        AnimatorSet animSet = new AnimatorSet();

        ObjectAnimator scaleX   = ObjectAnimator.ofFloat(v_bg, "scaleY",scale,scale);
        ObjectAnimator scaleY   = ObjectAnimator.ofFloat(v_bg, "scaleX",1.0f,1.0f);

        ObjectAnimator pivotX   = ObjectAnimator.ofFloat(v_bg, "pivotY",0.5f,0.5f);
        ObjectAnimator pivotY   = ObjectAnimator.ofFloat(v_bg, "pivotX",0.5f,0.5f);
        ObjectAnimator x   = ObjectAnimator.ofFloat(v_bg, "translationY",values);
        animSet.playTogether(scaleX,scaleY,pivotX,pivotY,x);
        animSet.setDuration(duration); //时间

        animSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

                mAnimationEndListener.onAnimationStart(animator);

            }

            @Override
            public void onAnimationEnd(Animator animator) {

                mAnimationEndListener.onAnimationEnd(animator);

            }

            @Override
            public void onAnimationCancel(Animator animator) {

                mAnimationEndListener.onAnimationCancel(animator);

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

                mAnimationEndListener.onAnimationRepeat(animator);

            }
        });
        animSet.start();
    }

    /**
     * 从顶部移出，结束后隐藏
     */
    public static void setImageAnimationOutTop(final Context context, final View view) {
        // The view is made visible first, so the exit animation is seen even if the view was
        // hidden.
        view.setVisibility(View.VISIBLE);
        final Animation AnimationOutTop = AnimationUtils.loadAnimation(context,R.anim.dialog_out_top);

        view.startAnimation(AnimationOutTop);

        // The listener is attached after startAnimation. A view animation only begins on the
        // view's next draw, so its callbacks still arrive.
        AnimationOutTop.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                if(view  != null){
                    // Once a view animation ends, its transform is dropped. Setting GONE keeps the
                    // view from being drawn again at its laid-out place, unless the XML keeps the
                    // final state, and it frees the view's layout space.
                    view.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Plays R.anim.stroy_in_right_out_left and, like setImageAnimationOutTop, sets the view to
     * GONE when it finishes.
     */
    public static void setImageAnimationInRightOutLeft(final Context context, final View view) {
        view.setVisibility(View.VISIBLE);
        final Animation AnimationInRightOutLeft = AnimationUtils.loadAnimation(context,R.anim.stroy_in_right_out_left);

        view.startAnimation(AnimationInRightOutLeft);

        AnimationInRightOutLeft.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                if(view  != null){
                    view.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
    /**
     * Plays R.anim.stroy_in_right_at_center. The end callback does nothing, so the view stays
     * visible afterwards.
     */
    public static void setImageAnimationInRightAtCenter(final Context context, final View view) {
        view.setVisibility(View.VISIBLE);
        final Animation AnimationInRightAtCenter = AnimationUtils.loadAnimation(context,R.anim.stroy_in_right_at_center);

        view.startAnimation(AnimationInRightAtCenter);

        AnimationInRightAtCenter.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 设置图片开场动画
     */
    public static void setImageAnimationInBottomAtCenter(final Context context, final View view) {
        // This is an entrance animation: the view is left VISIBLE after R.anim.dialog_in_bottom
        // ends.
        view.setVisibility(View.VISIBLE);
        final Animation AnimationInBottomAtCenter = AnimationUtils.loadAnimation(context,R.anim.dialog_in_bottom);

        view.startAnimation(AnimationInBottomAtCenter);

        AnimationInBottomAtCenter.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 设置图片开场动画
     */
    public static void setImageAnimationInTopToTop(final Context context, final View view) {
        view.setVisibility(View.VISIBLE);
        // Loads R.anim.dialog_in_top_to_top, whatever the local name says. The view stays visible
        // at the end.
        final Animation AnimationInBottomAtCenter = AnimationUtils.loadAnimation(context,R.anim.dialog_in_top_to_top);

        view.startAnimation(AnimationInBottomAtCenter);

        AnimationInBottomAtCenter.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 从中间向右移出，结束后隐藏并从父布局移除
     */
    public static void setImageAnimationInCenterOutRight(final Context context, final View view, final RelativeLayout relativeLayout) {

        view.setVisibility(View.VISIBLE);

        final Animation AnimationOutright = AnimationUtils.loadAnimation(context,R.anim.center_out_right);

        view.startAnimation(AnimationOutright);

        AnimationOutright.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                if(view  != null){
                    view.setVisibility(View.GONE);
                    // If view is not a child of relativeLayout, removeView does nothing and the
                    // view is only hidden. A null relativeLayout throws inside this callback. Once
                    // removed, the view must be added again before it can be shown.
                    relativeLayout.removeView(view);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    /**
     * Plays R.anim.shake with the duration set in its XML. Nothing happens at the end, so the view
     * keeps its state.
     */
    public static void setImageAnimationShake(final Context context, final View view) {
        view.setVisibility(View.VISIBLE);
        final Animation shake = AnimationUtils.loadAnimation(context,R.anim.shake);
        view.startAnimation(shake);
        shake.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {

            }
        });
    }


    public static void setImageAnimationShakeTwo(final Context context, final ImageView view, long time) {
        view.setVisibility(View.VISIBLE);
        final Animation shake = AnimationUtils.loadAnimation(context,R.anim.shake);
        // time, in milliseconds, replaces the duration read from the XML. For example, 300 makes
        // the shake take 0.3 s.
        shake.setDuration(time);

        view.startAnimation(shake);
        shake.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {

            }
        });
    }



    /**
     * Uses a shakeFactor of 2, so the rotation swings reach ±6 degrees.
     */
    public static ObjectAnimator tada(View target, long duration) {
        return tada(target, 2f, duration);
    }

    /**
     * Returns an ObjectAnimator that has not been started; the caller must start it and may add
     * listeners or repeats first.
     */
    public static ObjectAnimator tada(View target, float shakeFactor, long duration) {
        PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(.1f, .9f),
                Keyframe.ofFloat(.2f, .9f),
                Keyframe.ofFloat(.3f, 1.1f),
                Keyframe.ofFloat(.4f, 1.1f),
                Keyframe.ofFloat(.5f, 1.1f),
                Keyframe.ofFloat(.6f, 1.1f),
                Keyframe.ofFloat(.7f, 1.1f),
                Keyframe.ofFloat(.8f, 1.1f),
                Keyframe.ofFloat(.9f, 1.1f),
                Keyframe.ofFloat(1f, 1f)
        );
        PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(.1f, .9f),
                Keyframe.ofFloat(.2f, .9f),
                Keyframe.ofFloat(.3f, 1.1f),
                Keyframe.ofFloat(.4f, 1.1f),
                Keyframe.ofFloat(.5f, 1.1f),
                Keyframe.ofFloat(.6f, 1.1f),
                Keyframe.ofFloat(.7f, 1.1f),
                Keyframe.ofFloat(.8f, 1.1f),
                Keyframe.ofFloat(.9f, 1.1f),
                Keyframe.ofFloat(1f, 1f)
        );
        // Rotation alternates between -3×shakeFactor and +3×shakeFactor degrees at each tenth of
        // duration, starting and ending at 0. For example, shakeFactor 2 over 1000 ms goes to -6°
        // at 100 ms and +6° at 200 ms, reaches -6° at 900 ms and returns to 0° at 1000 ms.
        PropertyValuesHolder pvhRotate = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(.1f, -3f * shakeFactor),
                Keyframe.ofFloat(.2f, 3f * shakeFactor),
                Keyframe.ofFloat(.3f, -3f * shakeFactor),
                Keyframe.ofFloat(.4f, 3f * shakeFactor),
                Keyframe.ofFloat(.5f, -3f * shakeFactor),
                Keyframe.ofFloat(.6f, 3f * shakeFactor),
                Keyframe.ofFloat(.7f, -3f * shakeFactor),
                Keyframe.ofFloat(.8f, 3f * shakeFactor),
                Keyframe.ofFloat(.9f, -3f * shakeFactor),
                Keyframe.ofFloat(1f, 0f)
        );
        // The returned animator drives target's ROTATION property through pvhRotate.
        return ObjectAnimator.ofPropertyValuesHolder(target, pvhRotate).setDuration(duration);
    }

}
