/*
 * Carries a story room's performer list and chapter between Android components as a Parcelable.
 * writeToParcel writes the performers and then the chapter through ParcelUtils, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order; the two must stay in
 * step because a Parcel is read sequentially.
 */
package com.renvanix.hualu.model.storygame;

import android.os.Parcel;
import android.os.Parcelable;

import com.renvanix.hualu.model.story.AccountStoryListModel;

import com.renvanix.hualu.utils.ParcelUtils;

import java.util.List;

public class StoryRoomInfoModel implements Parcelable {
    private List<GamePerformersModel> storyPerformers;
    private AccountStoryListModel storyChapter;

    public List<GamePerformersModel> getStoryPerformers() {
        return storyPerformers;
    }

    public void setStoryPerformers(List<GamePerformersModel> storyPerformers) {
        this.storyPerformers = storyPerformers;
    }

    public AccountStoryListModel getStoryChapter() {
        return storyChapter;
    }

    public void setStoryChapter(AccountStoryListModel storyChapter) {
        this.storyChapter = storyChapter;
    }

    @Override
    public String toString() {
        return "StoryRoomInfoModel{" +
                "storyPerformers=" + storyPerformers +
                ", storyChapter=" + storyChapter +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Performers go first and the constructor reads them first, so a new field has to be
        // appended at the same position in both methods.
        ParcelUtils.writeToParcel(out, storyPerformers);
        ParcelUtils.writeToParcel(out, storyChapter);
    }

    public static final Creator<StoryRoomInfoModel> CREATOR = new Creator<StoryRoomInfoModel>() {
        @Override
        public StoryRoomInfoModel createFromParcel(Parcel in) {
            return new StoryRoomInfoModel(in);
        }

        @Override
        public StoryRoomInfoModel[] newArray(int size) {
            return new StoryRoomInfoModel[size];
        }
    };

    /**
     * Rebuilds an instance by reading fields in exactly the order writeToParcel wrote them.
     */
    protected StoryRoomInfoModel(Parcel in) {
        storyPerformers = ParcelUtils.readListFromParcel(in, GamePerformersModel.class);
        storyChapter = ParcelUtils.readFromParcel(in, AccountStoryListModel.class);
    }

    public StoryRoomInfoModel() {
    }

}
