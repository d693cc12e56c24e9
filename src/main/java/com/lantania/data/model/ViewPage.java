/*
 * Pairs a string-resource title with the Fragment it shows; the constructor takes them in that
 * order.
 */
package com.lantania.data.model;

import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;

import lombok.AllArgsConstructor;
import lombok.Data;

@AllArgsConstructor
@Data
public class ViewPage {

    private @StringRes int titleRes;
    private Fragment target;
}
