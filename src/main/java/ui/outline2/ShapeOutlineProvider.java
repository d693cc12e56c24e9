/*
 * Supplies a view outline from a drawable built lazily on the held ShapeableImageView, sized to
 * that view's rounded bounds, and sets nothing when its field l_2 is null.
 */
package ui.outline2;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

import sh.i_2;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
    public final Rect bounds;
    public final ShapeableImageView shapeView;

    public ShapeOutlineProvider(ShapeableImageView shapeView) {
        this.bounds = new Rect();
        this.shapeView = shapeView;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // With l_2 null the method returns early, so the outline keeps the state it was passed.
        if (shapeView.l_2 == null) {
            return;
        }
        // The outline drawable is created lazily on first use
        if (shapeView.k == null) {
            shapeView.k = new i_2(shapeView.l_2);
        }
        // Rounding e into the reused bounds field avoids allocating a Rect on each outline
        // request.
        shapeView.e.round(this.bounds);
        shapeView.k.setBounds(this.bounds);
        // Bounds are set first so the outline matches the current size.
        shapeView.k.getOutline(outline);
    }
}
