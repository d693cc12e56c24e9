/*
 * Holds one shared StatusInfo for a comment list with nothing to show, built from a comment icon
 * and an empty-state title string.
 */
package app.comment;

import com.lantania.ui.widget.StatusInfo;

import app.auth.StringResources;

public abstract class CommentEmptyState {

    public static final StatusInfo emptyState = new StatusInfo(DrawableIds.ico_comment_large, 0, StringResources.status_comment_empty_title, 0, 0, true, null, false);
}
