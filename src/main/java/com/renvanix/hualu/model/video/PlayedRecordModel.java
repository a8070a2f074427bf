package com.renvanix.hualu.model.video;

import java.io.Serializable;

/**
 * Where the user stopped in an episode.
 */
public class PlayedRecordModel implements Serializable {
    private long id;
    private int playedSeconds;

    public long getId() {
        return id;
    }

    public int getPlayedSeconds() {
        return playedSeconds;
    }
}
