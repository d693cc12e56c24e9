/*
 * Pairs the reply screen's view and presenter interfaces for the replies under one comment.
 * setupReplyData gives the presenter a series id, an episode id and the parent comment. The
 * presenter then loads, writes, edits, deletes and votes on replies, and reports back through the
 * view's list, loading and edit-text callbacks. loadMoreReplies takes no cursor argument.
 */
package com.lantania.ui.comment;

import com.lantania.data.model.Comment;
import com.lantania.ui.common.contract.presenter.TapasPresenter;
import com.lantania.common.TapasListView;

import java.util.List;

public interface ReplyContract {

    interface View extends TapasListView {

        void setupList(List<Comment> replies);

        void updateReplyList(List<Comment> comment);

        void addNewReply(Comment comment);

        void editReply(android.view.View v, long replyId, String body);

        void clearEditText();

        void removeReply(int position);

        void upVoteComment(int position);

        void downVoteComment(int position);

        /**
         * Takes a float position, unlike the int list positions used by the other view methods.
         */
        void showIntroTransition(float position);

        void showLoadingLayout();

        void hideLoadingLayout();

        void showCommentPopup(android.view.View v);

        void dismissCommentPopup();

        void postNewReply(android.view.View view, String message);

        void updateReply(long replyId, String body);

        void finishEditing();
    }

    interface Presenter extends TapasPresenter {

        void setupReplyData(long seriesId, long episodeId, Comment bundledComment);

        void writeReply(android.view.View view, String message);

        void loadReplies(long repliesId);

        void editReply(android.view.View v, long replyId, String body);

        /**
         * Here and in the vote methods, position addresses the row in the view and replyId
         * addresses the reply on the server.
         */
        void deleteReply(int position, long replyId);

        void upVoteComment(int position, long replyId);

        void downVoteComment(int position, long replyId);

        void loadMoreReplies();
    }
}
