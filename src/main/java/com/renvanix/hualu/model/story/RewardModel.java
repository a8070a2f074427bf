/*
 * Reward message built on the io.rong.imlib MessageContent base. encode turns six fields into a
 * UTF-8 JSON object, and the byte[] constructor parses that JSON back, taking each field only when
 * its key is present. The class is also Parcelable, with writeToParcel and the Parcel constructor
 * carrying the same six fields in a fixed order. The getters and setters expose the fields without
 * checks.
 */
package com.renvanix.hualu.model.story;

import android.os.Parcel;
import android.os.Parcelable;

import com.renvanix.hualu.utils.ParcelUtils;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/*
* 打赏模型
* */
public class RewardModel extends MessageContent implements Parcelable{
	/**
	 * ID
	 */
	private long id;
	/**
	 * 标签ID
	 */
	private long labelID;
	/**
	 * 标签类型
	 */
	private int labelValue;
	/**
	 * 	打赏次数（一次/多次）
	 *   1：一次
	 *   2：多次
	 */
	private int operation;
	/**
	 * 准备场幕次
	 */
	private int sectionNum;
	/**
	 * 剧情场幕次
	 */
	private int eventNum;

	public RewardModel() {
	}

	@Override
	public byte[] encode() {
		// Keys here must match the ones the byte[] constructor looks for; renaming one on one side
		// only leaves that field at 0 after decoding.
		JSONObject jsonObj = new JSONObject();

		try {
			jsonObj.put("id", id);
			jsonObj.put("labelID", labelID);
			jsonObj.put("labelValue", labelValue);
			jsonObj.put("operation", operation);
			jsonObj.put("sectionNum", sectionNum);
			jsonObj.put("eventNum", eventNum);
		} catch (JSONException e) {
			// A JSONException skips the remaining puts, but the method still goes on and encodes
			// whatever keys were already added.
			e.printStackTrace();
		}
		try {
			return jsonObj.toString().getBytes("UTF-8");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}

		// Reached only if UTF-8 is reported unsupported; the caller then gets null instead of
		// bytes.
		return null;
	}

	public RewardModel(byte[] data) {
		String jsonStr = null;

		try {
			jsonStr = new String(data, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		try {
			// Malformed JSON throws JSONException here, which is only printed, so every field
			// stays 0.
			JSONObject jsonObject = new JSONObject(jsonStr);

			// has guards each key, so an absent key keeps the field at 0. When a key is present,
			// optLong and optInt coerce the value. For example "labelID":"12" gives 12, while
			// "id":"abc" gives 0.
			if (jsonObject.has("id")) {
				id = jsonObject.optLong("id");
			}

			if (jsonObject.has("labelID")) {
				labelID = jsonObject.optLong("labelID");
			}

			if (jsonObject.has("labelValue")) {
				labelValue = jsonObject.optInt("labelValue");
			}
			if (jsonObject.has("operation")) {
				operation = jsonObject.optInt("operation");
			}
			if (jsonObject.has("sectionNum")) {
				sectionNum = jsonObject.optInt("sectionNum");
			}
			if (jsonObject.has("eventNum")) {
				eventNum = jsonObject.optInt("eventNum");
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * id and labelID go in as longs, before the four ints; the Parcel constructor must read them back with
	 * readLongFromParcel in this order.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		ParcelUtils.writeToParcel(dest, id);
		ParcelUtils.writeToParcel(dest, labelID);
		ParcelUtils.writeToParcel(dest, labelValue);
		ParcelUtils.writeToParcel(dest, operation);
		ParcelUtils.writeToParcel(dest, sectionNum);
		ParcelUtils.writeToParcel(dest, eventNum);
	}

	/**
	 * Every value is read unconditionally, unlike the JSON path, which skips missing keys, so the
	 * parcel must have been written by writeToParcel.
	 */
	protected RewardModel(Parcel in) {
		id = ParcelUtils.readLongFromParcel(in);
		labelID = ParcelUtils.readLongFromParcel(in);
		labelValue = ParcelUtils.readIntFromParcel(in);
		operation = ParcelUtils.readIntFromParcel(in);
		sectionNum = ParcelUtils.readIntFromParcel(in);
		eventNum = ParcelUtils.readIntFromParcel(in);
	}

	/**
	 * Lets Android rebuild a RewardModel from a Parcel through the protected constructor.
	 */
	public static final Creator<RewardModel> CREATOR = new Creator<RewardModel>() {
		@Override
		public RewardModel createFromParcel(Parcel in) {
			return new RewardModel(in);
		}

		@Override
		public RewardModel[] newArray(int size) {
			return new RewardModel[size];
		}
	};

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

	/**
	 * Stores any int; the values 1 and 2 described on the field are not enforced.
	 */
	public void setOperation(int operation) {
		this.operation = operation;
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

	/**
	 * Returns 0 because only numbers are parceled.
	 */
	@Override
	public int describeContents() {
		return 0;
	}
}
