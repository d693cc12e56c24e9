/*
 * Runs the comment screen. It stores the series and episode ids given to setupCommentData, sends
 * every comment request for that pair through the series repository, and forwards the results to
 * the view. Paging relies on sinceCommentId: checkViewMore updates it from each page before the
 * list reaches the view, and getMoreComments reads it to decide whether another page is fetched.
 * Every repository call receives the lifecycle transformer given at construction. Most failures
 * are passed to ErrorHandler along with the view.
 */
package com.lantania.ui.comment;

import android.annotation.SuppressLint;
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

import rx.schedulers.Schedulers;

public class CommentPresenter implements CommentContract.Presenter  {

    /**
     * Passed to every repository call so that each request is bound to the view's lifecycle.
     */
    private final LifecycleTransformer lifecycle;
    private final DataManager dataManager;
    private final CommentContract.View view;

    private long seriesId;
    private long episodeId;
    private boolean isLantaniaContent;

    /**
     * Cursor taken from the last page when it reports more items, and 0 once a page reports none.
     * While it is 0, a load fetches the first page.
     */
    private long sinceCommentId = 0;

    public CommentPresenter(CommentContract.View view, LifecycleTransformer lifecycle, DataManager dataManager) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.dataManager = dataManager;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the ids and the content flag go into the bundle; sinceCommentId is not written.
        outState.putLong("seriesId", seriesId);
        outState.putLong("episodeId", episodeId);
        outState.putBoolean("contentType", isLantaniaContent);
    }

    /**
     * Must run before any request, since every call reads these ids; until it runs they are 0.
     */
    void setupCommentData(long seriesId, long episodeId, boolean isLantaniaContent) {
        this.seriesId = seriesId;
        this.episodeId = episodeId;
        this.isLantaniaContent = isLantaniaContent;
    }

    void getMoreComments() {
        // Does nothing unless the last loaded page reported more items.
        if (sinceCommentId != 0)
            loadComments(sinceCommentId);
    }

    @SuppressLint("RxSubscribeOnError")
    @Override
    public void requestImpression() {
        // No result handler is attached to this request, and errors are ignored.
        dataManager.getUtilRemoteRepository()
                .impression(seriesId, episodeId, lifecycle)
                .subscribeOn(Schedulers.io())
                .subscribe(o -> { }, throwable -> { });
    }

    @Override
    public void loadComments(long sinceId) {
        // The branch depends on the stored cursor, not on sinceId. At 0, setupComments fetches the
        // first page and the full loading indicator is shown. Otherwise getComments fetches from
        // sinceId with no indicator. So once a last page has reset the cursor to 0, any further
        // call reloads the first page, whatever sinceId is.
        if(sinceCommentId == 0) {
            view.showLoading();
            dataManager.getSeriesRemoteRepository().setupComments(seriesId, episodeId, lifecycle)
                    .subscribe(paginationResponse
                                    -> view.updateCommentList(checkViewMore(paginationResponse, R.layout.item_comment))
                            , new ErrorHandler(view, 0), view::hideLoading);
        } else {
            dataManager.getSeriesRemoteRepository().getComments(seriesId, episodeId, sinceId, lifecycle)
                    .subscribe(paginationResponse ->
                                    view.updateCommentList(checkViewMore(paginationResponse, R.layout.item_comment)),
                            new ErrorHandler(view));
        }
    }

    @Override
    public void writeComment(View v, String message) {
        // v is the view that gets re-enabled when the request finishes.
        dataManager.getSeriesRemoteRepository().writeComment(seriesId, episodeId, buildCommentBody(message), lifecycle)
                .subscribe(commentResponse ->
                        view.addNewComment(buildNewComment(commentResponse)), throwable -> {
                    v.setEnabled(true);
                    view.hideLoadingLayout();
                    new ErrorHandler(view).call(throwable);
                }, () -> {
                    // The button is re-enabled in both the completion callback and the error
                    // path.
                    v.setEnabled(true);
                    view.hideLoadingLayout();
                });
    }

    @Override
    public void editComment(View v, long commentId, String body) {
        dataManager.getSeriesRemoteRepository().editComment(seriesId, episodeId, commentId, buildCommentBody(body), lifecycle)
                .subscribe(commentResponse -> view.editComment(commentId, commentResponse.getBody()), new ErrorHandler(view));
    }

    @Override
    public void removeComment(int position, long commentId) {
        // The loading layout is hidden on both error and completion, so it never stays up after
        // the request ends.
        view.showLoadingLayout();
        dataManager.getSeriesRemoteRepository().deleteComment(seriesId, episodeId, commentId, lifecycle)
                .subscribe(o -> view.removeComment(position), throwable -> {
                    view.hideLoadingLayout();
                    new ErrorHandler(view).call(throwable);
                }, view::hideLoadingLayout);
    }

    @Override
    public void upVoteComment(int position, long commentId) {
        dataManager.getSeriesRemoteRepository().upVoteComment(seriesId, episodeId, commentId, lifecycle)
                .subscribe(o -> view.upVoteComment(position), new ErrorHandler(view));
    }

    @Override
    public void downVoteComment(int position, long commentId) {
        dataManager.getSeriesRemoteRepository().downVoteComment(seriesId, episodeId, commentId, lifecycle)
                .subscribe(o -> view.downVoteComment(position), new ErrorHandler(view));
    }

    private List<Comment> checkViewMore(PaginationResponse paginationResponse, int resource) {
        // The page's comments are copied into a new list, so inserting the view-more row does not
        // change the response. Each real comment is marked with the regular row layout.
        List<Comment> comments = new ArrayList<>(paginationResponse.getComments());

        for (Comment comment : comments) comment.setResource(resource);

        // When another page exists, its cursor is stored and an empty comment is prepended as the
        // view-more row. That shifts every real comment's position by one. Otherwise the cursor is
        // reset to 0.
        if (paginationResponse.getPagination().isHasNext()) {
            // For example, a page of 20 with hasNext and a since value of 512 produces 21 items,
            // with the view-more row at index 0, and sinceCommentId becomes 512.
            sinceCommentId = paginationResponse.getPagination().getSince();
            Comment moreCommentsItem = new Comment();
            moreCommentsItem.setResource(R.layout.item_comment_view_more);
            comments.add(0, moreCommentsItem);
        } else {
            sinceCommentId = 0;
        }
        return comments;
    }

    private Comment buildNewComment(Comment comment) {
        // Name and picture come from the stored user, so the comment in the response must carry a
        // non-null user object.
        User user = dataManager.getPreference().getUser();
        comment.getUser().setDisplayName(user.getDisplayName());
        comment.getUser().setProfilePicUrl(user.getProfilePicUrl());
        comment.setResource(R.layout.item_comment);
        return comment;
    }

    private TapasCommentBody buildCommentBody(String message) {
        TapasCommentBody commentBody = new TapasCommentBody();
        // Every body built here has a null parent id, for new comments and edits alike.
        commentBody.setParentId(null);
        commentBody.setBody(message);
        return commentBody;
    }

    public long getSinceCommentId() {
        return sinceCommentId;
    }

    public long getSeriesId() {
        return seriesId;
    }

    public long getEpisodeId() {
        return episodeId;
    }

    public boolean isLantaniaContent() {
        return isLantaniaContent;
    }
}
