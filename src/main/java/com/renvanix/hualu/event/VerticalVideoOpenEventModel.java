/*
 * Carries two values that are set after construction, an int flag isPlayEnd and a long position,
 * both 0 by default and exposed by getters and setters.
 */
package com.renvanix.hualu.event;

public class VerticalVideoOpenEventModel {

    private int isPlayEnd;

    private long position;

    public VerticalVideoOpenEventModel() {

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
