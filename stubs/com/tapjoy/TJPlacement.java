// Stand-in for the Tapjoy offer-wall SDK (not served): connecting and setting the user id succeed,
// but no placement ever has content to show. Written from the project's callers.
package com.tapjoy;

public class TJPlacement {
    private final String name;
    private final TJPlacementListener listener;

    TJPlacement(String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }

    public String getName() {
        return name;
    }

    /** The request succeeds, but there is never content. */
    public void requestContent() {
        if (listener != null) {
            listener.onRequestSuccess(this);
        }
    }

    public boolean isContentAvailable() {
        return false;
    }

    public boolean isContentReady() {
        return false;
    }

    /** Nothing to show. */
    public void showContent() {
    }
}
