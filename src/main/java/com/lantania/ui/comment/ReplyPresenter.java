/*
 * Drives the reply thread under one selected comment. setupReplyData stores the series id, episode
 * id and parent comment and shows that comment first, and loadReplies then fetches pages of
 * replies from the series remote repository. Each page passes through checkViewMore, which tags
 * every row with the reply layout, puts a view-more row in front when the server reports another
 * page, and stores the page cursor in sinceReplyId for loadMoreReplies. Edit, write, delete and
 * vote calls all send the stored series and episode ids, and reply bodies use the selected comment
 * as their parent, so setupReplyData must run before any of them.
 */
package com.lantania.ui.comment;

import android.os.Bundle;
import android.view.View;

import com.lantania.R;
import com.lantania.data.DataManager;
import com.lantania.data.api.post.TapasCommentBody;
import com.lantania.data.model.Comment;
import com.lantania.data.model.PaginationResponse;
import com.lantania.data.model.User;
import com.lantania.util.ErrorHandler;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

public class ReplyPresenter implements ReplyContract.Presenter {

    private final ReplyContract.View view;
    private final LifecycleTransformer lifecycle;
    private final DataManager dataManager;

    private long seriesId;
    private long episodeId;
    private Comment selectedComment;
    /**
     * Cursor for the next older page. A value of 0 means no further page is known, and
     * loadMoreReplies then does nothing.
     */
    private long sinceReplyId = 0;

    public ReplyPresenter(ReplyContract.View view, LifecycleTransformer lifecycle, DataManager dataManager) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.dataManager = dataManager;
    }

    /**
     * Saves nothing, so the ids, the selected comment and the cursor held by this presenter are
     * not written to outState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void setupReplyData(long seriesId, long episodeId, Comment comment) {
        this.seriesId = seriesId;
        this.episodeId = episodeId;
        this.selectedComment = comment;

        // The parent comment goes to the view before any reply is fetched, so it comes ahead of
        // the replies.
        view.addItem(selectedComment);
    }

    @Override
    public void loadReplies(long since) {
        // A since of 0 means a first load, which goes through setupReplies and replaces the list
        // with setupList. Any other value fetches that older page with getReplies and passes the
        // rows to addItems.
        if (since == 0) {
            dataManager.getSeriesRemoteRepository()
                .setupReplies(seriesId, episodeId, selectedComment.getId(), lifecycle)
                .subscribe(c -> view.setupList(checkViewMore(c, R.layout.item_reply)),
                    new ErrorHandler(view, 0));
        } else {
            dataManager.getSeriesRemoteRepository()
                .getReplies(seriesId, episodeId, selectedComment.getId(), since, lifecycle)
                .subscribe(c -> view.addItems(checkViewMore(c, R.layout.item_reply)),
                    new ErrorHandler(view));
        }
    }

    @Override
    public void loadMoreReplies() {
        // After the last page, checkViewMore has set sinceReplyId to 0, so further calls send no
        // request.
        if (sinceReplyId != 0) {
            loadReplies(sinceReplyId);
        }
    }


    @Override
    public void editReply(View view, long replyId, String replyBody) {
        // The View parameter hides the field, so this.view is the contract view and view is the
        // tapped widget. The widget is re-enabled and the loading layout hidden on both error and
        // completion.
        this.view.showLoadingLayout();
        dataManager.getSeriesRemoteRepository()
            .editComment(seriesId, episodeId, replyId, buildCommentBody(replyBody), lifecycle)
            .subscribe(comment -> this.view.updateReply(replyId, comment.getBody()),
                throwable -> {
                    view.setEnabled(true);
                    this.view.hideLoadingLayout();
                    new ErrorHandler(this.view).call(throwable);
                },
                () -> {
                    view.setEnabled(true);
                    this.view.hideLoadingLayout();
                });
    }

    @Override
    public void writeReply(View view, String replyBody) {
        this.view.showLoadingLayout();
        dataManager.getSeriesRemoteRepository()
            .writeComment(seriesId, episodeId, buildCommentBody(replyBody), lifecycle)
            .subscribe(comment -> this.view.addNewReply(buildNewComment(comment)),
                throwable -> {
                    view.setEnabled(true);
                    this.view.hideLoadingLayout();
                    new ErrorHandler(this.view).call(throwable);
                },
                () -> {
                    view.setEnabled(true);
                    this.view.hideLoadingLayout();
                });
    }

    @Override
    public void deleteReply(int index, long replyId) {
        this.view.showLoadingLayout();
        dataManager.getSeriesRemoteRepository()
                .deleteComment(seriesId, episodeId, replyId, lifecycle)
                .subscribe(c -> view.removeReply(index),
                        throwable -> {
                            view.hideLoadingLayout();
                            new ErrorHandler(view).call(throwable);
                        },
                        view::hideLoadingLayout);
    }

    @Override
    public void upVoteComment(int index, long replyId) {
        // No loading layout is shown for votes, and the view changes the row at index only after
        // the server call succeeds.
        dataManager.getSeriesRemoteRepository()
                .upVoteComment(seriesId, episodeId, replyId, lifecycle)
                .subscribe(c -> this.view.upVoteComment(index),
                        new ErrorHandler(view));
    }

    @Override
    public void downVoteComment(int index, long replyId) {
        dataManager.getSeriesRemoteRepository()
                .downVoteComment(seriesId, episodeId, replyId, lifecycle)
                .subscribe(c -> this.view.downVoteComment(index),
                        new ErrorHandler(view));
    }

    private List<Comment> checkViewMore(PaginationResponse response, int resource) {
        // Copying into a new ArrayList lets the view-more row be inserted without changing the
        // response's own list. For example, 20 replies with hasNext true give 21 rows, and the
        // since value becomes the next cursor.
        List<Comment> result = new ArrayList<>(response.getComments());

        for (Comment reply : result) {
            reply.setResource(resource);
        }

        // sinceReplyId is reset to 0 when no next page exists. The view-more row is a blank Comment
        // placed at index 0, ahead of this page's replies.
        if (response.getPagination().isHasNext()) {
            sinceReplyId = response.getPagination().getSince();
            Comment viewMore = new Comment();
            viewMore.setResource(R.layout.item_comment_view_more);
            result.add(0, viewMore);
        } else {
            sinceReplyId = 0;
        }

        return result;
    }

    private TapasCommentBody buildCommentBody(String replyBody) {
        TapasCommentBody body = new TapasCommentBody();
        // Writes and edits both use the selected comment's id as the parent, so every reply stays
        // in this thread.
        body.setParentId(selectedComment.getId());
        body.setBody(replyBody);
        return  body;
    }

    private Comment buildNewComment(Comment response) {
        // The returned comment's user gets the display name and picture stored in local
        // preferences. It is also given the reply layout so it renders like the loaded replies.
        User localUser = dataManager.getPreference().getUser();
        response.getUser().setDisplayName(localUser.getDisplayName());
        response.getUser().setProfilePicUrl(localUser.getProfilePicUrl());
        response.setResource(R.layout.item_reply);
        return response;
    }

    Comment getSelectedComment() {
        return selectedComment;
    }
}
