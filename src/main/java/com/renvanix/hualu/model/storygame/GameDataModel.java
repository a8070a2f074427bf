/*
 * Carries a game room's state as a RongCloud message content and as a Parcelable. encode() puts
 * nine fields into a map and turns it into UTF-8 JSON with Gson. The byte[] constructor reverses
 * this: Gson fills a temporary GameDataModel, and only the keys the JSON actually contains are
 * copied onto this instance. writeToParcel and the protected Parcel constructor move the same nine
 * fields in one fixed order, and CREATOR depends on that order.
 */
package com.renvanix.hualu.model.storygame;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.gson.Gson;

import com.renvanix.hualu.utils.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Peers recognise this content by the tag value, so the key names written in encode() and checked
 * in the byte[] constructor must stay identical.
 */
@MessageTag(value = "YZ:Game:DataModel", flag = 3)
public class GameDataModel extends MessageContent {
    /**
     * Rebuilds an instance through the protected Parcel constructor, which only works while that
     * constructor reads fields in the order writeToParcel wrote them.
     */
    public static final Creator<GameDataModel> CREATOR = new Creator<GameDataModel>() {
        @Override
        public GameDataModel createFromParcel(Parcel source) {
            return new GameDataModel(source);
        }

        @Override
        public GameDataModel[] newArray(int size) {
            return new GameDataModel[size];
        }
    };
    /**
     * Holds the temporary copy Gson builds in the byte[] constructor; encode, writeToParcel and
     * toString all leave it out, so it never travels with the message.
     */
    private GameDataModel gameDataModel;
    /**
     * 类型
     */
    private String type;
    private String jsonStr;
    private String extra;
    private List<GameUserModel> users;
    private boolean isStart;
    private String roomId;
    private long creatorId;
    private long timeSp;

    private StoryRoomInfoModel storyRoomInfoView;

    public GameDataModel() {

    }

    public GameDataModel(byte[] data) {
        String jsonStr = null;

        try {
            // If UTF-8 were unavailable jsonStr would stay null, the JSONObject constructor below
            // would throw, and the catch would leave every field at its default.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            // The JSONObject has two jobs: its has() checks decide which fields to copy, and its
            // text feeds Gson, which builds the nested users and storyRoomInfoView objects by
            // matching JSON keys to field names.
            JSONObject jsonObj = new JSONObject(jsonStr);
            Log.i("parse_result:", jsonObj.toString());
            Gson gson1 = new Gson();
            gameDataModel = gson1.fromJson(jsonObj.toString(), GameDataModel.class);
            Log.i("parse_result_gameModel:", String.valueOf(gameDataModel.getStoryRoomInfoView()));
            // Only present keys are copied; for example {"roomId":"r1","isStart":true} gives
            // roomId r1 and isStart true, while creatorId and timeSp stay 0 and users stays null.
            if (jsonObj.has("type")) {
                this.type = gameDataModel.getType();
            }
            if (jsonObj.has("jsonStr")) {
                this.jsonStr = gameDataModel.getJsonStr();
            }
            if (jsonObj.has("extra")) {
                this.extra = gameDataModel.getExtra();
            }
            if (jsonObj.has("isStart")) {
                this.isStart = gameDataModel.isStart();
            }
            if (jsonObj.has("users")) {
                this.users = gameDataModel.getUsers();
            }
            if (jsonObj.has("roomId")) {
                this.roomId = gameDataModel.getRoomId();
            }
            if (jsonObj.has("creatorId")) {
                this.creatorId = gameDataModel.getCreatorId();
            }
            if (jsonObj.has("timeSp")) {
                this.timeSp = gameDataModel.getTimeSp();
            }
            if (jsonObj.has("storyRoomInfoView")) {
                this.storyRoomInfoView = gameDataModel.getStoryRoomInfoView();
            }

        } catch (Exception e) {
            // An empty or malformed payload fails while parsing, before any field is copied, so
            // the constructor does not throw and the object keeps its default values.
            e.printStackTrace();
        }
    }


    @Override
    public String toString() {
        return "GameDataModel{" +
                "type='" + type + '\'' +
                ", jsonStr='" + jsonStr + '\'' +
                ", extra='" + extra + '\'' +
                ", users=" + users +
                ", isStart=" + isStart +
                ", roomId='" + roomId + '\'' +
                ", creatorId=" + creatorId +
                ", timeSp=" + timeSp +
                ", storyRoomInfoView=" + storyRoomInfoView +
                '}';
    }

    @Override
    public byte[] encode() {
        // A HashMap fixes no key order in the JSON, so readers must look keys up by name, as the
        // byte[] constructor does.
        Map<String, Object> maps = new HashMap<>();
        try {
            maps.put("type", type);
            maps.put("jsonStr", jsonStr);
            maps.put("extra", extra);
            maps.put("users", users);
            maps.put("isStart", isStart);
            maps.put("roomId", roomId);
            maps.put("creatorId", creatorId);
            maps.put("timeSp", timeSp);
            maps.put("storyRoomInfoView", storyRoomInfoView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // With Gson's default settings null map values are skipped, so a null type, jsonStr,
            // extra, users, roomId or storyRoomInfoView is absent from the JSON; the primitives
            // are boxed and always appear, e.g. "creatorId":5.
            String data = new Gson().toJson(maps);
            Log.i("rongyun-json", data);
            return data.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {

            e.printStackTrace();
            // Reached only if UTF-8 encoding fails; the caller then receives null instead of a
            // payload.
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is a contract with the protected Parcel constructor; insert, remove or
        // reorder a write only together with the matching read.
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, jsonStr);
        ParcelUtils.writeToParcel(dest, extra);
        ParcelUtils.writeToParcel(dest, users);
        // The boolean goes out as a single byte, 1 or 0, and the reader treats any non-zero byte
        // as true.
        dest.writeByte((byte) (this.isStart ? 1 : 0));
        ParcelUtils.writeToParcel(dest, roomId);
        ParcelUtils.writeToParcel(dest, this.creatorId);
        ParcelUtils.writeToParcel(dest, this.timeSp);
        ParcelUtils.writeToParcel(dest, storyRoomInfoView);
    }

    protected GameDataModel(Parcel in) {

        type = ParcelUtils.readFromParcel(in);
        jsonStr = ParcelUtils.readFromParcel(in);
        extra = ParcelUtils.readFromParcel(in);
        users = ParcelUtils.readListFromParcel(in, GameUserModel.class);
        this.isStart = in.readByte() != 0;
        roomId = ParcelUtils.readFromParcel(in);
        this.creatorId = ParcelUtils.readLongFromParcel(in);
        this.timeSp = ParcelUtils.readLongFromParcel(in);
        storyRoomInfoView = ParcelUtils.readFromParcel(in, StoryRoomInfoModel.class);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getJsonStr() {
        return jsonStr;
    }

    public void setJsonStr(String jsonStr) {
        this.jsonStr = jsonStr;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public List<GameUserModel> getUsers() {
        return users;
    }

    public void setUsers(List<GameUserModel> users) {
        this.users = users;
    }

    public boolean isStart() {
        return isStart;
    }

    public void setStart(boolean start) {
        isStart = start;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public long getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(long creatorId) {
        this.creatorId = creatorId;
    }

    public StoryRoomInfoModel getStoryRoomInfoView() {
        return storyRoomInfoView;
    }

    public void setStoryRoomInfoView(StoryRoomInfoModel storyRoomInfoView) {
        this.storyRoomInfoView = storyRoomInfoView;
    }

    public long getTimeSp() {
        return timeSp;
    }

    public void setTimeSp(long timeSp) {
        this.timeSp = timeSp;
    }
}
