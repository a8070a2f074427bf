/*
 * Serializable holder for like and hate counts and their two boolean flags, filled through one of
 * three constructors or the setters. Nothing keeps the counts and flags consistent with each
 * other.
 */
package com.renvanix.hualu.model.comment;

import java.io.Serializable;

public class LikeViewModel implements Serializable {
    private int likeAmount;
    private int hateAmount;
    private int likeHateAmount;
    private boolean isLiked;
    private boolean isHated;

    public LikeViewModel() {
    }

    /**
     * Sets only the like count and flag; hateAmount and likeHateAmount stay 0 and isHated stays
     * false.
     */
    public LikeViewModel(int likeAmount, boolean isLiked) {
        this.likeAmount = likeAmount;
        this.isLiked = isLiked;
    }

    /**
     * likeHateAmount is stored as passed, not computed from the other two counts.
     */
    public LikeViewModel(int likeAmount, int hateAmount, int likeHateAmount, boolean isLiked, boolean isHated) {
        this.likeAmount = likeAmount;
        this.hateAmount = hateAmount;
        this.likeHateAmount = likeHateAmount;
        this.isLiked = isLiked;
        this.isHated = isHated;
    }

    public int getHateAmount() {
        return hateAmount;
    }

    public void setHateAmount(int hateAmount) {
        this.hateAmount = hateAmount;
    }

    public int getLikeHateAmount() {
        return likeHateAmount;
    }

    public void setLikeHateAmount(int likeHateAmount) {
        this.likeHateAmount = likeHateAmount;
    }

    public boolean isHated() {
        return isHated;
    }

    /**
     * The boolean accessors drop the is prefix from the field name, as in setHated and isHated.
     */
    public void setHated(boolean hated) {
        isHated = hated;
    }

    public int getLikeAmount() {
        return likeAmount;
    }

    public void setLikeAmount(int likeAmount) {
        this.likeAmount = likeAmount;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }
}
