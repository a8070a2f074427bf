/*
 * Holds a single int, open, through a getter and setter; it defaults to 0.
 */
package com.renvanix.hualu.event;

public class StoryPublishCommentEventModel {

    private int open;

    public StoryPublishCommentEventModel() {

    }

    public int getOpen() {
        return open;
    }

    public void setOpen(int open) {
        this.open = open;
    }
}
