/*
 * Callback the presenter uses to hand the genre back so the screen can fill its header.
 */
package com.lantania.ui.category;

import com.lantania.common.TapasView;
import com.lantania.data.model.Genre;

public interface CategoryDetailView extends TapasView {

    void setupHeader(Genre genre);
}
