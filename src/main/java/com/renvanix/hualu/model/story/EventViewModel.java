/*
 * Read-only script event, except for its waiting flag: its position in the chapter (section and
 * event numbers, step), integer codes for type, action, scene and visual effects, display text and
 * media, playback settings, and the options, rewards and thresholds attached to it. Only
 * isWaitting has a setter, so it is the one piece of state a player can change on an event while
 * running the chapter.
 */
package com.renvanix.hualu.model.story;

import java.util.List;

/**
 * One event of a story chapter script: what the scene shows, plays and offers, and when it goes on.
 */
public class EventViewModel {
    private long id;
    private long sectionID;
    /**
     * sectionNum and eventNum share names with the fields of PerformersLabelActionModel, so the
     * two can be matched on that pair.
     */
    private int sectionNum;
    private int eventNum;
    private int type;
    private int actionType;
    private int sceneType;
    private int sceneMode;
    private int step;
    private String name;
    private String content;
    private String icon;
    private String img;
    private List<String> imgList;
    private String voice;
    /**
     * Unlike id and sectionID, which are long, this id is an int.
     */
    private int sourceUserID;
    private int direction;
    private int borderType;
    private int effect;
    private int animations;
    /**
     * Scale and duration are floats that default to 0.0 when the reply omits them, so 0 cannot be
     * told apart from unset.
     */
    private float scale;
    private float duration;
    private int shake;
    private int loopCount;
    private boolean isWaitting;
    /**
     * All three lists are null when their keys are absent, so check them before iterating.
     */
    private List<OptionListModel> optionList;
    private List<RewardModel> rewards;
    private List<ThresholdsModel> thresholds;

    public long getId() {
        return id;
    }

    public long getSectionID() {
        return sectionID;
    }

    public int getSectionNum() {
        return sectionNum;
    }

    public int getEventNum() {
        return eventNum;
    }

    public int getType() {
        return type;
    }

    public int getActionType() {
        return actionType;
    }

    public int getSceneType() {
        return sceneType;
    }

    public int getSceneMode() {
        return sceneMode;
    }

    public int getStep() {
        return step;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getIcon() {
        return icon;
    }

    public String getImg() {
        return img;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public String getVoice() {
        return voice;
    }

    public int getSourceUserID() {
        return sourceUserID;
    }

    public int getDirection() {
        return direction;
    }

    public int getBorderType() {
        return borderType;
    }

    public int getEffect() {
        return effect;
    }

    public int getAnimations() {
        return animations;
    }

    public float getScale() {
        return scale;
    }

    public float getDuration() {
        return duration;
    }

    public int getShake() {
        return shake;
    }

    public int getLoopCount() {
        return loopCount;
    }

    public boolean isWaitting() {
        return isWaitting;
    }

    public void setWaitting(boolean isWaitting) {
        this.isWaitting = isWaitting;
    }

    public List<OptionListModel> getOptionList() {
        return optionList;
    }

    public List<RewardModel> getRewards() {
        return rewards;
    }

    public List<ThresholdsModel> getThresholds() {
        return thresholds;
    }
}
