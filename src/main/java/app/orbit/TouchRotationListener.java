/*
 * Turns drags on a view into yaw and pitch for a SceneRenderer: onTouch feeds events to a
 * GestureDetector, which calls back onDown, onScroll and onSingleTapUp here. onScroll scales the
 * pixel step to degrees, rotates it by yaw, accumulates and clamps it, then rewrites the
 * renderer's pitch and matrices under the renderer's lock. Because yaw is volatile, a setYaw made
 * on another thread is seen by the next scroll.
 */
package app.orbit;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class TouchRotationListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener, RotationSink {
   public final SceneRenderer renderer;
   public final float sensitivity;
   public final GestureDetector gestureDetector;
   public volatile float yaw;
   public final PointF lastTouch = new PointF();
   public final PointF rotation = new PointF();

   public TouchRotationListener(Context context, SceneRenderer sceneRenderer) {
      this.renderer = sceneRenderer;
      this.sensitivity = 25.0F;
      this.gestureDetector = new GestureDetector(context, this);
      // Starts at π radians, so cos is -1 and horizontal drags initially flip sign.
      this.yaw = (float) Math.PI;
   }

   @Override
   public final void setYaw(float[] matrix, float angle) {
      // Only the angle is kept, negated; the matrix argument is ignored.
      this.yaw = -angle;
   }

   @Override
   public final boolean onDown(MotionEvent motionEvent) {
      float x = motionEvent.getX();
      float y = motionEvent.getY();
      this.lastTouch.set(x, y);
      return true;
   }

   @Override
   public final boolean onScroll(MotionEvent e1, MotionEvent motionEvent, float distanceX, float distanceY) {
      // Every 25 pixels of drag make one degree. A 50-pixel move right gives dx = 2, and with yaw
      // π, rotation.x grows by 2.
      float dx = (motionEvent.getX() - this.lastTouch.x) / this.sensitivity;
      float dy = (motionEvent.getY() - this.lastTouch.y) / this.sensitivity;
      // Resetting the anchor makes each scroll apply only the step since the last event, not the
      // whole drag again.
      this.lastTouch.set(motionEvent.getX(), motionEvent.getY());
      float yaw    = this.yaw;
      float cos    = (float) Math.cos(yaw);
      float sin    = (float) Math.sin(yaw);
      this.rotation.x -= cos * dx - sin * dy;
      // Pitch is clamped to ±45: from 44, a +3 step stops at 45.
      this.rotation.y  = Math.max(-45.0F, Math.min(45.0F, cos * dy + sin * dx + this.rotation.y));
      SceneRenderer sceneRenderer = this.renderer;
      PointF pointF = this.rotation;
      synchronized (sceneRenderer) {
         float negatedPitch = -pointF.y;
         sceneRenderer.pitch = -negatedPitch;
         Matrix.setRotateM(sceneRenderer.pitchMatrix, 0, negatedPitch, (float) Math.cos(sceneRenderer.roll), (float) Math.sin(sceneRenderer.roll), 0.0F);
         Matrix.setRotateM(sceneRenderer.yawMatrix, 0, -pointF.x, 0.0F, 1.0F, 0.0F);
      }
      return true;
   }

   @Override
   public final boolean onSingleTapUp(MotionEvent motionEvent) {
      return this.renderer.view.performClick();
   }

   @Override
   public final boolean onTouch(View v, MotionEvent event) {
      return this.gestureDetector.onTouchEvent(event);
   }
}
