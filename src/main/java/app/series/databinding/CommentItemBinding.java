/*
 * Holds the views and two data variables for a comment-history list item, as an abstract binding
 * built on DataBindingBase. The constructor stores the nine views it is given in final fields.
 * commentHistory and viewModel are plain public fields with no change tracking in this class.
 */
package app.series.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;

import app.comments.CommentViewModel;

import com.lantania.model.library.CommentHistory;
import com.lantania.ui.widget.CommentStatView;
import com.lantania.ui.widget.DateTextView;
import com.lantania.ui.widget.TapasRoundedImageView;

public abstract class CommentItemBinding extends DataBindingBase {
    public static final int NONE;

    static {
        NONE = 0;
    }

    public CommentItemBinding(DataBindingComponent _bindingComponent, View _root,
        View rootView, AppCompatImageView badge, TapasRoundedImageView thumbnail, AppCompatImageView topCreator,
        AppCompatTextView authorText, DateTextView dateText, CommentStatView likesStat, CommentStatView commentsStat,
        AppCompatTextView titleText) {
        // Passes 0 as the observed-field count, so this binding registers no LiveData slots of its
        // own.
        super(_bindingComponent, _root, 0);
        this.rootView = rootView;
        this.avatarImage = badge;
        this.thumbnail = thumbnail;
        this.badgeImage = topCreator;
        this.titleText = authorText;
        this.dateText = dateText;
        this.likesStat = likesStat;
        this.commentsStat = commentsStat;
        this.authorText = titleText;
    }

    /**
     * Public and mutable; assigning it marks nothing dirty in this class.
     */
    public CommentHistory commentHistory;
    public CommentViewModel viewModel;

    public final View rootView;
    public final AppCompatImageView avatarImage;
    public final TapasRoundedImageView thumbnail;
    public final AppCompatImageView badgeImage;
    public final AppCompatTextView titleText;
    public final DateTextView dateText;
    public final CommentStatView likesStat;
    public final CommentStatView commentsStat;
    public final AppCompatTextView authorText;
}
