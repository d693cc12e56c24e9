/*
 * Contract for an item that can be shared, passed between Android components as a Parcelable.
 */
package com.lantania.custom.model;

import android.os.Parcelable;

/**
 * シェアのオブジェクト
 */
public interface Share extends Parcelable {

    long getId();
    String getWhere();
    String getTitle();
    String getThumbUrl();
    String getCreatorName();
    String getLink();
    boolean isSeries();
}
