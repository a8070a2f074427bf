/*
 * Holds a UserModel list and an int, with getter and setter pairs and no other logic.
 */
package com.renvanix.hualu.model.comment;

import com.renvanix.hualu.model.login.UserModel;

import java.util.ArrayList;
import java.util.List;

public class CommentsModel {

    /**
     * Starts as an empty ArrayList, so a read before any set gives an empty list; setting null
     * replaces it.
     */
    private List<UserModel> getReviewList = new ArrayList<>();
    private int addReview;

    public List<UserModel> getGetReviewList() {
        return getReviewList;
    }

    public void setGetReviewList(List<UserModel> getReviewList) {
        this.getReviewList = getReviewList;
    }

    public int getAddReview() {
        return addReview;
    }

    public void setAddReview(int addReview) {
        this.addReview = addReview;
    }
}
