/*
 * A Choreographer frame callback that runs the binding's b runnable on the next frame; the frame
 * time is ignored.
 */
package androidx.databinding;

import android.view.Choreographer;

public final class k_2 implements Choreographer.FrameCallback {
    public final ViewDataBinding a;

    public k_2(ViewDataBinding viewDataBinding) {
        this.a = viewDataBinding;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        this.a.b.run();
    }
}
