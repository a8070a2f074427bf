/*
 * Parcelable holder for a letter's like count and liked flag, so it can be passed through an
 * Android Parcel. The parcel constructor and writeToParcel must handle the fields in the same
 * order, int then byte; changing one without the other corrupts the data.
 */
package com.renvanix.hualu.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HandAccountLetterLikeViewModel implements Parcelable {
    private int likeAmount;
    private boolean isLiked;

    protected HandAccountLetterLikeViewModel(Parcel in) {
        likeAmount = in.readInt();
        // The boolean travels as one byte, and any nonzero value means true.
        isLiked = in.readByte() != 0;
    }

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
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(likeAmount);
        // Writes 1 or 0 so that the reader's nonzero test restores the flag.
        dest.writeByte((byte) (isLiked ? 1 : 0));
    }
}
