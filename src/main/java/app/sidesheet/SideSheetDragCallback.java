/*
 * Supplies the edge-specific geometry for a SideSheetBehavior's drag and settle logic. Every
 * override switches on side: 0 takes the left-edge branch (left margin, parent left, negative
 * hidden offset) and any other value takes the right-edge one. Several methods call
 * getExpandedOffset or getHiddenOffset, so changing either shifts the hide, progress and settle
 * results together.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

import sheet.SheetDragCallback;

public final class
SideSheetDragCallback
extends
SheetDragCallback
{
 public final
 int
 side
 ;
 public final
 SideSheetBehavior
 behavior
 ;
  public
  SideSheetDragCallback
  (
   SideSheetBehavior sheetBehavior,
   int side
  )
  {
   super();
   this. side = side;
   this. behavior = sheetBehavior;
  }

 @Override
 public
 boolean
 shouldHide
 (
  View child
 )
 {
  switch(side)
  {
   case 0:
    // Uses integer halving: with expanded 0 and hidden -300 the threshold is 150, so a right edge
    // at 100 hides.
    return child.getRight() < (getExpandedOffset() - getHiddenOffset()) / 2;
   
   default:
    return child.getLeft() > (behavior.m_2 + getExpandedOffset()) / 2;
  }
 }
 @Override
 public
 boolean
 isHorizontalFling
 (
  float xVel,
  float yVel
 )
 {
  switch(side)
  {
   // Both branches agree: a fling counts as horizontal only if x speed beats y speed and exceeds
   // 500. For example, xVel -600 with yVel 200 gives true.
   case 0:
    return
    Math.abs(xVel) > Math.abs(yVel) &&
    Math.abs(xVel) > 500;
   
   default: {}
    return
    Math.abs(xVel) > Math.abs(yVel) &&
    Math.abs(xVel) > 500;
  }
 }
 @Override
 public
 boolean
 shouldDismiss
 (
  View child,
  float xVel
 )
 {
  switch(side)
  {
   case 0:
    // Projects the edge by velocity times behavior.k and compares the magnitude with 0.5.
    return
    Math.abs(child.getLeft() + xVel * behavior.k) > 0.5F
    ;
   
   default:
    return
    Math.abs(child.getRight() + xVel * behavior.k) > 0.5F
    ;
  }
 }
 @Override
 public
 void
 setMargin
 (
  ViewGroup.MarginLayoutParams marginLayoutParams,
  int margin
 )
 {
  switch(side)
  {
   case 0:
    marginLayoutParams.leftMargin = margin;
    break;
   
   default:
    marginLayoutParams.rightMargin = margin;
  }
 }
 @Override
 public
 void
 setMarginIfInside
 (
  ViewGroup.MarginLayoutParams marginLayoutParams,
  int coplanarSiblingViewLeft,
  int leftMargin
 )
 {
  switch(side)
  {
   case 0:
    // Applied only when the sibling's left is at most behavior.m_2. The right branch derives the
    // margin instead, e.g. 1080 - 780 = 300.
    if(coplanarSiblingViewLeft <= behavior.m_2)
     marginLayoutParams.leftMargin = leftMargin;
    break;
   
   default:
    if(coplanarSiblingViewLeft <= behavior.m_2)
     marginLayoutParams.rightMargin = behavior.m_2 - coplanarSiblingViewLeft;
  }
 }
 @Override
 public
 int
 getMargin
 (
  ViewGroup.MarginLayoutParams marginLayoutParams
 )
 {
  switch(side)
  {
   case 0:
    return marginLayoutParams.leftMargin;
   
   default:
    return marginLayoutParams.rightMargin;
  }
 }
 @Override
 public
 float
 getProgress
 (
  int childLeft
 )
 {
  switch(side)
  {
   case 0:
    float hiddenOffset = getHiddenOffset();
    // Float division: hidden -300, expanded 0 and childLeft -150 give 0.5. Equal offsets give
    // Infinity or NaN rather than throwing.
    return (childLeft - hiddenOffset) / (getExpandedOffset() - hiddenOffset);
   
   default:
    hiddenOffset = behavior.m_2;
    // Mirrored for the right edge: with m_2 1080, expanded 780 and childLeft 930, the result is
    // 150 / 300 = 0.5.
    return (hiddenOffset - childLeft) / (hiddenOffset - getExpandedOffset());
  }
 }
 @Override
 public
 int
 getMarginValue
 (
  ViewGroup.MarginLayoutParams marginLayoutParams
 )
 {
  switch(side)
  {
   case 0:
    return marginLayoutParams.leftMargin;
   
   default:
    return marginLayoutParams.rightMargin;
  }
 }
 @Override
 public
 int
 getExpandedOffset
 (
 )
 {
  switch(side)
  {
   case 0:
    // Clamped at 0, so the expanded offset is never negative.
    return Math.max(0, behavior.n + behavior.o);
  
   default:
    return Math.max(0, behavior.m_2 - behavior.l_2 - behavior.o);
  }
 }
 @Override
 public
 int
 getHiddenOffset
 (
 )
 {
  switch(side)
  {
   case 0:
    return -behavior.l_2 - behavior.o;
   
   default:
    return behavior.m_2;
  }
 }
 @Override
 public
 int
 getOuterOffset
 (
 )
 {
  switch(side)
  {
   case 0:
    return behavior.o;
   
   default:
    return behavior.m_2;
  }
 }
 @Override
 public
 int
 getSettledOffset
 (
 )
 {
  switch(side)
  {
   case 0:
    // Left sheets settle at -behavior.l_2, whereas the right branch reuses the expanded offset.
    return -behavior.l_2;
   
   default:
    return getExpandedOffset();
  }
 }
 @Override
 public
 int
 getAdjacentOffset
 (
  View child
 )
 {
  switch(side)
  {
   case 0:
    return child.getRight() + behavior.o;
   
   default:
    return child.getLeft() - behavior.o;
  }
 }
 @Override
 public
 int
 getParentEdge
 (
  CoordinatorLayout coordinatorLayout
 )
 {
  switch(side)
  {
   case 0:
    return coordinatorLayout.getLeft();
   
   default:
    return coordinatorLayout.getRight();
  }
 }
 @Override
 public
 int
 getDirection
 (
 )
 {
  switch(side)
  {
   case 0:
    return 1;
   
   default:
    return 0;
  }
 }
 @Override
 public
 boolean
 isOutwardFling
 (
  float velocity
 )
 {
  switch(side)
  {
   case 0:
    // Side 0 treats positive velocity as outward; any other side treats negative velocity as
    // outward.
    return velocity > 0;
   
   default:
    return velocity < 0;
  }
 }
}
