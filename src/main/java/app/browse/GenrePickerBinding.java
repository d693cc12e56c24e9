/*
 * Holds the views and variables of a genre picker layout for data binding: a subclass passes the
 * apply button, genre list, container and title text, and the constructor stores them once in
 * final fields. Of the three variables, only selectedGenreId has a setter. That setter is
 * abstract, so the subclass decides how a value, which may be null, reaches the views.
 */
package app.browse;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lantania.model.genre.FavoriteGenre;

import app.recommendation.FavoriteGenreViewModel;

/**
 * Base binding for the genre picker layout.
 */
public abstract class GenrePickerBinding extends ViewDataBinding {

    public FavoriteGenre favoriteGenre;
    public Integer selectedGenreId;
    public FavoriteGenreViewModel viewModel;

    public final MaterialButton applyButton;
    public final RecyclerView genreList;
    public final LinearLayout container;
    public final AppCompatTextView titleText;

    public GenrePickerBinding(final DataBindingComponent dataBindingComponent,
                              final View root,
                              final MaterialButton applyButton,
                              final RecyclerView genreList,
                              final LinearLayout container,
                              final AppCompatTextView titleText) {
        // A count of 0 observable slots, so nothing in this layout can mark the binding dirty on
        // its own.
        super(dataBindingComponent, root, 0);
        this.applyButton = applyButton;
        this.genreList = genreList;
        this.container = container;
        this.titleText = titleText;
    }

    public abstract void setSelectedGenreId(final Integer selectedGenreId);
}
