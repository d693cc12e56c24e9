// Stand-in for the GL video renderer library (package glview, served by no registry): the video
// view of a side-by-side (colour and alpha halves) video. Its shader would split each frame at the
// half height; this stand-in is the app's movie view (no shader) that keeps the half height.
// Written from the project's caller (com.lantania.ui.widget.gl.SideBySideView).
package glview;

import android.content.Context;
import android.util.AttributeSet;

import com.lantania.ui.widget.gl.ShaderMovieView;

public class SideBySideVideoView extends ShaderMovieView {
    private float halfHeight;

    public SideBySideVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHalfHeight(float halfHeight) {
        this.halfHeight = halfHeight;
    }
}
