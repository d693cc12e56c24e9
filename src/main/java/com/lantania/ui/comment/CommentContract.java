/*
 * Pairs the comment screen's view interface with its presenter interface. The presenter issues the
 * requests and reports results back through the view's list callbacks, which take either a
 * position or a Comment. The view also exposes loading indicators, the comment popup, edit-text
 * handling and a banner ad toggle.
 */
package com.lantania.ui.comment;

import com.lantania.data.model.Comment;
import com.lantania.ui.common.contract.presenter.TapasPresenter;
import com.lantania.common.TapasListView;

import java.util.List;

public interface CommentContract {

    interface View extends TapasListView {

        void showCommentPopup(android.view.View v);

        void dismissCommentPopup();

        void postButtonClicked(android.view.View v);

        void updateCommentList(List<Comment> comments);

        void addNewComment(Comment comment);

        void commentEditing(Comment comment);

        void editComment(long commentId, String body);

        void clearEditText();

        void removeComment(int position);

        void upVoteComment(int position);

        void downVoteComment(int position);

        void showReplyList(Comment comment);

        void showLoadingLayout();

        void hideLoadingLayout();

        void finishEditing();

        void showBannerAd(boolean show);

    }

    interface Presenter extends TapasPresenter {

        /**
         * CommentPresenter picks between the first page and a next page from its own stored
         * cursor, not from this argument.
         */
        void loadComments(long commentId);

        void writeComment(android.view.View v, String message);

        void editComment(android.view.View v, long commentId, String body);

        /**
         * Here and in the vote methods, position names the row to change in the view and commentId
         * names the comment sent to the server.
         */
        void removeComment(int position, long commentId);

        void upVoteComment(int position, long commentId);

        void downVoteComment(int position, long commentId);

        void requestImpression();

    }
}
