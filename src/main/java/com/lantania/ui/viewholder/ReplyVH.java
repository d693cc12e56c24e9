package com.lantania.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.g_2;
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
        // The item must be a Comment.
        bind((Comment) item);
    }

    private void bind(Comment comment) {
        // getUser() must be non-null; it is also read for the display name below.
        g_2.b(itemView.getContext())
                .a(comment.getUser().getProfilePicUrl())
                .a(R.color.tapas_fog)
                .b(R.drawable.default_thumbnail)
                .d()
                .a(thumb);
        // Avatar and like button share this holder as listener, so its click handler receives both
        // views.
        thumb.setOnClickListener(this);
        userName.setText(comment.getUser().getDisplayName());
        // Shows the creation time as an abbreviated span from its epoch millis.
        time.setText(TapasStringUtils.getAbbreviatedTimeSpan(comment.getCreatedDate().getTime()));
        body.setText(comment.getBody());
        btnLike.setCount(comment.getUpVoteCnt());
        btnLike.setUpVoted(comment.isUpVoted());
        btnLike.setOnClickListener(this);
    }
}
