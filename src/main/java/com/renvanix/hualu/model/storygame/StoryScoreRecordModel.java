/*
 * Plain holder for one score record: when it was made, the story and chapter subjects, the
 * performer's name and photo, and the score. Every getter returns its field exactly as set, null
 * included.
 */
package com.renvanix.hualu.model.storygame;

public class StoryScoreRecordModel {
    /**
     * Kept as a String with no parsing here, so any format checking falls to whoever reads it.
     */
    private String createdTime;
    private String chapterSubject;
    private String performerName;
    private String performerPhoto;
    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int score;
    private String storySubject;

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getChapterSubject() {
        return chapterSubject;
    }

    public void setChapterSubject(String chapterSubject) {
        this.chapterSubject = chapterSubject;
    }

    public String getPerformerName() {
        return performerName;
    }

    public void setPerformerName(String performerName) {
        this.performerName = performerName;
    }

    public String getPerformerPhoto() {
        return performerPhoto;
    }

    public void setPerformerPhoto(String performerPhoto) {
        this.performerPhoto = performerPhoto;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getStorySubject() {
        return storySubject;
    }

    public void setStorySubject(String storySubject) {
        this.storySubject = storySubject;
    }
}
