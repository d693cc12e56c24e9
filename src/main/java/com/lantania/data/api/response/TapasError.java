/*
 * Describes an error with a code, message, debug text and detail maps, and can be written to and
 * rebuilt from a Parcel; oops builds a generic internal-server error.
 */
package com.lantania.data.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

import lombok.Data;
import com.lantania.data.TapasCode;

@Data
public class TapasError implements Parcelable {
    private int code;
    private String message;
    private String debug;
    private List<Map<String, String>> details;

    /**
     * Leaves debug and details null.
     */
    public TapasError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Reads code, message and debug in the order writeToParcel writes them.
     */
    protected TapasError(Parcel in) {
        code = in.readInt();
        message = in.readString();
        debug = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(message);
        dest.writeString(debug);
    }

    /**
     * Returns a new error with ERROR_INTERNAL_SERVER and a retry message on each call.
     */
    public static TapasError oops() {
        return new TapasError(TapasCode.ERROR_INTERNAL_SERVER, "Sorry! Something went wrong. Please try it again.");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR rebuilds instances through the protected Parcel constructor.
     */
    public static final Creator<TapasError> CREATOR = new Creator<TapasError>() {
        @Override
        public TapasError createFromParcel(Parcel in) {
            return new TapasError(in);
        }

        @Override
        public TapasError[] newArray(int size) {
            return new TapasError[size];
        }
    };
}
