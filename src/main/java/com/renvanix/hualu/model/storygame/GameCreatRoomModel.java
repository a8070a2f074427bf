package com.renvanix.hualu.model.storygame;

/**
 * Room created by createRoom.
 */
public class GameCreatRoomModel {
    private long id;

    public long getId() {
        return id;
    }
}
