/*
 * A Kotlin function callback that puts a ComicContentView into its error display. The argument is
 * ignored. The view shows its errorDrawable centred without scaling, becomes clickable, and gets a
 * debounced click listener built as a DispatchingClickListener of kind 12. It returns Unit, so it
 * can be passed wherever a Function1 is expected.
 */
package com.lantania.ui.widget;

import android.widget.ImageView;

import com.lantania.extensions.ViewExtensionsKt;

import functions.Function1;
import app.binding.DispatchingClickListener;
import app.serialization.marker.Unit;

public final class ComicContentInitializer implements Function1 {
    public final int mode;
    public final ComicContentView view;

    public ComicContentInitializer(ComicContentView comicContentView, int mode) {
        this.mode = mode;
        this.view = comicContentView;
    }

    @Override // functions.Function1
    public final Object invoke(Object drawable) {
        Unit unit = Unit.INSTANCE;
        ComicContentView view = this.view;
        switch (this.mode) {
            case 0:
                view.setScaleType(ImageView.ScaleType.CENTER);
                view.setImageDrawable(view.errorDrawable);
                view.setClickable(true);
                ViewExtensionsKt.setOnDebounceClickListener(view, new DispatchingClickListener(view, 12));
                return unit;
            // Every mode, not only 0, takes this same error path.
            default:
                view.setScaleType(ImageView.ScaleType.CENTER);
                view.setImageDrawable(view.errorDrawable);
                view.setClickable(true);
                ViewExtensionsKt.setOnDebounceClickListener(view, new DispatchingClickListener(view, 12));
                return unit;
        }
    }
}
