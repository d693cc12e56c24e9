/*
 * On each animation frame, sets the side sheet's margin to a value interpolated between
 * targetMargin and 0 by the animated fraction, then requests layout.
 */
package app.sidesheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

import util.MathUtils;

public final class
MarginAnimatorListener
implements
 ValueAnimator.AnimatorUpdateListener
{
 ;
 
 public final
 SideSheetBehavior
 behavior
 ;
 public final
 ViewGroup.MarginLayoutParams
 params
 ;
 public final
 int
 targetMargin
 ;
 public final
 View
 view
 ;
 
 public
 MarginAnimatorListener
 (SideSheetBehavior sideSheetBehavior,
  ViewGroup.MarginLayoutParams marginLayoutParams,
  int targetMargin,
  View view
 )
 {
  this. behavior = sideSheetBehavior;
  this. params = marginLayoutParams;
  this. targetMargin = targetMargin;
  this. view = view;
 }
 @Override
 public
 void
 onAnimationUpdate
 (
  ValueAnimator valueAnimator
 )
 {
  this.behavior.a.setMargin(
   this.params,
   MathUtils.lerp(
    valueAnimator.getAnimatedFraction(),
    this.targetMargin,
    0));
  // Writing a LayoutParams field does not relayout the view by itself, so the new margin only
  // appears after this request.
  this.view.requestLayout();
 }
}
