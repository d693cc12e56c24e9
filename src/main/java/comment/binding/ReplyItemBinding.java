/*
 * Declares the views and variables of a reply row, for a data-binding subclass to fill in. The
 * constructor stores nine views once and reserves one observable slot in the base class.
 * viewModel, imageUrl, comment and listener are plain fields for the subclass to read, and
 * setComment() is the hook the subclass implements to store a comment.
 */
package comment.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lantania.model.series.Comment;
import com.lantania.ui.widget.CommentButton;
import com.lantania.ui.widget.DateTextView;
import com.lantania.ui.widget.ReadMoreTextView;
import com.lantania.ui.widget.TapasRoundedImageView;

import app.comment.CommentAdapterItem;
import app.comment.CommentViewModel;

public abstract class ReplyItemBinding extends ViewDataBinding {

    public final TapasRoundedImageView avatarImage;

    public final AppCompatTextView authorName;

    public final ConstraintLayout container;

    public final DateTextView dateText;

    public final CommentButton dislikeButton;

    public final ReadMoreTextView contentText;

    public final CommentButton likeButton;

    public final MaterialButton replyButton;

    public final AppCompatTextView replyCount;

    public CommentViewModel viewModel;

    public String imageUrl;

    public Comment comment;

    public CommentAdapterItem listener;

    public static final int defaultIndex = 0;

    /**
     * Views are taken in this order, not in the field order: content, like, reply, dislike,
     * container, reply count, avatar, date, author. A subclass that passes them in another order
     * gets mismatched views or a ClassCastException.
     */
    public ReplyItemBinding(DataBindingComponent bindingComponent,
                            View root,
                            ReadMoreTextView contentText,
                            CommentButton likeButton,
                            MaterialButton replyButton,
                            CommentButton dislikeButton,
                            ConstraintLayout container,
                            AppCompatTextView replyCount,
                            TapasRoundedImageView avatarImage,
                            DateTextView dateText,
                            AppCompatTextView authorName) {
        // The 1 is the number of observable slots a subclass may register, so id 0 is the only
        // valid registration id.
        super(bindingComponent, root, 1);
        this.contentText = contentText;
        this.likeButton = likeButton;
        this.replyButton = replyButton;
        this.dislikeButton = dislikeButton;
        this.container = container;
        this.replyCount = replyCount;
        this.avatarImage = avatarImage;
        this.dateText = dateText;
        this.authorName = authorName;
    }

    public abstract void setComment(Comment comment);
}
