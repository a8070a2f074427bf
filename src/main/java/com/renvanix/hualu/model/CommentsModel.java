/*
 * Holds an int result for adding a review and a list of UserModel entries for the review list.
 */
package com.renvanix.hualu.model;

import java.util.ArrayList;
import java.util.List;

/**
 *功能：
 * 评论
 */
public class CommentsModel {

    private int  addReivew;
    /**
     * Starts as an empty ArrayList, so reading it before any set gives an empty list rather than
     * null.
     */
    private List<UserModel> getReviewList=new ArrayList<>();

    public List<UserModel> getGetReviewList() {
        return getReviewList;
    }

    public void setGetReviewList(List<UserModel> getReviewList) {
        this.getReviewList = getReviewList;
    }

    public int getAddReivew() {
        return addReivew;
    }

    public void setAddReivew(int addReivew) {
        this.addReivew = addReivew;
    }
}
