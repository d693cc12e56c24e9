package com.lantania.data.model;

import android.os.Parcel;

import lombok.NoArgsConstructor;

/**
 * A plain list row: only what Item holds (id, title, layout resource), such as a recent search
 * query.
 */
@NoArgsConstructor
public class Row extends Item {

    protected Row(Parcel in) {
        super(in);
    }

    public static final Creator<Row> CREATOR = new Creator<Row>() {
        @Override
        public Row createFromParcel(Parcel source) {
            return new Row(source);
        }

        @Override
        public Row[] newArray(int size) {
            return new Row[size];
        }
    };
}
