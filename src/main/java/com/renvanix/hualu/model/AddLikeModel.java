/*
 * Holds a single int for a like result, which reads as 0 until it is set.
 */
package com.renvanix.hualu.model;

/**
 *功能：点赞
 */
public class AddLikeModel {
    private int addLike;

    public int getAddLike() {
        return addLike;
    }

    public void setAddLike(int addLike) {
        this.addLike = addLike;
    }
}
