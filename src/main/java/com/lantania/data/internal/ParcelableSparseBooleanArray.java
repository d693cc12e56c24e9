/*
 * A SparseBooleanArray that can be written to and rebuilt from a Parcel. writeToParcel writes the
 * size, then all keys as an int array, then all values as a boolean array. CREATOR reads them back
 * in the same order and restores each pair with put.
 */
package com.lantania.data.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseBooleanArray;

public class ParcelableSparseBooleanArray extends SparseBooleanArray implements Parcelable {

  public ParcelableSparseBooleanArray() {
  }

  /**
   * Copies the entries in the source's key order; later changes to the source do not affect this
   * copy.
   */
  public ParcelableSparseBooleanArray(SparseBooleanArray array) {
    for (int i = 0; i < array.size(); i++) {
      put(array.keyAt(i), array.valueAt(i));
    }
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    final int[] keys = new int[size()];
    final boolean[] values = new boolean[size()];
    for (int index = 0; index < size(); ++index) {
      keys[index] = keyAt(index);
      values[index] = valueAt(index);
    }
    // The size goes first so createFromParcel can allocate arrays of exactly that length, which
    // readIntArray and readBooleanArray require to match the stored length.
    dest.writeInt(size());
    dest.writeIntArray(keys);
    dest.writeBooleanArray(values);
  }

  /**
   * No file descriptors are written, so no content flags apply.
   */
  @Override public int describeContents() {
    return 0;
  }

  @SuppressWarnings("UnusedDeclaration")
  public static final Parcelable.Creator<ParcelableSparseBooleanArray> CREATOR =
      new Parcelable.Creator<ParcelableSparseBooleanArray>() {
        @Override public ParcelableSparseBooleanArray createFromParcel(Parcel source) {
          ParcelableSparseBooleanArray result = new ParcelableSparseBooleanArray();
          int size = source.readInt();
          int[] keys = new int[size];
          boolean[] values = new boolean[size];
          source.readIntArray(keys);
          source.readBooleanArray(values);
          // Keys [2, 5] with values [true, false] restore 2 to true and 5 to false.
          for (int i = 0; i < size; ++i) {
            result.put(keys[i], values[i]);
          }
          return result;
        }

        @Override public ParcelableSparseBooleanArray[] newArray(int size) {
          return new ParcelableSparseBooleanArray[size];
        }
      };
}
