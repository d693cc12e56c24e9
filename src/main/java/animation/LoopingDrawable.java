package animation;

/**
 * An animated drawable whose number of loops can be set; DrawableTarget sets it on a loaded
 * image when the request asks for a loop count.
 */
public interface LoopingDrawable {
    void setLoopCount(int loopCount);
}
