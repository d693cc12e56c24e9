/*
 * Shows one comment reply: the author's round profile picture, name, time since posting, body
 * text, and a like button with its count and voted state. bind casts the Item to Comment. Clicks
 * on the picture and on the like button both report to this holder as listener.
 */
package com.lantania.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lantania.R;
import com.lantania.data.model.Comment;
import com.lantania.data.model.Item;
import com.lantania.ui.comment.inner.CommentButton;
import com.lantania.util.TapasStringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReplyVH extends ViewHolder {

    @BindView(R.id.thumb) CircleImageView thumb;
    @BindView(R.id.uname) TextView userName;
    @BindView(R.id.time) TextView time;
    @BindView(R.id.body) TextView body;
    @BindView(R.id.btn_like) CommentButton btnLike;

    public ReplyVH(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Item item) {
        bind((Comment) item);
    }

    private void bind(Comment comment) {
        Glide.with(itemView.getContext())
                .load(comment.getUser().getProfilePicUrl())
                .placeholder(R.color.tapas_fog)
                .error(R.drawable.default_thumbnail)
                .centerCrop()
                .into(thumb);
        thumb.setOnClickListener(this);
        userName.setText(comment.getUser().getDisplayName());
        // The creation time in milliseconds is turned into a short elapsed-time text by
        // TapasStringUtils.
        time.setText(TapasStringUtils.getAbbreviatedTimeSpan(comment.getCreatedDate().getTime()));
        body.setText(comment.getBody());
        btnLike.setCount(comment.getUpVoteCnt());
        btnLike.setUpVoted(comment.isUpVoted());
        btnLike.setOnClickListener(this);
    }
}
