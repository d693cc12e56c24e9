/*
 * Holds the views of a series info tab, all inside a scroll view, plus the SeriesDetailViewModel
 * and a tab index. The views are title, author, creator row, expandable description, genre and tag
 * chips, rating, summary, four dividers and a nested stats panel. The constructor only stores the
 * views and reserves four observer slots for a concrete subclass.
 */
package app.series2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.lantania.ui.widget.CreatorRowGroup;
import com.lantania.ui.widget.ReadMoreTextView;

import app.collection.ui.CollectionBinding;

import app.series.SeriesDetailViewModel;

public abstract class SeriesInfoBinding extends ViewDataBinding {
    public static final int layoutId;
    public SeriesDetailViewModel viewModel;
    /**
     * A boxed Integer, so it may be null until it is set.
     */
    public Integer tabIndex;
    public final AppCompatTextView authorText;
    public final CreatorRowGroup creatorRow;
    public final ReadMoreTextView descriptionText;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final ChipGroup genreChips;
    public final ChipGroup tagChips;
    public final AppCompatTextView ratingText;
    /**
     * Typed as the imported app.collection.ui.CollectionBinding, not the CollectionBinding in this
     * package, so the best-collection sheet binding cannot be stored here.
     */
    public final CollectionBinding statsPanel;
    public final AppCompatTextView summaryText;
    public final NestedScrollView scrollView;
    public final AppCompatTextView titleText;

    static {
        layoutId = 0;
    }

    public SeriesInfoBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView authorText,
            CreatorRowGroup creatorRow, ReadMoreTextView descriptionText, View divider1, View divider2, View divider3,
            View divider4, ChipGroup genreChips, ChipGroup tagChips, AppCompatTextView ratingText,
            CollectionBinding statsPanel, AppCompatTextView summaryText, NestedScrollView scrollView,
            AppCompatTextView titleText) {
        // Four local field slots, indexed 0 to 3, for observers registered by the concrete
        // binding.
        super(bindingComponent, root, 4);
        this.authorText = authorText;
        this.creatorRow = creatorRow;
        this.descriptionText = descriptionText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.genreChips = genreChips;
        this.tagChips = tagChips;
        this.ratingText = ratingText;
        this.statsPanel = statsPanel;
        this.summaryText = summaryText;
        this.scrollView = scrollView;
        this.titleText = titleText;
    }
}
