/*
 * Declares one callback that receives an orientation as an int.
 */
package mraid;

public interface OrientationHandler {
    void setOrientation(int orientation);
}
