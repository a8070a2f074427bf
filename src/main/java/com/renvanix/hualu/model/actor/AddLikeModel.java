/*
 * Holds one int value, addLike, with a plain getter and setter.
 */
package com.renvanix.hualu.model.actor;

public class AddLikeModel {
    private int addLike;

    public int getAddLike() {
        return addLike;
    }

    public void setAddLike(int addLike) {
        this.addLike = addLike;
    }
}
