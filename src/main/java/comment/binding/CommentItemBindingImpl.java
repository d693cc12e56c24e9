/*
 * Binds one comment to its header row and sends the row's clicks to the comment view model.
 * setComment() raises bit 0x4 and asks for a rebind. executeBindings() then copies and clears
 * dirtyFlags under the lock and refreshes only the views whose mask meets the copied bits. Bit
 * 0x8, which invalidateAll() sets from the constructor, also attaches the click listeners and
 * loads the avatar. Clicks arrive through onPositionChanged() and long presses through onAction(),
 * and each reads the current comment and listener at the moment of the event.
 */
package comment.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.lantania.model.series.Comment;
import com.lantania.model.user.User;
import com.lantania.ui.widget.CommentButton;
import com.lantania.ui.widget.TapasRoundedImageView;

import app.series.ArgumentsProvider;

import app.callback6.ActionListener;
import app.callback6.PositionListener;

import app.comment.CommentAdapterItem;
import app.comment.CommentViewModel;
import app.comment.ViewIds;
import app.timestamps.ImageBinder;
import app.ui.callbacks.IndexClickListener;
import app.ui.util.AndroidUtils;
import app.util.AppUtils;

import text.TextBinder;

public final class CommentItemBindingImpl extends CommentItemBinding implements PositionListener, ActionListener {

    public final IndexClickListener likeClickListener;

    public final IndexClickListener replyClickListener;

    public final ArgumentsProvider rootClickListener;

    public final IndexClickListener avatarClickListener;

    /**
     * Starts as -1, but the constructor's invalidateAll() replaces it with 8, so a new binding's
     * first pass runs every block.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout container;
    /**
     * Maps the time and dot view ids to slots 7 and 8 of the nine-slot array that mapBindings()
     * fills; the private constructor reads slots 0 to 6 as the card, container, avatar, name,
     * content, like and reply views.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(ViewIds.time, 7);
        viewIdToIndex.put(ViewIds.dot, 8);
    }

    public CommentItemBindingImpl(View view) {
        this(view, mapBindings(null, view, 9, null, viewIdToIndex));
    }

    private CommentItemBindingImpl(View view, Object[] viewBindingArray) {
        super(null, view, (AppCompatTextView) viewBindingArray[4], (CommentButton) viewBindingArray[5], (CommentButton) viewBindingArray[6], (TapasRoundedImageView) viewBindingArray[2], (AppCompatTextView) viewBindingArray[3]);
        AppCompatTextView dotView = (AppCompatTextView) viewBindingArray[8];
        AppCompatTextView timeView = (AppCompatTextView) viewBindingArray[7];
        this.contentText.setTag(null);
        this.likeButton.setTag(null);
        this.replyButton.setTag(null);
        ((MaterialCardView) viewBindingArray[0]).setTag(null);
        this.container = (ConstraintLayout) viewBindingArray[1];
        this.container.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        setRootTag(view);
        // These ids are the case values that onPositionChanged() switches on: 3 for the like
        // button, 4 for the reply button and 2 for the avatar.
        this.likeClickListener = new IndexClickListener(this, 3);
        this.replyClickListener = new IndexClickListener(this, 4);
        this.rootClickListener = new ArgumentsProvider(this);
        this.avatarClickListener = new IndexClickListener(this, 2);
        // Runs after the listeners are assigned, because the 0x8 bit it sets is what attaches them
        // in executeBindings().
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) return false;
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String url = this.imageUrl;
        Comment commentData = this.comment;

        // 0xc is 0x4 | 0x8, so a new comment or a full rebind refreshes the text, counts, vote
        // state and name. For example, flags of 0x4 after setComment() run only this part and
        // leave the listeners and the avatar alone.
        boolean isUpvoteRequired = (0xcL & dirtyFlags) != 0;
        String userDisplay = null;
        boolean isVoted = false;
        int upvotes = 0;
        int replies = 0;
        User user = null;
        if (isUpvoteRequired) {
            // With a null comment the counts stay 0, the vote flag stays false and the name stays
            // null, and the views are set to those defaults.
            if (commentData != null) {
                replies = commentData.getReplyCnt();
                user = commentData.getUser();
                upvotes = commentData.getUpVoteCnt();
                isVoted = commentData.getUpVoted();
            }
            if (user != null) {
                userDisplay = user.getDisplayName();
            }
        }

        if (isUpvoteRequired) {
            AndroidUtils.setCommentText(this.contentText, commentData);
            this.likeButton.setCount(upvotes);
            this.likeButton.setUpvoted(isVoted);
            this.replyButton.setCount(replies);
            TextBinder.setText(this.nameText, userDisplay);
        }
        // Only a full rebind attaches the listeners. They read comment and listener when fired, so
        // later setComment() calls need no reattach.
        if ((dirtyFlags & 0x8L) != 0) {
            this.likeButton.setOnClickListener(likeClickListener);
            this.replyButton.setReplyHeader(true);
            AppUtils.setOnClickListenerSafe(this.replyButton, replyClickListener);
            AppUtils.setOnLongClickFunction(this.container, rootClickListener);
            AppUtils.setOnClickListenerSafe(this.avatarImage, avatarClickListener);
        }
        // 0x9 excludes 0x4, so setComment() alone does not reload the avatar from imageUrl.
        if ((dirtyFlags & 0x9L) != 0) {
            ImageBinder.loadImage(this.avatarImage, url);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; pending bits are not lost, because every mask that
            // executeBindings() checks includes 0x8.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int field, Object value, int index) {
        return false;
    }

    @Override
    public final void onPositionChanged(int eventType) {
        switch (eventType) {
            // Needs both a listener and a comment, since it passes the comment's user.
            case 2: {
                Comment comment = this.comment;
                CommentAdapterItem adapter = this.listener;
                if (adapter != null && comment != null) {
                    User user = comment.getUser();
                    ((CommentViewModel) adapter).onUserClick(user);
                }
            }
            break;
            // Unlike case 2, cases 3 and 4 pass the comment on even when it is null; only a null
            // listener skips them.
            case 3: {
                Comment comment = this.comment;
                CommentAdapterItem adapter = this.listener;
                if (adapter != null) {
                    ((CommentViewModel) adapter).onCommentDelete(comment);
                }
            }
            break;
            case 4: {
                Comment comment = this.comment;
                CommentAdapterItem adapter = this.listener;
                if (adapter != null) {
                    ((CommentViewModel) adapter).onCommentEdit(comment);
                }
            }
            break;
        }
    }

    @Override
    public final void onAction() {
        // Asks the view model for the comment menu with true, passing the comment even when it is
        // null; only a null listener skips the call.
        Comment comment = this.comment;
        CommentAdapterItem adapter = this.listener;
        if (adapter != null) {
            ((CommentViewModel) adapter).showCommentMenu(comment, true);
        }
    }

    @Override
    public final void setComment(Comment commentData) {
        this.comment = commentData;
        synchronized (this) {
            // Marks only the comment-driven views; requestRebind() then schedules the pass that
            // reads the new comment.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }
}
