package app.collection.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Ranking header: the comic and novel toggles and the date. Built by hand in app.resources6.SectionContentAdapter; getRoot returns the layout.
 */
public final class SectionTitleRankingTopBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppCompatButton comicButton;
    public final AppCompatButton novelButton;
    public final AppCompatTextView dateText;

    public SectionTitleRankingTopBinding(AppCompatButton comicButton, AppCompatButton novelButton, AppCompatTextView dateText, ConstraintLayout root) {
        this.root = root;
        this.comicButton = comicButton;
        this.novelButton = novelButton;
        this.dateText = dateText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
