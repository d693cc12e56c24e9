/*
 * Holds one integer request code, set by the constructor and read through getReqCode.
 */
package com.lantania.event;

public class TapasEvent {

    public int getReqCode() {
        return reqCode;
    }

    int reqCode;

    public TapasEvent(int reqCode) {
        this.reqCode = reqCode;
    }
}
