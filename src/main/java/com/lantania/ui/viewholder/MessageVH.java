/*
 * Shows an inbox message row with a profile thumbnail, the subject and the creation date, and dims
 * the row and drops the new tag once it has been viewed. The public bind casts the Item to
 * Message, fills the views, then applies the viewed state. setViewed and setSelected can also be
 * called on their own to update the row without a rebind.
 */
package com.lantania.ui.viewholder;

import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lantania.R;
import com.lantania.data.model.Item;
import com.lantania.data.model.Message;
import com.lantania.ui.common.view.InboxProfileThumbnail;
import com.lantania.ui.inbox.InboxFragment;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class MessageVH extends ViewHolder {

    /**
     * Fallback image picked per message by InboxFragment; it is refreshed on every bind.
     */
    @DrawableRes int defaultImageResId = 0;

    @BindView(R.id.profile) InboxProfileThumbnail profile;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.date) TextView date;

    public MessageVH(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Item item) {
        Message msg = (Message) item;
        bind(msg);
        setViewed(msg.isViewed());
    }

    private void bind(Message msg) {
        defaultImageResId = InboxFragment.setDefaultImageResId(msg);

        // With no thumb, an empty URL is passed along with the default image id.
        if (msg.getThumb() != null) {
            profile.setImage(defaultImageResId, msg.getThumb().getFileUrl());
        } else {
            profile.setImage(defaultImageResId, "");
        }
        title.setText(msg.getSubject());
        // A fixed US locale gives English month abbreviations, so a date of March 5 shows as "Mar
        // 05".
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd", Locale.US);
        date.setText(sdf.format(msg.getCreatedDate()));
    }

    public void setViewed(boolean isViewed) {
        profile.setAlpha(isViewed ? 0.5f : 1f);
        title.setAlpha(isViewed ? 0.5f : 1f);
        date.setAlpha(isViewed ? 0.5f : 1f);

        // Only unviewed rows get the new tag at the start of the date text; passing null removes
        // it from viewed rows.
        date.setCompoundDrawablesWithIntrinsicBounds(isViewed ? null : ContextCompat.getDrawable(itemView.getContext(), R.drawable.tag_inbox_new), null, null, null);
    }

    public void setSelected(boolean isSelected) {
        profile.setSelected(isSelected);
    }

}
