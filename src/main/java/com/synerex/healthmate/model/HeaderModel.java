/*
 * Holds a response header's code and description, filled by Gson from error_code and error_desc or
 * rebuilt from a Parcel through CREATOR. writeToParcel and the Parcel constructor must handle the
 * two strings in the same order, code then description, or the values swap. The class is also
 * Serializable, so it can travel in screen arguments.
 */
package com.synerex.healthmate.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The HEAD of every answer from the backend: errorCode "0" means success.
 */
public class HeaderModel implements Parcelable, Serializable {
    @SerializedName("error_code")
    private String errorCode;
    @SerializedName("error_desc")
    private String errorDesc;

    public HeaderModel(String errorCode, String errorDesc) {
        this.errorCode = errorCode;
        this.errorDesc = errorDesc;
    }

    protected HeaderModel(Parcel in) {
        errorCode = in.readString();
        errorDesc = in.readString();
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(errorCode);
        dest.writeString(errorDesc);
    }

    @Override
    public int describeContents() {
        // Zero means nothing written to the Parcel is a file descriptor.
        return 0;
    }

    public static final Creator<HeaderModel> CREATOR = new Creator<HeaderModel>() {
        @Override
        public HeaderModel createFromParcel(Parcel in) {
            return new HeaderModel(in);
        }

        @Override
        public HeaderModel[] newArray(int size) {
            return new HeaderModel[size];
        }
    };

    @Override
    public String toString() {
        // A null value prints as the word null inside the quotes, for example errorCode='null'.
        return "HeaderModel{errorCode='" + errorCode + "', errorDesc='" + errorDesc + "'}";
    }
}
