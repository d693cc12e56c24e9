/*
 * Callback the presenter uses to hand the category name back so the screen can set its title and
 * header.
 */
package com.lantania.ui.category;

import com.lantania.common.TapasView;

public interface LantaniaCategoryView extends TapasView{

    void setupHeader(String type);
}
