// Stand-in for the GL video renderer library (package glview, served by no registry): follows a
// lifecycle with its shader surface, pausing the surface with the screen and resuming it after.
// Written from the project's caller (ShaderMovieView.setLifecycle).
package glview;

import android.opengl.GLSurfaceView;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public class ShaderMovieLifecycleObserver implements DefaultLifecycleObserver {
    private final GLSurfaceView view;

    public ShaderMovieLifecycleObserver(GLSurfaceView view) {
        this.view = view;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        view.onResume();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        view.onPause();
    }
}
