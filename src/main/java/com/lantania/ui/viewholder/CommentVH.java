/*
 * Shows a Comment with the author's avatar and name, a relative time, the body, and like and reply
 * buttons with their counts. The avatar and both buttons use this holder as their click listener,
 * so their taps go to the holder's own click handling.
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

public class CommentVH extends ViewHolder {

    @BindView(R.id.thumb)
    CircleImageView thumb;
    @BindView(R.id.uname)
    TextView userName;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.body)
    TextView body;
    @BindView(R.id.btn_like)
    CommentButton btnLike;
    @BindView(R.id.btn_reply)
    CommentButton btnReply;

    public CommentVH(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Item i) {
        bind((Comment) i);
    }

    private void bind(Comment data) {
        // Shows a colour while loading and the default thumbnail if loading fails, cropped to fill
        // the circle.
        Glide.with(itemView.getContext())
                .load(data.getUser().getProfilePicUrl())
                .placeholder(R.color.tapas_fog)
                .error(R.drawable.default_thumbnail)
                .centerCrop()
                .into(thumb);
        thumb.setOnClickListener(this);
        userName.setText(data.getUser().getDisplayName());
        // Passes epoch milliseconds, which the utility turns into abbreviated time-span text.
        time.setText(TapasStringUtils.getAbbreviatedTimeSpan(data.getCreatedDate().getTime()));
        body.setText(data.getBody());

        btnLike.setCount(data.getUpVoteCnt());
        // The like button shows the count and whether the comment is upvoted; the reply button is
        // given an icon instead of an upvote state.
        btnLike.setUpVoted(data.isUpVoted());
        btnLike.setOnClickListener(this);

        btnReply.setCount(data.getReplyCnt());
        btnReply.setIcon(R.drawable.ico_reply);
        btnReply.setOnClickListener(this);
    }
}
