/*
 * Carries one reward record as an instant-message content object that can travel two ways.
 * encode() writes its thirteen fields as a UTF-8 JSON object, and the byte[] constructor reads
 * that JSON back. writeToParcel and the Parcel constructor move it between Android components. The
 * JSON keys match the field names and are the same in both directions, so encode output fed to the
 * byte[] constructor restores every field; the parcel path has no keys and depends only on the
 * write and read order being identical. The field set mirrors ThresholdsModel, differing only in
 * declaration order.
 */
package com.renvanix.hualu.model.story;

import android.os.Parcel;
import android.os.Parcelable;

import com.renvanix.hualu.utils.ParcelUtils;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardModelNew extends MessageContent implements Parcelable {

    private int actionType;
    private long associatedID;
    private int categoryType;
    private long chapterID;
    private long id;
    private int isDefaultOption;
    private long labelID;
    private int labelValue;
    private int operation;
    private long performerID;
    private long storyID;
    private int sectionNum;
    private int eventNum;


    /**
     * Leaves every field at 0; callers fill it through the setters before encode or writeToParcel.
     */
    public RewardModelNew() {

    }

    /**
     * Rebuilds the fields from JSON bytes such as those made by encode. Each key is checked with
     * has() first, so a missing key leaves its field at 0 rather than failing. A malformed payload
     * makes the JSONObject constructor throw before any field is set, so the exception is printed
     * and every field stays 0.
     */
    public RewardModelNew(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            if (jsonObj.has("actionType")) {
                // optInt returns 0 when the value cannot be read as a number, so a present but
                // non-numeric value also ends as 0; the same holds for every int field below.
                actionType = jsonObj.optInt("actionType");
            }
            if (jsonObj.has("associatedID")) {
                // Ids are read with optLong, so values above the int range, such as 3000000000,
                // keep their full width.
                associatedID = jsonObj.optLong("associatedID");
            }
            if (jsonObj.has("categoryType")) {
                categoryType = jsonObj.optInt("categoryType");
            }
            if (jsonObj.has("chapterID")) {
                chapterID = jsonObj.optLong("chapterID");
            }
            if (jsonObj.has("id")) {
                id = jsonObj.optLong("id");
            }
            if (jsonObj.has("isDefaultOption")) {
                isDefaultOption = jsonObj.optInt("isDefaultOption");
            }
            if (jsonObj.has("labelID")) {
                labelID = jsonObj.optLong("labelID");
            }
            if (jsonObj.has("labelValue")) {
                labelValue = jsonObj.optInt("labelValue");
            }
            if (jsonObj.has("operation")) {
                operation = jsonObj.optInt("operation");
            }
            if (jsonObj.has("performerID")) {
                performerID = jsonObj.optLong("performerID");
            }
            if (jsonObj.has("storyID")) {
                storyID = jsonObj.optLong("storyID");
            }
            if (jsonObj.has("sectionNum")) {
                sectionNum = jsonObj.optInt("sectionNum");
            }
            if (jsonObj.has("eventNum")) {
                eventNum = jsonObj.optInt("eventNum");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {

        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("actionType", actionType);
            jsonObj.put("associatedID", associatedID);
            jsonObj.put("categoryType", categoryType);
            jsonObj.put("chapterID", chapterID);
            jsonObj.put("id", id);
            jsonObj.put("isDefaultOption", isDefaultOption);
            jsonObj.put("labelID", labelID);
            jsonObj.put("labelValue", labelValue);
            jsonObj.put("operation", operation);
            jsonObj.put("performerID", performerID);
            jsonObj.put("storyID", storyID);
            jsonObj.put("sectionNum", sectionNum);
            jsonObj.put("eventNum", eventNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written to the parcel, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in a fixed order that the Parcel constructor must read back in exactly the same
        // sequence and types; adding or reordering a field here without the same change there
        // shifts every later value. flags is not used.
        ParcelUtils.writeToParcel(dest, actionType);
        ParcelUtils.writeToParcel(dest, associatedID);
        ParcelUtils.writeToParcel(dest, categoryType);
        ParcelUtils.writeToParcel(dest, chapterID);
        ParcelUtils.writeToParcel(dest, id);
        ParcelUtils.writeToParcel(dest, isDefaultOption);
        ParcelUtils.writeToParcel(dest, labelID);
        ParcelUtils.writeToParcel(dest, labelValue);
        ParcelUtils.writeToParcel(dest, operation);
        ParcelUtils.writeToParcel(dest, performerID);
        ParcelUtils.writeToParcel(dest, storyID);
        ParcelUtils.writeToParcel(dest, sectionNum);
        ParcelUtils.writeToParcel(dest, eventNum);
    }

    /**
     * Required by Parcelable so the system can rebuild instances; createFromParcel delegates to
     * the protected Parcel constructor, and newArray only allocates an empty array of the
     * requested size.
     */
    public static final Parcelable.Creator<RewardModelNew> CREATOR = new Creator<RewardModelNew>() {

        @Override
        public RewardModelNew createFromParcel(Parcel source) {
            return new RewardModelNew(source);
        }

        @Override
        public RewardModelNew[] newArray(int size) {
            return new RewardModelNew[size];
        }
    };

    /**
     * Reads the fields in the order writeToParcel wrote them, with the int reader for int fields
     * and the long reader for long fields; any mismatch would misalign every following read.
     */
    protected RewardModelNew(Parcel in) {

        actionType = ParcelUtils.readIntFromParcel(in);

        associatedID = ParcelUtils.readLongFromParcel(in);

        categoryType = ParcelUtils.readIntFromParcel(in);

        chapterID = ParcelUtils.readLongFromParcel(in);

        id = ParcelUtils.readLongFromParcel(in);

        isDefaultOption = ParcelUtils.readIntFromParcel(in);

        labelID = ParcelUtils.readLongFromParcel(in);

        labelValue = ParcelUtils.readIntFromParcel(in);

        operation = ParcelUtils.readIntFromParcel(in);

        performerID = ParcelUtils.readLongFromParcel(in);

        storyID = ParcelUtils.readLongFromParcel(in);

        sectionNum = ParcelUtils.readIntFromParcel(in);

        eventNum= ParcelUtils.readIntFromParcel(in);

    }

    /**
     * Plain accessors follow; none validate their input, so any int or long, including negatives,
     * is stored as given and later encoded or parcelled unchanged.
     */
    public int getIsDefaultOption() {
        return isDefaultOption;
    }

    public void setIsDefaultOption(int isDefaultOption) {
        this.isDefaultOption = isDefaultOption;
    }

    public long getPerformerID() {
        return performerID;
    }

    public void setPerformerID(long performerID) {
        this.performerID = performerID;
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

    public long getChapterID() {
        return chapterID;
    }

    public void setChapterID(long chapterID) {
        this.chapterID = chapterID;
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public long getAssociatedID() {
        return associatedID;
    }

    public void setAssociatedID(long associatedID) {
        this.associatedID = associatedID;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getLabelID() {
        return labelID;
    }

    public void setLabelID(long labelID) {
        this.labelID = labelID;
    }

    public int getLabelValue() {
        return labelValue;
    }

    public void setLabelValue(int labelValue) {
        this.labelValue = labelValue;
    }

    public int getOperation() {
        return operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public long getStoryID() {
        return storyID;
    }

    public void setStoryID(long storyID) {
        this.storyID = storyID;
    }
}
