// Stand-in for the GL video renderer library (package glview, served by no registry): the EGL
// config chooser of its shader surface, RGBA 8888 (the alpha lets a transparent video show what is
// behind it) with the given depth size. Written from the project's caller (ShaderMovieView:
// EglConfigChooser(view, 16)).
package glview;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

public class EglConfigChooser implements GLSurfaceView.EGLConfigChooser {
    private static final int EGL_OPENGL_ES2_BIT = 4;
    private final int depthSize;

    public EglConfigChooser(GLSurfaceView view, int depthSize) {
        this.depthSize = depthSize;
    }

    @Override
    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        int[] attributes = {
                EGL10.EGL_RED_SIZE, 8, EGL10.EGL_GREEN_SIZE, 8, EGL10.EGL_BLUE_SIZE, 8,
                EGL10.EGL_ALPHA_SIZE, 8, EGL10.EGL_DEPTH_SIZE, depthSize,
                EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT, EGL10.EGL_NONE
        };
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        if (!egl.eglChooseConfig(display, attributes, configs, 1, count) || count[0] == 0) {
            throw new IllegalArgumentException("no EGL config with alpha 8 and depth " + depthSize);
        }
        return configs[0];
    }
}
