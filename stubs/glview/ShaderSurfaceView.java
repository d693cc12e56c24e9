// Stand-in for the GL video renderer library (package glview, served by no registry): the surface
// that its shader renderer draws a video into. This stand-in draws no shader: no renderer is set,
// so no GL thread runs, and the surface is left to the media player, which draws the frames onto it
// itself. Written from the project's callers (com.lantania.ui.widget.gl.ShaderMovieView).
package glview;

import android.content.Context;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.SurfaceHolder;

public class ShaderSurfaceView extends GLSurfaceView {
    private boolean opaque = true;

    public ShaderSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** false lets what is behind the view show through the video's transparent parts. */
    public void setOpaque(boolean opaque) {
        this.opaque = opaque;
        getHolder().setFormat(opaque ? PixelFormat.OPAQUE : PixelFormat.TRANSLUCENT);
    }

    @Override
    public boolean isOpaque() {
        return opaque;
    }

    // GLSurfaceView hands these to its GL thread, which runs only once a renderer is set: none is.

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    @Override
    public void surfaceRedrawNeeded(SurfaceHolder holder) {
    }

    @Override
    public void surfaceRedrawNeededAsync(SurfaceHolder holder, Runnable finishDrawing) {
        finishDrawing.run();
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }
}
