package app.comment;

import app.parcel.SortSelectListener;

/**
 * Combines comment actions with sort selection.
 */
public interface CommentAdapterItem extends CommentActionListener, SortSelectListener {
}
