// Stand-in for the GL video renderer library (package glview, served by no registry): what a
// side-by-side video view tells its owner. Written from the project's caller
// (SideBySideView: videoControlListener?.onVideoEnded()).
package glview;

public interface VideoControlListener {
    void onVideoEnded();
}
