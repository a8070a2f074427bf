package com.renvanix.hualu.activity.story;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.callback.AnimationEndListener;
import com.renvanix.hualu.model.story.EventViewModel;
import com.renvanix.hualu.utils.AnimationUtil;
import com.renvanix.hualu.utils.ScreenUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class StoryRoomToPlayActivity extends BaseNoStatusBarActivity implements Handler.Callback {
    /**
     * Views are detached from this parent when their exit animation ends; it may be null.
     */
    RelativeLayout storyScenePeopleImgParent;
    private MediaPlayer playerBg;   //背景音乐
    private MediaPlayer playerVoice;   //动作音乐


    int i = 0;

    /**
     * Scales are keyed by the model name. A name with no entry is read as 1.0 everywhere in this
     * class.
     */
    Map<String, Float> peopleImgListScale = new HashMap<>();  //图片动作时存储所有图片原始尺寸


    /**
     * This holds the scale used by the last entry of codes 5 to 8.
     */
    float imageViewScale = 1.0f;
    float removeImgScale = 0;

    /**************************分割线**********************************/

    private int executeTime;

    /**
     * This plays the entry animation chosen by the model's animation code for one image. Codes 1
     * to 4 slide in from just off screen to 0. Codes 5 to 8 scale in with a scale-based offset.
     * Code 9 fades from 0 to 1, 10 and 11 scale, 12 shakes with vibration, and 13 pulses. Entry
     * callbacks do nothing, so nothing waits on their end.
     */
    private void imageIntoAnimation(EventViewModel model, ImageView enterImageView) {

        switch (model.getAnimations()) {
            case 1: //向下

                //大于默认尺寸
                if (model.getScale() > 1) {
                    // A scale above 1 uses the combined helper with the model scale; otherwise
                    // this is a plain slide. In both cases the view travels from -iphoneHeight,
                    // above the screen, to 0.
                    AnimationUtil.xBigAndInY(mContext, enterImageView, (int) model.getDuration(), new AnimationEndListener() {
                        @Override
                        public void onAnimationEnd(Animator animation) {

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    }, model.getScale(), -ScreenUtils.getIphoneHeight (mContext), 0);
                } else {
                    AnimationUtil.moveY(mContext, enterImageView, (int) model.getDuration(), new AnimationEndListener() {
                        @Override
                        public void onAnimationEnd(Animator animation) {

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationStart(Animator animation) {


                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    }, -ScreenUtils.getIphoneHeight (mContext), 0);
                }


                break;
            case 2: //向上

                //大于默认尺寸
                if (model.getScale() > 1) {
                    // This is the same as code 1 but starts at +iphoneHeight, below the screen.
                    AnimationUtil.xBigAndInY(mContext, enterImageView, (int) model.getDuration(), new AnimationEndListener() {
                        @Override
                        public void onAnimationEnd(Animator animation) {

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationStart(Animator animation) {


                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    }, model.getScale(), ScreenUtils.getIphoneHeight (mContext), 0);
                } else {
                    AnimationUtil.moveY(mContext, enterImageView, (int) model.getDuration(), new AnimationEndListener() {
                        @Override
                        public void onAnimationEnd(Animator animation) {

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationStart(Animator animation) {


                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    }, ScreenUtils.getIphoneHeight (mContext), 0);
                }

                break;
            case 3: //向右

                //大于默认尺寸
                if (model.getScale() > 1) {
                    // A horizontal entry starts at -screenWidth, left of the screen, and ends at
                    // 0.
                    AnimationUtil.yBigAndInX(mContext, enterImageView, (int) model.getDuration(), new AnimationEndListener() {
                        @Override
                        public void onAnimationEnd(Animator animation) {

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationStart(Animator animation) {


                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    }, model.getScale(), -ScreenUtils.getScreenWidth(mContext), 0);
                } else {
                    AnimationUtil.moveX(mContext, enterImageView, (int) model.getDuration(), new AnimationEndListener() {
                        @Override
                        public void onAnimationEnd(Animator animation) {

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationStart(Animator animation) {


                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    }, -ScreenUtils.getScreenWidth(mContext), 0);
                }


                break;
            case 4: //向左

                //大于默认尺寸
                if (model.getScale() > 1) {
                    // A horizontal entry starts at +screenWidth, right of the screen, and ends at
                    // 0.
                    AnimationUtil.yBigAndInX(mContext, enterImageView, (int) model.getDuration(), new AnimationEndListener() {
                        @Override
                        public void onAnimationEnd(Animator animation) {

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationStart(Animator animation) {


                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    }, model.getScale(), ScreenUtils.getScreenWidth(mContext), 0);
                } else {
                    AnimationUtil.moveX(mContext, enterImageView, (int) model.getDuration(), new AnimationEndListener() {
                        @Override
                        public void onAnimationEnd(Animator animation) {

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationStart(Animator animation) {


                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    }, ScreenUtils.getScreenWidth(mContext), 0);
                }


                break;
            case 5: //大变小向下

                if (model.getActionType() == 15) {   //判断是图片还是单人模板


                    // For action type 15 the scale comes from the per-name map, and 1.0 is used
                    // when the name is missing. Other types take the scale straight from the
                    // model. The result is kept in imageViewScale.
                    imageViewScale = peopleImgListScale.get(model.getName()) == null ? 1.0f : peopleImgListScale.get
                            (model.getName());    //根据图片随时间变化的动作

                } else {
                    imageViewScale = model.getScale();
                }
                AnimationUtil.yBigAndIn(mContext, enterImageView, (int) model.getDuration(), new
                        AnimationEndListener() {
                            @Override
                            public void onAnimationEnd(Animator animation) {

                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationStart(Animator animation) {


                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        }, imageViewScale, -ScreenUtils.getIphoneHeight (mContext) * ((int) imageViewScale - 1), 0);


                break;
            case 6:   //大变小向上


                if (model.getActionType() == 15) {   //判断是图片还是单人模板

                    imageViewScale = peopleImgListScale.get(model.getName()) == null ? 1.0f : peopleImgListScale.get
                            (model.getName());    //根据图片随时间变化的动作

                } else {
                    imageViewScale = model.getScale();
                }
                AnimationUtil.yBigAndIn(mContext, enterImageView, (int) model.getDuration(), new
                        AnimationEndListener() {
                            @Override
                            public void onAnimationEnd(Animator animation) {

                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationStart(Animator animation) {


                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        }, imageViewScale, 0, -ScreenUtils.getIphoneHeight (mContext) * ((int) imageViewScale - 1));

                break;
            case 7:   //大变小向右

                if (model.getActionType() == 15) {   //判断是图片还是单人模板

                    imageViewScale = peopleImgListScale.get(model.getName()) == null ? 1.0f : peopleImgListScale.get
                            (model.getName());    //根据图片随时间变化的动作

                } else {
                    imageViewScale = model.getScale();
                }
                AnimationUtil.xBigAndIn(mContext, enterImageView, (int) model.getDuration(), new
                        AnimationEndListener() {
                            @Override
                            public void onAnimationEnd(Animator animation) {

                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationStart(Animator animation) {


                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        }, imageViewScale, -ScreenUtils.getScreenWidth(mContext) * ((int) imageViewScale - 1), 0);


                break;
            case 8:   //大变小向左

                if (model.getActionType() == 15) {   //判断是图片还是单人模板


                    imageViewScale = peopleImgListScale.get(model.getName()) == null ? 1.0f : peopleImgListScale.get
                            (model.getName());    //根据图片随时间变化的动作

                } else {
                    imageViewScale = model.getScale();
                }
                AnimationUtil.xBigAndIn(mContext, enterImageView, (int) model.getDuration(), new
                        AnimationEndListener() {
                            @Override
                            public void onAnimationEnd(Animator animation) {

                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationStart(Animator animation) {


                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        }, imageViewScale, 0, -ScreenUtils.getScreenWidth(mContext) * ((int) imageViewScale - 1));
                break;
            case 9: //渐变
                AnimationUtil.jianBian(mContext, enterImageView, (int) model.getDuration(), new AnimationEndListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }, 0, 1);
                break;
            case 10: //变大
                AnimationUtil.suoFang(mContext, enterImageView, (int) model.getDuration(), new AnimationEndListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }, 1, 2, 1, 2);
                break;
            case 11:	//缩小
                AnimationUtil.suoFang(mContext, enterImageView, (int) model.getDuration(), new AnimationEndListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }, 1, (float) 0.5, 1, (float) 0.5);
                break;
            case 12:    //摇晃
                ObjectAnimator objectAnimator = AnimationUtil.tada(enterImageView, 1500);
                // The repeat count adds plays after the first, so the shake lasts (duration / 1500
                // + 1) cycles of 1500 ms. A duration of 4000 gives 2 repeats, which is 4500 ms of
                // shaking, while the vibration below lasts 4000 ms.
                objectAnimator.setRepeatCount(((int) model.getDuration()) / 1500);
                objectAnimator.start();
                //震动
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate((int) model.getDuration());
                break;
            case 13:    //跳动
                // Repeats are whole seconds of the duration, and each cycle is 1000 ms of 1.0 to
                // 0.7 to 1.0. A duration of 2500 gives 2 repeats, so 3 pulses. Any duration under
                // 1000 still pulses once.
                int repeat = (int) model.getDuration() / 1000;
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(enterImageView, "scaleX", 1.0f, 0.7f, 1.0f);
                scaleX.setRepeatCount(repeat);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(enterImageView, "scaleY", 1.0f, 0.7f, 1.0f);
                scaleY.setRepeatCount(repeat);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.play(scaleX).with(scaleY);
                // The duration set on the AnimatorSet overrides both children, so each cycle of
                // scaleX and scaleY takes 1000 ms whatever they were given.
                animatorSet.setDuration(1000);
                animatorSet.start();
                break;
            default:
                // Unknown codes animate nothing. The 2000 is kept in executeTime and handed to
                // setTimer.
                executeTime = 2000;
                setTimer(executeTime);
                break;
        }
    }


    /**
     * This runs the exit animation that matches the entry code. Only a completed animation hides
     * the view and detaches it; a cancelled one leaves it in place. Codes 12, 13 and unknown codes
     * all fall to the default branch.
     */
    private void imageOutAnimation(EventViewModel model, ImageView enterImageView) {
        // This is read once per exit. Names with no stored entry exit as scale 1.0, so only the
        // size check in cases 1, 3, 5 and 7 still changes the distance.
        removeImgScale = peopleImgListScale.get(model.getName()) == null ? 1.0f : peopleImgListScale.get(model
                .getName());


        switch (model.getAnimations()) {
            case 1: //向下
            case 5: //大变小向下

                AnimationUtil.moveY(mContext, enterImageView, (int) model.getDuration(), new AnimationEndListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        enterImageView.setVisibility(View.GONE);
                        // The parent may be unset. In that case the view is only hidden and stays
                        // attached.
                        if (null != storyScenePeopleImgParent) {
                            storyScenePeopleImgParent.removeView(enterImageView);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationStart(Animator animation) {


                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }, enterImageView.getY(), enterImageView.getWidth() > ScreenUtils.getScreenWidth(mContext) ?
                        -ScreenUtils.getIphoneHeight(mContext) : -ScreenUtils.getIphoneHeight(mContext) * removeImgScale);


                break;
            case 2: //向上
            case 6: //大变小向上

                AnimationUtil.moveY(mContext, enterImageView, (int) model.getDuration(), new AnimationEndListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {

                        enterImageView.setVisibility(View.GONE);
                        if (null != storyScenePeopleImgParent) {
                            storyScenePeopleImgParent.removeView(enterImageView);
                        }

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationStart(Animator animation) {


                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }, enterImageView.getY(), ScreenUtils.getIphoneHeight(mContext));

                break;
            case 3: //向右
            case 7:   //大变小向右


                AnimationUtil.moveX(mContext, enterImageView, (int) model.getDuration(), new AnimationEndListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {

                        enterImageView.setVisibility(View.GONE);
                        if (null != storyScenePeopleImgParent) {
                            storyScenePeopleImgParent.removeView(enterImageView);
                        }

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationStart(Animator animation) {


                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }, enterImageView.getX(),
                        enterImageView.getHeight() > ScreenUtils.getIphoneHeight(mContext) ?
                                -ScreenUtils.getScreenWidth(mContext) :
                                -ScreenUtils.getScreenWidth(mContext) * removeImgScale);


                break;
            case 4: //向左
            case 8:   //大变小向左

                AnimationUtil.moveX(mContext, enterImageView, (int) model.getDuration(), new AnimationEndListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        enterImageView.setVisibility(View.GONE);
                        if (null != storyScenePeopleImgParent) {
                            storyScenePeopleImgParent.removeView(enterImageView);
                        }

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationStart(Animator animation) {


                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }, enterImageView.getX(), ScreenUtils.getScreenWidth(mContext));


                break;
            case 9: //渐变
                AnimationUtil.jianBian(mContext, enterImageView, (int) model.getDuration(), new AnimationEndListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {


                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        enterImageView.setVisibility(View.GONE);
                        if (null != storyScenePeopleImgParent) {
                            storyScenePeopleImgParent.removeView(enterImageView);
                        }

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }, 1, 0);
                break;
            case 10: //变大
                AnimationUtil.suoFang(mContext, enterImageView, (int) model.getDuration(), new AnimationEndListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        enterImageView.setVisibility(View.GONE);
                        if (null != storyScenePeopleImgParent) {
                            storyScenePeopleImgParent.removeView(enterImageView);
                        }

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }, 2, 1, 2, 1);
                break;
            case 11:	//缩小
                AnimationUtil.suoFang(mContext, enterImageView, (int) model.getDuration(), new AnimationEndListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        enterImageView.setVisibility(View.GONE);
                        if (null != storyScenePeopleImgParent) {
                            storyScenePeopleImgParent.removeView(enterImageView);
                        }

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }, 1, 2, 1, 2);
                break;
            default:
                // This default branch is the only exit path here that passes the parent to the
                // helper and does not use the callback; it then hands 2000 to setTimer.
                AnimationUtil.setImageAnimationInCenterOutRight(mContext, enterImageView,
                        storyScenePeopleImgParent);
                setTimer(2000);
                break;
        }
    }

    /**************************分割线**********************************/

    //播放环境音
    public void playBgVoice(String path) {
        if (playerBg != null) {
            if (playerBg.isPlaying()) {
                playerBg.stop();
                playerBg.reset();
            }
            playerBg.release();
            playerBg = null;
        }
        if (path == null) {
            return;
        }
        try {
            playerBg = new MediaPlayer();
            playerBg.reset();
            playerBg.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // The volume is 0.7, below the 1.0 used for the voice player.
            playerBg.setVolume(0.7f, 0.7f);
            playerBg.setDataSource(path);
            // Preparation is asynchronous, so playback starts in onPrepared and this method
            // returns first. If setup throws, the new player stays in playerBg unprepared and
            // silent.
            playerBg.prepareAsync();
            playerBg.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mp) {
                    playerBg.start();
                }
            });
            playerBg.setLooping(true);//循环播放。

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //播放文本人物说话音
    public void playVoice(String path) {
        if (path == null) {
            return;
        }
        try {
            playerVoice = new MediaPlayer();
            playerVoice.setVolume(1f, 1f);
            playerVoice.setAudioStreamType(AudioManager.STREAM_MUSIC);
            playerVoice.reset();// 恢复到未初始化的状态
            playerVoice.setDataSource(path);
            playerVoice.setLooping(false);
            // The blocking prepare makes the caller wait until the source is ready, and start
            // follows directly.
            playerVoice.prepare();
            playerVoice.start();

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
