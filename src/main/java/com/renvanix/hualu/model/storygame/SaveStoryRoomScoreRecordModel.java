package com.renvanix.hualu.model.storygame;

/**
 * Score record saved at the end of a story room.
 */
public class SaveStoryRoomScoreRecordModel {
    private int id;

    public int getId() {
        return id;
    }
}
