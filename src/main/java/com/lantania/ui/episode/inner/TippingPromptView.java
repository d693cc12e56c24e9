/*
 * Prompt that shows a creator's picture and a message naming them, and slides itself in and out.
 * It is GONE right after inflation. bind fills the picture and the text, show plays the slide-in
 * and makes the view visible when that animation starts, and hide plays the slide-out and sets
 * GONE only when it ends. The message uses one of two string resources chosen by isSerial, and
 * part of it is set in a custom font.
 */
package com.lantania.ui.episode.inner;

import android.content.Context;
import android.graphics.Typeface;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lantania.R;
import com.lantania.data.model.User;

import de.hdodenhof.circleimageview.CircleImageView;

import spans.CustomTypefaceSpan;

public class TippingPromptView extends ConstraintLayout {

    @BindView(R.id.img_thumb_creator)
    CircleImageView thumb;
    @BindView(R.id.text_message)
    AppCompatTextView message;

    public TippingPromptView(Context context) {
        this(context, null);
    }

    public TippingPromptView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TippingPromptView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLayout(context, attrs, defStyleAttr);
    }

    private void setupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.view_tipping_prompt, this);
        ButterKnife.bind(this);
        // Hidden from the start, so nothing of the prompt appears until show is called.
        setVisibility(GONE);
    }

    public void bind(User creator, boolean isSerial) {
        Glide.with(getContext())
                .load(creator.getProfilePicUrl())
                .placeholder(R.color.tapas_fog)
                .error(R.drawable.default_thumbnail)
                .centerCrop()
                .into(thumb);
        // The creator's display name is the format argument of whichever string is chosen.
        String msg = getResources().getString(isSerial ? R.string.text_tipping_prompt_book : R.string.text_tipping_prompt_comic, creator.getDisplayName());
        Spannable text = new SpannableString(msg);
        Typeface face = ResourcesCompat.getFont(getContext(), R.font.quicksand_bold);
        // The span covers index 5 up to 5 plus the name length, and the exclusive flags keep text
        // inserted at either edge out of it. For example, a 4-letter name styles characters 5 to
        // 8.
        text.setSpan(new CustomTypefaceSpan(face, Typeface.NORMAL), 5, 5 + creator.getDisplayName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        message.setText(text);
    }

    public void show() {
        Animation a = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_tipping_prompt);
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Becomes visible as the slide-in begins rather than after it, so the slide-in
                // itself can be seen.
                setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        startAnimation(a);
    }

    public void hide() {
        Animation a = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_tipping_prompt);
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // GONE is set only once the slide-out has finished; setting it earlier would hide
                // the view before the animation could be seen.
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        startAnimation(a);
    }
}
