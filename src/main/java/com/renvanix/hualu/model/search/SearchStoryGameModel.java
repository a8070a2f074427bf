/*
 * Read-only room record found by search: room id, story and chapter ids with the chapter number,
 * the creator's name and photo, and two counts.
 */
package com.renvanix.hualu.model.search;

/**
 * Story game room found by the search.
 */
public class SearchStoryGameModel {
    private long id;
    private long storyID;
    private long chapterID;
    private int chapterNum;
    private String creatorName;
    private String creatorProfilePhoto;
    /**
     * Two separate counts from the reply, userCount and performerAmt; both are 0 when absent.
     */
    private int userCount;
    private int performerAmt;

    public long getId() {
        return id;
    }

    public long getStoryID() {
        return storyID;
    }

    public long getChapterID() {
        return chapterID;
    }

    public int getChapterNum() {
        return chapterNum;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getCreatorProfilePhoto() {
        return creatorProfilePhoto;
    }

    public int getUserCount() {
        return userCount;
    }

    public int getPerformerAmt() {
        return performerAmt;
    }
}
