/*
 * Base binding with the same shape as ComicCardBinding. It stores the comic card view it is given
 * and forwards the component, root and 0 to DataBindingBase.
 */
package app.collection.ui;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;

import com.lantania.ui.viewholder.CommonContentComicCardView;

public abstract class ComicCardViewBinding extends DataBindingBase {

    public static final int NONE;

    public final CommonContentComicCardView commonContentView;

    static {
        NONE = 0;
    }

    public ComicCardViewBinding(
            DataBindingComponent dataBindingComponent,
            View root,
            CommonContentComicCardView comicCardView) {
        super(dataBindingComponent, root, 0);
        this.commonContentView = comicCardView;
    }
}
