/*
 * Exposes one mutable static int, ga_tracker, for other code to read.
 */
package app.analytics2;

public abstract class TrackerIds {
   public static int ga_tracker = 2132213763;
}
