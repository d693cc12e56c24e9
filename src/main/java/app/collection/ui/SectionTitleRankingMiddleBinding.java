package app.collection.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Ranking section title: the comic (left) and novel (right) toggles and the title. Built by hand in app.resources6.SectionContentAdapter; getRoot returns the layout.
 */
public final class SectionTitleRankingMiddleBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppCompatButton leftView;
    public final AppCompatButton rightView;
    public final AppCompatTextView title;

    public SectionTitleRankingMiddleBinding(AppCompatButton leftView, AppCompatButton rightView, AppCompatTextView title, ConstraintLayout root) {
        this.root = root;
        this.leftView = leftView;
        this.rightView = rightView;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
