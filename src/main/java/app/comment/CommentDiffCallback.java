/*
 * Lets DiffUtil match Comment items by id, compare their contents with equals, and report a change
 * as a DataChange holding both versions.
 */
package app.comment;

import androidx.recyclerview.widget.DiffUtil;

import com.lantania.model.series.Comment;

import app.resources6.DataChange;

/**
 * Compares Comment data when forming diffs.
 */
public final class CommentDiffCallback extends DiffUtil.ItemCallback {
  /**
   * One shared instance is enough because the callback keeps no state.
   */
  public static final CommentDiffCallback INSTANCE = new CommentDiffCallback();

  @Override public final boolean areContentsTheSame(Object oldItem, Object newItem) {
    Comment oldComment = (Comment) oldItem;
    Comment newComment = (Comment) newItem;
    return oldComment.equals(newComment);
  }

  @Override public final boolean areItemsTheSame(Object oldItem, Object newItem) {
    Comment oldComment = (Comment) oldItem;
    Comment newComment = (Comment) newItem;
    // The ids are compared with ==, so two Comment objects with the same id count as the same item
    // even when their contents differ.
    return oldComment.getId() == newComment.getId();
  }

  @Override public final Object getChangePayload(Object oldItem, Object newItem) {
    Comment oldComment = (Comment) oldItem;
    Comment newComment = (Comment) newItem;
    // DiffUtil asks for a payload only for items whose ids match but whose contents differ, and
    // this returns both versions to the adapter.
    return new DataChange(oldComment, newComment);
  }
}
