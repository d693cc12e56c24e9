/*
 * Pairs a string tag with an integer setting code, both set once by the constructor and read
 * through getters.
 */
package com.lantania.event;

public class PageEvent {
    public String getTag() {
        return tag;
    }

    public int getSettingCode() {
        return settingCode;
    }

    private String tag;
    private int settingCode;

    public PageEvent(String tag, int settingCode) {
        this.tag = tag;
        this.settingCode = settingCode;
    }
}
