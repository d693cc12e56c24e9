package com.lantania.ui.widget;

import app.comment.CommentActionListener;

/**
 * A comment action listener that can also reload its content.
 */
public interface Refreshable extends CommentActionListener {

    // region Other
    void refresh();

    /** The top comments' see-all button (TopCommentsLayout). */
    void onSeeAllClicked();
    // endregion


}
