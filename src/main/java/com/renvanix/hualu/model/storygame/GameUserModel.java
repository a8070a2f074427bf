/*
 * Describes one participant in a story game: identity, display data, role and readiness flags, and
 * the performer played. It has two serialised forms that carry different sets of fields. encode()
 * and the byte[] constructor exchange eight fields as UTF-8 JSON built by hand with org.json, so
 * isShowDeletel, isScore, performerID and performerUserNickName never pass through them.
 * writeToParcel and the protected constructor carry all twelve fields in one fixed order. When
 * these objects sit in GameDataModel's users list, Gson serialises their fields directly and
 * encode() is not called.
 */
package com.renvanix.hualu.model.storygame;

import android.os.Parcel;
import android.os.Parcelable;

import com.renvanix.hualu.utils.ParcelUtils;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 故事交互的人
 *
 */
public class GameUserModel extends MessageContent implements Parcelable {


    /**
     * Rebuilds instances through the protected Parcel constructor, so it relies on that
     * constructor's read order.
     */
    public static final Creator<GameUserModel> CREATOR = new Creator<GameUserModel>() {
        @Override
        public GameUserModel createFromParcel(Parcel source) {
            return new GameUserModel(source);
        }

        @Override
        public GameUserModel[] newArray(int size) {
            return new GameUserModel[size];
        }
    };
    private String extra;
    private long id;
    private String userNickName;
    private String profilePhoto;
    private boolean isRole;
    private boolean isOnline;
    private boolean isPrepare;
    private boolean isData;
    private boolean isShowDeletel;
    /**
     * Despite the is prefix this is an int, and it travels only through the Parcel.
     */
    private int isScore;
    private int performerID;
    private String performerUserNickName;

    public GameUserModel() {

    }

    @Override
    public String toString() {
        return "GameUserModel{" +
                "extra='" + extra + '\'' +
                ", id=" + id +
                ", userNickName='" + userNickName + '\'' +
                ", profilePhoto='" + profilePhoto + '\'' +
                ", isRole=" + isRole +
                ", isOnline=" + isOnline +
                ", isPrepare=" + isPrepare +
                ", isData=" + isData +
                ", isShowDeletel=" + isShowDeletel +
                ", isScore=" + isScore +
                ", performerID=" + performerID +
                ", performerUserNickName='" + performerUserNickName + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public byte[] encode() {
        // Built with org.json rather than Gson; putting a null value removes the key, so a null
        // extra, userNickName or profilePhoto is simply absent.
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("extra", extra);
            // id and the four booleans are always written; e.g. id 42 with only isPrepare set
            // gives "id":42,"isRole":false,"isOnline":false,"isPrepare":true,"isData":false.
            jsonObj.put("id", this.id);
            jsonObj.put("userNickName", userNickName);
            jsonObj.put("profilePhoto", profilePhoto);
            jsonObj.put("isRole", isRole);
            jsonObj.put("isOnline", isOnline);
            jsonObj.put("isPrepare", isPrepare);
            jsonObj.put("isData", isData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Null is returned only when UTF-8 encoding fails.
        return null;
    }

    /**
     * Reads back the eight keys encode() writes, using org.json directly rather than Gson.
     */
    public GameUserModel(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            // An empty or non-object payload throws JSONException here, and the catch leaves every
            // field at its default.
            JSONObject jsonObj = new JSONObject(jsonStr);

            if (jsonObj.has("extra")) {
                // Each key is guarded by has(), so an absent key leaves its field untouched; for
                // example {"id":7} sets only id, and every flag stays false.
                this.extra = jsonObj.optString("extra");
            }
            if (jsonObj.has("id")) {
                this.id = jsonObj.optLong("id");
            }
            if (jsonObj.has("userNickName")) {
                this.userNickName = jsonObj.optString("userNickName");
            }
            if (jsonObj.has("profilePhoto")) {
                this.profilePhoto = jsonObj.optString("profilePhoto");
            }
            if (jsonObj.has("isRole")) {
                this.isRole = jsonObj.optBoolean("isRole");
            }
            if (jsonObj.has("isOnline")) {
                this.isOnline = jsonObj.optBoolean("isOnline");
            }
            if (jsonObj.has("isPrepare")) {
                this.isPrepare = jsonObj.optBoolean("isPrepare");
            }
            if (jsonObj.has("isData")) {
                this.isData = jsonObj.optBoolean("isData");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order contract with the protected constructor; the five booleans are consecutive raw
        // bytes from isRole to isShowDeletel and must keep that order.
        ParcelUtils.writeToParcel(dest, extra);
        ParcelUtils.writeToParcel(dest, this.id);
        ParcelUtils.writeToParcel(dest, userNickName);
        ParcelUtils.writeToParcel(dest, profilePhoto);
        dest.writeByte((byte) (isRole ? 1 : 0));
        dest.writeByte((byte) (isOnline ? 1 : 0));
        dest.writeByte((byte) (isPrepare ? 1 : 0));
        dest.writeByte((byte) (isData ? 1 : 0));
        dest.writeByte((byte) (isShowDeletel ? 1 : 0));
        // isScore, performerID and performerUserNickName exist only in this Parcel form, not in
        // the JSON from encode().
        ParcelUtils.writeToParcel(dest, isScore);
        ParcelUtils.writeToParcel(dest, performerID);
        ParcelUtils.writeToParcel(dest, performerUserNickName);
    }

    /**
     * Reads the twelve fields in exactly the order writeToParcel wrote them, each boolean true
     * when its byte is non-zero.
     */
    protected GameUserModel(Parcel in) {
        extra = ParcelUtils.readFromParcel(in);
        this.id = ParcelUtils.readLongFromParcel(in);
        userNickName = ParcelUtils.readFromParcel(in);
        profilePhoto = ParcelUtils.readFromParcel(in);
        isRole = in.readByte() != 0;
        isOnline = in.readByte() != 0;
        isPrepare = in.readByte() != 0;
        isData = in.readByte() != 0;
        isShowDeletel = in.readByte() != 0;
        isScore = ParcelUtils.readIntFromParcel(in);
        performerID = ParcelUtils.readIntFromParcel(in);
        performerUserNickName = ParcelUtils.readFromParcel(in);
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public void setProfilePhoto(String profilePhoto) {
        this.profilePhoto = profilePhoto;
    }

    public boolean isRole() {
        return isRole;
    }

    public void setRole(boolean role) {
        isRole = role;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    public boolean isPrepare() {
        return isPrepare;
    }

    public void setPrepare(boolean prepare) {
        isPrepare = prepare;
    }

    public boolean isData() {
        return isData;
    }

    public void setData(boolean data) {
        isData = data;
    }

    public int getIsScore() {
        return isScore;
    }

    public void setIsScore(int isScore) {
        this.isScore = isScore;
    }

    public int getPerformerID() {
        return performerID;
    }

    public void setPerformerID(int performerID) {
        this.performerID = performerID;
    }

    public String getPerformerUserNickName() {
        return performerUserNickName;
    }

    public void setPerformerUserNickName(String performerUserNickName) {
        this.performerUserNickName = performerUserNickName;
    }

    public boolean isShowDeletel() {
        return isShowDeletel;
    }

    public void setShowDeletel(boolean showDeletel) {
        isShowDeletel = showDeletel;
    }
}
