/*
 * Declares the views and variables of a comment header row, for a data-binding subclass to fill
 * in. The constructor stores the five views once. listener, imageUrl and comment are plain fields
 * that the subclass reads on each binding pass. setComment() is the hook that stores a comment and
 * asks for a rebind, and inflate() builds the row from its layout.
 */
package comment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingBase;

import com.lantania.model.series.Comment;
import com.lantania.ui.widget.CommentButton;
import com.lantania.ui.widget.TapasRoundedImageView;

import app.comment.CommentAdapterItem;
import com.lantania.R;

public abstract class CommentItemBinding extends DataBindingBase {

    public final AppCompatTextView contentText;

    public final CommentButton likeButton;

    public final CommentButton replyButton;

    public final TapasRoundedImageView avatarImage;

    public final AppCompatTextView nameText;

    /**
     * Receives the row's click callbacks. The subclass casts it to CommentViewModel before each
     * call, so a listener of another type throws ClassCastException.
     */
    public CommentAdapterItem listener;

    /**
     * Avatar address with no setter here; the subclass reads it only on a pass whose flags include
     * 0x1 or 0x8.
     */
    public String imageUrl;

    public Comment comment;

    public static final int defaultIndex = 0;

    public CommentItemBinding(DataBindingComponent bindingComponent,
                              View root,
                              AppCompatTextView contentText,
                              CommentButton likeButton,
                              CommentButton replyButton,
                              TapasRoundedImageView avatarImage,
                              AppCompatTextView nameText) {
        // 0 means no observed fields, which is why CommentItemBindingImpl.onFieldChange() always returns
        // false.
        super(bindingComponent, root, 0);
        this.contentText = contentText;
        this.likeButton = likeButton;
        this.replyButton = replyButton;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }

    public abstract void setComment(Comment comment);

    /** The reply list's header row (item_reply_header), built through the comment mapper. */
    public static CommentItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_reply_header, parent, attachToParent);
    }

}
