/*
 * Like model for a letter, holding a like count and a liked flag, that can be passed through
 * Android Parcel. writeToParcel writes the int and then one byte for the flag, and the Parcel
 * constructor reads them back in the same order, so any new field must be added at the same
 * position in both. For example, count 5 and liked true are written as int 5 and byte 1, and read
 * back as 5 and true.
 */
package com.renvanix.hualu.model.account;

import android.os.Parcel;
import android.os.Parcelable;

public class HandAccountLetterLikeViewModel implements Parcelable {

	private int likeAmount;
	/**
	 * Stored as a boolean but sent as a single byte, because writeToParcel writes (byte) 1 for
	 * true and (byte) 0 for false.
	 */
	private boolean isLiked;

	public HandAccountLetterLikeViewModel() {

	}

	public HandAccountLetterLikeViewModel(int likeAmount, boolean isLiked) {
		this.likeAmount = likeAmount;
		this.isLiked = isLiked;
	}

	protected HandAccountLetterLikeViewModel(Parcel in) {
		likeAmount = in.readInt();
		// Any non-zero byte reads as true, so only the value 0 restores false.
		isLiked = in.readByte() != 0;
	}

	/**
	 * CREATOR is the static field Android uses to rebuild instances from a Parcel; newArray only
	 * allocates an array whose slots are null.
	 */
	public static final Creator<HandAccountLetterLikeViewModel> CREATOR = new Creator<HandAccountLetterLikeViewModel>() {
		@Override
		public HandAccountLetterLikeViewModel createFromParcel(Parcel in) {
			return new HandAccountLetterLikeViewModel(in);
		}

		@Override
		public HandAccountLetterLikeViewModel[] newArray(int size) {
			return new HandAccountLetterLikeViewModel[size];
		}
	};

	public int getLikeAmount() {
		return likeAmount;
	}

	public void setLikeAmount(int likeAmount) {
		this.likeAmount = likeAmount;
	}

	public boolean isLiked() {
		return isLiked;
	}

	public void setLiked(boolean liked) {
		isLiked = liked;
	}

	@Override
	public int describeContents() {
		// 0 means the parcel holds no file descriptors, which fits the two primitive values
		// written below.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(likeAmount);
		dest.writeByte((byte) (isLiked ? 1 : 0));
	}
}
