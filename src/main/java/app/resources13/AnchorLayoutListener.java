/*
 * Converts the offer wall action's window position into setX and setY for the bubble tooltip once
 * view sizes are known. Horizontally, the tooltip's right edge goes to the action's centre and
 * then moves right by the anchor end margin and half the anchor width.
 */
package app.resources13;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lantania.ui.widget.BubbleTextView;

// Positions the tooltip relative to the offer wall action once, after layout.
public final class AnchorLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ConstraintLayout layout;
    public final BubbleTextView tooltip;

    public AnchorLayoutListener(ConstraintLayout layout, BubbleTextView tooltip) {
        this.layout = layout;
        this.tooltip = tooltip;
    }

    @Override
    public final void onGlobalLayout() {
        ConstraintLayout toolbar = this.layout;
        BubbleTextView tooltipView = this.tooltip;

        int[] coordX = new int[]{0, 0};

        int actionLocation = ViewIds.action_offer_wall;

        View guidePoint = toolbar.findViewById(actionLocation);

        if (guidePoint != null) {
            guidePoint.getLocationInWindow(coordX);
            // Example: action at window x 900 and width 100, tooltip width 300, end margin 20,
            // anchor width 16 gives 600, 650, 670 and then 678. Half-widths use integer division,
            // so an odd width drops its half pixel.
            float ScreenX = (float) (coordX[0] - tooltipView.getWidth());
            float tooltipWidth = (float) (guidePoint.getWidth() / 2 + ScreenX);
            float anchorPoint = (float) tooltipView.getAnchorEndMargin() + tooltipWidth;
            float anchor = (float) (tooltipView.getAnchorWidth() / 2) + anchorPoint;
            int ScreenY = coordX[1];
            float point = (float) (guidePoint.getHeight() / 2) + (float) ScreenY;

            float g = uy.AppServiceLocator.density();


            // The constant 14 is scaled by the density and added below the action's vertical
            // centre.
            float anchorPointY = point + g * (float) 14;
            tooltipView.setX(anchor);
            tooltipView.setY(anchorPointY);
        }
        // The listener is removed whether or not the action was found, so a missing action leaves
        // the tooltip where it was and is not retried.
        toolbar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
