/*
 * Shows comments, replies and a view-more row, and updates comments in place as they are loaded,
 * edited or voted on. Comments and replies take both clicks and long clicks on the adapter; the
 * view-more row takes clicks only. Each change edits the shared item list and then notifies just
 * the affected rows.
 */
package com.lantania.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantania.R;
import com.lantania.data.model.Comment;
import com.lantania.ui.common.recyclerview.BaseRecyclerViewAdapter;
import com.lantania.ui.viewholder.CommentMoreVH;
import com.lantania.ui.viewholder.CommentVH;
import com.lantania.ui.viewholder.ReplyVH;
import com.lantania.ui.viewholder.ViewHolder;

import java.util.List;

public class CommentAdapter extends BaseRecyclerViewAdapter {

    public CommentAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        view.setOnClickListener(this);

        switch (viewType) {
            case R.layout.item_comment:
                view.setOnLongClickListener(this);
                return new CommentVH(view);
            case R.layout.item_reply:
                view.setOnLongClickListener(this);
                return new ReplyVH(view);
            case R.layout.item_comment_view_more:
                return new CommentMoreVH(view);
            default:
                throw new IllegalArgumentException("Unknown viewType : " + viewType);
        }
    }

    public void updateList(List<Comment> comments) {
        // Prepends the batch at index 0 and keeps its order. With 3 rows and 2 new comments, the
        // new ones land at 0 and 1 and the old ones shift to 2–4.
        getItems().addAll(0, comments);
        notifyItemRangeInserted(0, comments.size());
    }

    public void editComment(long id, String body) {
        // Scans from the top and edits only the first row with a matching id, which must be a
        // Comment; an unknown id changes nothing.
        for (int i = 0; i < getItemCount(); i++) {
            if (getItem(i).getId() == id) {
                ((Comment) getItem(i)).setBody(body);
                notifyItemChanged(i);
                return;
            }
        }
    }

    public void upVoteComment(int position) {
        Comment comment = (Comment) getItem(position);
        // Marks the comment voted and raises its count by one, for example from 4 to 5, then
        // redraws that row; the item at position must be a Comment.
        comment.setUpVoted(true);
        comment.setUpVoteCnt(comment.getUpVoteCnt() + 1);
        notifyItemChanged(position);
    }

    public void downVoteComment(int position) {
        Comment comment = (Comment) getItem(position);
        // Reverses the vote by clearing the flag and lowering the count by one, so 5 goes back to
        // 4.
        comment.setUpVoted(false);
        comment.setUpVoteCnt(comment.getUpVoteCnt() - 1);
        notifyItemChanged(position);
    }
}
