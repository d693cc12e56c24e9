package app.series.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.timestamps.ImageBinder;

import com.lantania.model.Image;
import com.lantania.model.library.CommentHistory;
import com.lantania.ui.widget.CommentStatView;
import com.lantania.ui.widget.DateTextView;
import com.lantania.ui.widget.TapasRoundedImageView;

import text.TextBinder;

/**
 * A row of the library's comment history (item_library_comment_history): the series' thumbnail
 * and title, the comment's text and date, its up-vote and reply counts, and the new-reply badge.
 * commentHistory is a plain field the adapter sets before executePendingBindings, so every pass
 * binds it.
 */
public final class CommentHistoryItemBinding extends CommentItemBinding {

    public CommentHistoryItemBinding(View root) {
        this(root, mapBindings(null, root, 9, null, null));
    }

    private CommentHistoryItemBinding(View root, Object[] bindings) {
        // Slots: 0 root, 1 avatar, 2 thumbnail, 3 new-reply badge, 4 series title, 5 date, 6 likes,
        // 7 replies, 8 comment text.
        super(null, root, (View) bindings[0], (AppCompatImageView) bindings[1], (TapasRoundedImageView) bindings[2],
            (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[4], (DateTextView) bindings[5],
            (CommentStatView) bindings[6], (CommentStatView) bindings[7], (AppCompatTextView) bindings[8]);
        rootView.setTag(null);
        avatarImage.setTag(null);
        thumbnail.setTag(null);
        badgeImage.setTag(null);
        titleText.setTag(null);
        dateText.setTag(null);
        likesStat.setTag(null);
        commentsStat.setTag(null);
        authorText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final CommentHistory history = this.commentHistory;
        final Image thumb = history != null ? history.getSeries().getThumb() : null;
        ImageBinder.loadImage(thumbnail, thumb != null ? thumb.getFileUrl() : null);
        TextBinder.setText(titleText, history != null ? history.getSeries().getTitle() : null);
        TextBinder.setText(authorText, history != null ? history.getBody() : null);
        dateText.setDate(history != null ? history.getCreatedDate() : null);
        likesStat.setCount(history != null ? history.getUpVoteCnt() : 0);
        commentsStat.setCount(history != null ? history.getReplyCnt() : 0);
        badgeImage.setVisibility(history != null && history.getHasNewReply() ? View.VISIBLE : View.GONE);
    }

    @Override
    public final boolean hasPendingBindings() {
        return true;
    }

    @Override
    public final void invalidateAll() {
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
