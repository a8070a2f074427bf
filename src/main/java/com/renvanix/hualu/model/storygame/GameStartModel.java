/*
 * Carries story game progress as a RongCloud message content: room, section and event numbers, the
 * chosen performer, a list of RewardModel entries, and online and complete flags. encode() maps
 * nine fields to keys and writes UTF-8 JSON with Gson. The byte[] constructor lets Gson fill a
 * temporary GameStartModel, then copies only the keys present in the JSON. The Parcel path writes
 * and reads the same nine fields in one fixed order, and isOnline starts as true, unlike the other
 * flag.
 */
package com.renvanix.hualu.model.storygame;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.gson.Gson;
import com.renvanix.hualu.model.story.RewardModel;

import com.renvanix.hualu.utils.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Peers recognise this content by the tag value; the key names in encode() and the byte[]
 * constructor must stay identical.
 */
@MessageTag(value = "YZ:Game:StartModel", flag = 3)
public class GameStartModel extends MessageContent{
    private String type;
    private String extra;
    private int performerID;

    /**
     * 进度
     */
    private List<RewardModel> progessModel;

    /**
     * 房间ID
     */
    private String roomId;
    /**
     * 第几章
     */
    private int sectionNum;
    /**
     * 第几幕
     */
    private int eventNum;
    /**
     * Starts as true, so a decoded payload without an isOnline key, or an instance made with the
     * no-argument constructor, counts as online.
     */
    private boolean isOnline = true;
    /**
     * 是否已经结束了
     */
    private boolean isComplete;

    /**
     * Temporary Gson result from the byte[] constructor; it is not encoded, parcelled or printed.
     */
    private GameStartModel gameStartModel;


    public static final Creator<GameStartModel> CREATOR = new Creator<GameStartModel>() {
        @Override
        public GameStartModel createFromParcel(Parcel source) {
            return new GameStartModel(source);
        }

        @Override
        public GameStartModel[] newArray(int size) {
            return new GameStartModel[size];
        }
    };

    public GameStartModel() {

    }

    /**
     * Reads in the order writeToParcel writes; the two flags are raw bytes at the end, isOnline
     * before isComplete.
     */
    protected GameStartModel(Parcel in) {
        type = ParcelUtils.readFromParcel(in);
        extra = ParcelUtils.readFromParcel(in);
        performerID = ParcelUtils.readIntFromParcel(in);
        progessModel = ParcelUtils.readListFromParcel(in, RewardModel.class);
        roomId = ParcelUtils.readFromParcel(in);
        sectionNum = ParcelUtils.readIntFromParcel(in);
        eventNum = ParcelUtils.readIntFromParcel(in);
        isOnline = in.readByte() != 0;
        this.isComplete = in.readByte() != 0;
    }

    public GameStartModel(byte[] data) {
        String jsonStr = null;

        try {
            // If UTF-8 were unavailable jsonStr would stay null, and the JSONObject constructor
            // would throw into the catch below.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            Log.i("parse_result:", jsonObj.toString());
            Gson gson1 = new Gson();
            // Gson turns the progessModel array into RewardModel objects by field name; the has()
            // checks then decide which of its values replace this instance's defaults.
            gameStartModel = gson1.fromJson(jsonObj.toString(), GameStartModel.class);
            if (jsonObj.has("type")) {
                this.type = gameStartModel.getType();
            }
            if (jsonObj.has("extra")) {
                this.extra = gameStartModel.getExtra();
            }
            if (jsonObj.has("performerID")) {
                this.performerID = gameStartModel.getPerformerID();
            }
            if (jsonObj.has("progessModel")) {
                this.progessModel = gameStartModel.getProgessModel();
            }
            if (jsonObj.has("roomId")) {
                this.roomId = gameStartModel.getRoomId();
            }
            if (jsonObj.has("sectionNum")) {
                this.sectionNum = gameStartModel.getSectionNum();
            }
            if (jsonObj.has("eventNum")) {
                this.eventNum = gameStartModel.getEventNum();
            }
            // Guarded by key so a sender that omits isOnline leaves it true; e.g.
            // {"roomId":"r2","eventNum":3} gives eventNum 3, sectionNum 0, isOnline true and
            // isComplete false.
            if (jsonObj.has("isOnline")) {
                this.isOnline = gameStartModel.isOnline();
            }
            if (jsonObj.has("isComplete")) {
                this.isComplete = gameStartModel.isComplete();
            }
        } catch (Exception e) {
            // Bad JSON is only logged; the constructor does not throw, and the object keeps its
            // defaults, including isOnline true.
            e.printStackTrace();
        }
    }



    @Override
    public byte[] encode() {
        // Key order in the output is not fixed; readers look keys up by name.
        Map<String, Object> maps = new HashMap<>();
        try {
            maps.put("type", type);
            maps.put("extra", extra);
            // Boxed numbers and booleans are never null, so performerID, sectionNum, eventNum,
            // isOnline and isComplete always appear; under Gson's defaults a null type, extra,
            // progessModel or roomId is left out.
            maps.put("performerID", performerID);
            maps.put("progessModel", progessModel);
            maps.put("roomId", roomId);
            maps.put("sectionNum", sectionNum);
            maps.put("eventNum", eventNum);
            maps.put("isOnline", isOnline);
            maps.put("isComplete", isComplete);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String data = new Gson().toJson(maps);
            Log.i("rongyun-json", data);
            return data.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {

            e.printStackTrace();
            // Reached only if UTF-8 encoding fails; the caller then gets null.
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order contract with the protected Parcel constructor; change a write only together with
        // its matching read.
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, extra);
        ParcelUtils.writeToParcel(dest, performerID);
        ParcelUtils.writeToParcel(dest, progessModel);
        ParcelUtils.writeToParcel(dest, roomId);
        ParcelUtils.writeToParcel(dest, sectionNum);
        ParcelUtils.writeToParcel(dest, eventNum);
        // Each flag is one byte, 1 or 0, read back as true when non-zero.
        dest.writeByte((byte) (isOnline ? 1 : 0));
        dest.writeByte((byte) (isComplete ? 1 : 0));
    }

    @Override
    public String toString() {
        return "GameStartModel{" +
                "type='" + type + '\'' +
                ", extra='" + extra + '\'' +
                ", performerID=" + performerID +
                ", progessModel=" + progessModel +
                ", roomId='" + roomId + '\'' +
                ", sectionNum=" + sectionNum +
                ", eventNum=" + eventNum +
                ", isOnline=" + isOnline +
                ", isComplete=" + isComplete +
                '}';
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public int getPerformerID() {
        return performerID;
    }

    public void setPerformerID(int performerID) {
        this.performerID = performerID;
    }

    public List<RewardModel> getProgessModel() {
        return progessModel;
    }

    public void setProgessModel(List<RewardModel> progessModel) {
        this.progessModel = progessModel;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getSectionNum() {
        return sectionNum;
    }

    public void setSectionNum(int sectionNum) {
        this.sectionNum = sectionNum;
    }

    public int getEventNum() {
        return eventNum;
    }

    public void setEventNum(int eventNum) {
        this.eventNum = eventNum;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    public boolean isComplete() {
        return isComplete;
    }

    public void setComplete(boolean complete) {
        isComplete = complete;
    }
}
