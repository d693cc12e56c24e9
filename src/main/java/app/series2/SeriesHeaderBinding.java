/*
 * Holds the views of the series header and the data they show. The views cover the background,
 * cover, title, language, genres, three stats, free ticket, description and a divider. The data is
 * the Series and a ProfileActionDirections stored as viewModel. inflate builds the binding from
 * the header layout through the data binding mapper. The constructor only stores the views and
 * reserves no observer slots, so this class reacts to no LiveData on its own.
 */
package app.series2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantania.model.series.Series;
import com.lantania.ui.widget.SeriesBackgroundImageView;
import com.lantania.ui.widget.SeriesCoverView;
import com.lantania.ui.widget.SeriesFreeTicketLayout;
import com.lantania.ui.widget.SeriesGenreView;
import com.lantania.ui.widget.SeriesLanguageView;
import com.lantania.ui.widget.SeriesStatView;
import com.lantania.ui.widget.SeriesWufLayout;
import com.lantania.ui.widget.StringListTextView;

import app.series.ProfileActionDirections;

public abstract class SeriesHeaderBinding extends ViewDataBinding {
    public static final int layoutId;
    public Series series;
    public ProfileActionDirections viewModel;
    public final SeriesLanguageView languageView;
    public final SeriesBackgroundImageView backgroundImage;
    public final SeriesCoverView coverView;
    public final AppCompatTextView titleText;
    public final ConstraintLayout headerLayout;
    public final SeriesFreeTicketLayout freeTicketLayout;
    public final SeriesWufLayout wufLayout;
    public final StringListTextView genresText;
    public final SeriesGenreView genreView;
    /**
     * The three stat views share one type and are told apart only by their position in the layout.
     */
    public final SeriesStatView statViewOne;
    public final SeriesStatView statViewTwo;
    public final SeriesStatView statViewThree;
    public final AppCompatTextView descriptionText;
    public final View divider;

    static {
        layoutId = 0;
    }

    public static SeriesHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // A null DataBindingComponent keeps the default adapters. With attachToRoot false, the
        // returned binding's root is not yet added to root, which then only supplies layout
        // params.
        return ViewDataBinding.inflateInternal(inflater, com.lantania.R.layout.layout_series_header, root, attachToRoot, null);
    }

    public SeriesHeaderBinding(DataBindingComponent bindingComponent, View root, SeriesLanguageView languageView,
            SeriesBackgroundImageView backgroundImage, SeriesCoverView coverView, AppCompatTextView titleText,
            ConstraintLayout headerLayout, SeriesFreeTicketLayout freeTicketLayout, SeriesWufLayout wufLayout,
            StringListTextView genresText, SeriesGenreView genreView, SeriesStatView statViewOne,
            SeriesStatView statViewTwo, SeriesStatView statViewThree, AppCompatTextView descriptionText,
            View divider) {
        // Zero local field slots: the header observes no LiveData itself, and series and viewModel
        // are plain fields.
        super(bindingComponent, root, 0);
        this.languageView = languageView;
        this.backgroundImage = backgroundImage;
        this.coverView = coverView;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.freeTicketLayout = freeTicketLayout;
        this.wufLayout = wufLayout;
        this.genresText = genresText;
        this.genreView = genreView;
        this.statViewOne = statViewOne;
        this.statViewTwo = statViewTwo;
        this.statViewThree = statViewThree;
        this.descriptionText = descriptionText;
        this.divider = divider;
    }
}
