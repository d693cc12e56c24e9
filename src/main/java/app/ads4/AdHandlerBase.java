/*
 * Common base for the ad handlers, holding an optional AdLoadListener.
 */
package app.ads4;

import app.ads2.AdLoadListener;

public abstract class AdHandlerBase {
    public AdLoadListener listener;
}
