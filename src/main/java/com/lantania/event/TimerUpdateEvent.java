/*
 * Carries one integer progress value, set at construction and read through getProgress.
 */
package com.lantania.event;

public class TimerUpdateEvent {
    public int getProgress() {
        return progress;
    }

    private int progress;

    public TimerUpdateEvent(int progress) {
        this.progress = progress;
    }
}
