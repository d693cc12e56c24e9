package app.comment;

import com.lantania.ui.widget.StatusInfo;

public abstract class CommentEmptyState {

    /**
     * One shared status object shown when the comment list is empty.
     */
    public static final StatusInfo emptyState = new StatusInfo(Drawables.ico_comment_large, 0, Strings.status_comment_empty_title, 0, 0, null, 250);
}
