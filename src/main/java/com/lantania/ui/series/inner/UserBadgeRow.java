/*
 * Shows one user as a round thumbnail beside a display name, inflated into the row itself and
 * bound by ID. bindData fills both views from a User and can be called again to rebind the row to
 * another user.
 */
package com.lantania.ui.series.inner;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lantania.R;
import com.lantania.data.model.User;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserBadgeRow extends RelativeLayout {

    @BindView(R.id.thumb_author)
    CircleImageView thumb;
    @BindView(R.id.text_author)
    TextView author;

    public UserBadgeRow(Context context) {
        this(context, null);
    }

    public UserBadgeRow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserBadgeRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLayout(context, attrs, defStyleAttr);
    }

    /**
     * Available from API 21 only, and defStyleRes goes just to the super constructor.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public UserBadgeRow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupLayout(context, attrs, defStyleAttr);
    }

    private void setupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // The children are attached to this row, so bind finds the thumbnail and name by ID among
        // them.
        inflate(context, R.layout.item_user_badge_row, this);
        ButterKnife.bind(this);
    }

    public void bindData(User user) {
        // user must not be null, since it is dereferenced at once. The image loads asynchronously:
        // a color placeholder shows meanwhile, and the default thumbnail replaces it on a failed
        // load. The image is center-cropped to fill the circle.
        Glide.with(getContext())
                .load(user.getProfilePicUrl())
                .placeholder(R.color.tapas_fog)
                .error(R.drawable.default_thumbnail)
                .centerCrop()
                .into(thumb);
        author.setText(user.getDisplayName());
    }
}
