/*
 * Turns touches on the coin button into tip requests in three ways: a short tap, a quick upward
 * fling, or a drag longer than 300 ms that drops the coin over the profile. onTouch sees every
 * event first and records the touched view and the finger offset on ACTION_DOWN. While a touch is
 * 300 ms old or less, its events go to the gesture detector; older touches are handled here as a
 * drag. Every path goes through requestTipping, which reports to the TippingContract.View the
 * constructor took from its context.
 */
package com.lantania.ui.donate.inner;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.view.GestureDetectorCompat;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.lantania.ui.donate.TippingActivity;
import com.lantania.ui.donate.TippingContract;

public class CoinButtonDelegate implements GestureDetector.OnGestureListener,
        View.OnTouchListener {
    private static final int SWIPE_MIN_DISTANCE = 120;
    private static final int SWIPE_THRESHOLD_VELOCITY = 200;
    private static final int SWIPE_MAX_OFF_PATH = 250;
    /**
     * Touch age in ms after which events stop going to the detector and move the coin instead.
     */
    private static final int SWIPE_LIMIT_TIME = 300;

    private GestureDetectorCompat detector;
    private TippingContract.View view;
    private View target;
    private long touchDownTime;
    /**
     * Offset from the raw finger position to the view position, fixed at ACTION_DOWN so the coin
     * keeps the same grip point while dragged.
     */
    private float dX, dY;

    public CoinButtonDelegate(Context context) {
        if(!(context instanceof TippingContract.View))
            throw new IllegalArgumentException("Context must be TippingContract.View");

        this.view = (TippingContract.View) context;
        this.detector = new GestureDetectorCompat(context, this);
    }

    private void requestTipping() {
        // Uses the view recorded at the last ACTION_DOWN. If that view is activated, this request
        // only hides the tutorial bubble and clears the activated state; the tip is requested on a
        // later call.
        if(target.isActivated()) {
            view.hideTutorialBubble("coachTipBtnCoin");
            target.setActivated(false);
        } else
            view.onCoinButtonSelected();
    }

    @Override
    public boolean onTouch(View target, MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_DOWN) {
            this.target = target;
            this.touchDownTime = event.getDownTime();
            // Example: a view at x 450 and a finger at raw x 500 give dX -50, so moving the finger
            // to 520 places the view at 470.
            dX = target.getX() - event.getRawX();
            dY = target.getY() - event.getRawY();
        } else if(action == MotionEvent.ACTION_UP)
            view.showCoinButtonState(TippingActivity.BUTTON_COIN_NORMAL);

        // a long touch drags the coin; a short one goes to the gesture detector
        long totalTouchTime = event.getEventTime() - touchDownTime;
        if(totalTouchTime > SWIPE_LIMIT_TIME) {
            if(action == MotionEvent.ACTION_MOVE) {
                view.showTippingLoading();
                target.setX(event.getRawX() + dX);
                target.setY(event.getRawY() + dY);
            } else if(action == MotionEvent.ACTION_UP) {
                Rect rect = new Rect();
                target.getGlobalVisibleRect(rect);
                // The coin's visible rect on screen decides whether the drop counts; hit or miss,
                // the loading state is cleared and the coin is sent back.
                if(view.isCoinIntersectWithProfile(rect))
                    requestTipping();
                view.hideTippingLoading();
                view.onBackCoinButton();
            }
            return true;
        } else
            return detector.onTouchEvent(event);
    }

    @Override
    public boolean onDown(MotionEvent event) {
        view.showCoinButtonState(TippingActivity.BUTTON_COIN_PRESSED);
        // Returning true makes onTouch return true for ACTION_DOWN, so Android keeps sending the
        // rest of the touch for tap and fling detection.
        return true;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        requestTipping();
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
    }

    @Override
    public boolean onFling(MotionEvent start, MotionEvent end, float vX, float vY) {
        // A flick counts only if horizontal travel stays under 250 px, the finger ends higher than
        // it started, and vertical speed exceeds 200 px/s; returning false leaves the event
        // unconsumed either way.
        if(Math.abs(end.getX() - start.getX()) < SWIPE_MAX_OFF_PATH) {
            // upward flick
            if(start.getY() > end.getY() && Math.abs(vY) > SWIPE_THRESHOLD_VELOCITY) {
                requestTipping();
            }
        }
        return false;
    }
}
