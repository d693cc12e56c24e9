/*
 * Base binding for a comic card layout. It keeps the card view passed in and forwards the
 * component, root and 0 to DataBindingBase, leaving flag handling to ComicCardBindingImpl.
 */
package app.collection.ui;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;

import com.lantania.ui.viewholder.CommonContentComicCardView;

public abstract class ComicCardBinding extends DataBindingBase {

    public static final int NONE;

    public final CommonContentComicCardView commonContentView;

    static {
        NONE = 0;
    }

    public ComicCardBinding(
            DataBindingComponent dataBindingComponent,
            View root,
            CommonContentComicCardView comicCard) {
        super(dataBindingComponent, root, 0);
        this.commonContentView = comicCard;
    }
}
