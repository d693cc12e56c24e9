/*
 * Renders one row of a tipper list: rank, avatar, name and coin amount, plus a crown for the owner
 * and an activated state for the current user. The generic bind is empty, so callers pass a
 * zero-based rank, the viewer's and owner's user ids, and whether ranks show.
 */
package com.lantania.ui.viewholder;

import android.graphics.Typeface;
import android.support.v4.content.res.ResourcesCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lantania.R;
import com.lantania.data.model.Item;
import com.lantania.data.model.Tipper;
import com.lantania.util.TapasStringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class TipperVH extends ViewHolder {

    @BindView(R.id.ranking)
    TextView ranking;
    @BindView(R.id.thumb)
    CircleImageView thumb;
    @BindView(R.id.crown)
    ImageView crown;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.amount)
    TextView amount;

    public TipperVH(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Item item) {}

    public void bind(int rank,
                     long userId,
                     long ownerId,
                     Tipper tipper,
                     boolean showRanking) {

        boolean isMe = tipper.getUser().getId() == userId;
        itemView.setActivated(isMe);

        // Ranks show only for the first ten rows, ranks 0 to 9, and only when showRanking is true.
        ranking.setVisibility(showRanking && rank < 10?View.VISIBLE:View.INVISIBLE);
        if(showRanking && rank < 10) {
            // The current user's row uses the bold font.
            Typeface typeface = ResourcesCompat.getFont(getContext(), isMe? R.font.quicksand_bold : R.font.quicksand_regular);
            ranking.setTypeface(typeface);
            // The zero-based rank is shown one-based, so rank 0 displays 1.
            ranking.setText(rank > 999? "..."  : String.valueOf(rank + 1));
        }

        // GONE frees the crown's space for anyone who is not the owner.
        crown.setVisibility((tipper.getUser().getId() == ownerId) ? View.VISIBLE : View.GONE);
        Glide.with(getContext())
                .load(tipper.getUser().getProfilePicUrl())
                .placeholder(R.color.tapas_fog)
                .error(R.drawable.default_thumbnail)
                .centerCrop()
                .into(thumb);
        name.setText(tipper.getUser().getDisplayName());
        amount.setText(TapasStringUtils.getTipperCoinAmountText(tipper.getCoinAmount()));
    }
}
