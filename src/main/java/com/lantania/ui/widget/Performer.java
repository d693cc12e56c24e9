/*
 * A single action with no argument and no result, run through perform().
 */
package com.lantania.ui.widget;

public interface Performer {
    void perform();
}
