package com.renvanix.hualu.event;

/**
 * EventBus event between the vertical video screen and its pages: isPlayEnd is the kind of
 * message (0 switched, 1 play ended, 2 jump to an episode, ...), position the episode id.
 */
public class VerticalVideoEventModel {

    private int isPlayEnd;

    private long position;

    public VerticalVideoEventModel() {

    }

    public int getIsPlayEnd() {
        return isPlayEnd;
    }

    public void setIsPlayEnd(int isPlayEnd) {
        this.isPlayEnd = isPlayEnd;
    }

    public long getPosition() {
        return position;
    }

    public void setPosition(long position) {
        this.position = position;
    }
}
