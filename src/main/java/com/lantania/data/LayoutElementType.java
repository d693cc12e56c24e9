/*
 * String keys for layout element kinds; each value equals its constant's name.
 */
package com.lantania.data;

public interface LayoutElementType {
    String COLLECTION = "COLLECTION";
    String BIG_TILE = "BIG_TILE";
    String SMALL_TILE = "SMALL_TILE";
    String SPOTLIGHT = "SPOTLIGHT";
    String SMART_ROW = "SMART_ROW";
    String FOOTER = "FOOTER";
}
