/*
 * Builds the profile header by inflating its layout into itself and binding child views with
 * ButterKnife, then lets the owning screen fill it in stages. setupUserData picks which of the
 * stats block and the tip button is visible, from whether the user joined creator tips and whether
 * it is the viewer's own profile. updateUserData fills the description from bio and website, and
 * updateUserStats shows abbreviated counts. setTipButtonBackgroundColor only acts once the tip
 * button is visible, so it belongs after setupUserData. The hasViewMore flag is set by
 * updateUserData and read back through hasViewMore().
 */
package com.lantania.ui.profile.inner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantania.R;
import com.lantania.data.model.User;
import com.lantania.util.TapasStringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileHeader extends ConstraintLayout {

  @BindView(R.id.thumb) CircleImageView thumb;
  @BindView(R.id.background) ImageView background;
  @BindView(R.id.text_name) TextView name;
  @BindView(R.id.text_desc) TextView desc;
  @BindView(R.id.btn_tipping) TextView btnTipping;
  @BindView(R.id.layout_stats) ViewGroup statLayout;
  @BindView(R.id.subscriber_num) TextView subscriberNum;
  @BindView(R.id.tipper_num) TextView tipperNum;

  /**
   * True only when the last updateUserData call saw a non-empty bio; a website-only profile leaves
   * it false even though the description is shown.
   */
  private boolean hasViewMore;

  public ProfileHeader(Context context) {
    this(context, null);
  }

  public ProfileHeader(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ProfileHeader(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setupLayout(context, attrs, defStyleAttr);
  }

  private void setupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    // Inflation must come before ButterKnife.bind, because the bound views exist only once the
    // layout is attached under this view.
    inflate(context, R.layout.layout_profile_header, this);
    ButterKnife.bind(this);
    Drawable tipperIcon = ContextCompat.getDrawable(context, R.drawable.stats_tippers);
    // Alpha runs from 0 to 255, so 153 draws the tipper icon at 60% opacity.
    tipperIcon.setAlpha(153);
    tipperNum.setCompoundDrawablesWithIntrinsicBounds(tipperIcon, null, null, null);
  }

  public void setupUserData(User user, boolean isMyUser) {
    boolean isCreator = user.isJoinedCreatorTip();
    // INVISIBLE, unlike GONE, keeps the space reserved. Stats show only on the viewer's own
    // creator profile and the tip button only on another creator's profile; a non-creator shows
    // neither.
    statLayout.setVisibility(isCreator && isMyUser ? View.VISIBLE : View.INVISIBLE);
    btnTipping.setVisibility(isCreator && !isMyUser ? View.VISIBLE : View.INVISIBLE);
    name.setText(user.getDisplayName());
  }

  public void updateUserData(User user) {
    String bio = user.getBio();
    String website = user.getWebsite();

    hasViewMore = bio != null && !bio.isEmpty();
    desc.setVisibility(hasViewMore ? View.VISIBLE : View.INVISIBLE);

    if (hasViewMore) {
      desc.setText(bio);
      // The website is appended only when the bio alone reports fewer than five lines in desc;
      // longer bios are shown without it.
      if (desc.getLineCount() < 5 && website != null && !website.isEmpty()) {
        desc.setAutoLinkMask(Linkify.WEB_URLS);
        desc.setText(getSpannedBioWithWebsite(bio, website));
      }
    } else {
      if (website != null && !website.isEmpty()) {
        desc.setVisibility(View.VISIBLE);
        desc.setAutoLinkMask(Linkify.WEB_URLS);
        // With no bio the text becomes a newline followed by the website, e.g. "\na.com".
        desc.setText(getSpannedBioWithWebsite("", website));
      }
    }
  }

  /**
   * Joins bio and website with a newline and bolds only the website part. For bio "Hi" and website
   * "a.com" the text is "Hi\na.com" and the span covers indices 3 to 8; with an empty bio it
   * covers 1 to 6.
   */
  private Spannable getSpannedBioWithWebsite(@NonNull String bio, @NonNull String website) {
    StringBuilder builder = new StringBuilder();
    builder.append(bio).append("\n").append(website);
    Spannable spannable = new SpannableString(builder.toString());

    // The captured font is applied both when measuring and when drawing, so the measured widths
    // match the drawn text.
    final Typeface font = ResourcesCompat.getFont(getContext(), R.font.quicksand_bold);
    spannable.setSpan(new MetricAffectingSpan() {
          @Override
          public void updateMeasureState(@NonNull TextPaint paint) {
            paint.setTypeface(font);
          }

          @Override
          public void updateDrawState(TextPaint paint) {
            paint.setTypeface(font);
          }
        },
        bio.length() + 1, builder.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    return spannable;
  }

  public void updateUserStats(int subscribers, int tippers) {
    subscriberNum.setVisibility(View.VISIBLE);
    subscriberNum.setText(TapasStringUtils.getAbbreviatedNumber(subscribers));
    tipperNum.setVisibility(View.VISIBLE);
    tipperNum.setText(TapasStringUtils.getAbbreviatedNumber(tippers));
  }

  public CircleImageView getThumbView() {
    return thumb;
  }

  public ImageView getBackgroundView() {
    return background;
  }

  public TextView getNameView() {
    return name;
  }

  public void setName(String userName) {
    name.setText(userName);
  }

  public boolean hasViewMore() {
    return hasViewMore;
  }

  public void setTipButtonBackgroundColor(@ColorInt int color) {
    // Does nothing while the button is hidden, so a call made before setupUserData has shown it
    // has no effect.
    if (btnTipping.getVisibility() != View.VISIBLE) return;

    // darker shade of the given color for the pressed state
    float[] array = new float[3];
    Color.colorToHSV(color, array);
    // Scales brightness by 0.8 and keeps hue and saturation; e.g. a color with V 1.0 gets a
    // pressed V of 0.8.
    array[2] = array[2] * 0.8F;

    @ColorInt int colorPressed = Color.HSVToColor(array);
    StateListDrawable stateDrawable = new StateListDrawable();
    GradientDrawable shape = (GradientDrawable) ResourcesCompat
        .getDrawable(getResources(), R.drawable.bg_btn_gray, null);
    GradientDrawable pressedShape = (GradientDrawable) ResourcesCompat
        .getDrawable(getResources(), R.drawable.bg_btn_gray_pressed, null);
    // If either drawable resource cannot be loaded, the button keeps its current background.
    if (shape == null || pressedShape == null) {
      return;
    }

    shape.setColor(color);
    pressedShape.setColor(colorPressed);
    // Order matters: StateListDrawable uses the first entry that matches, and the empty state set
    // matches every state, so the pressed entry must come first.
    stateDrawable.addState(new int[] { android.R.attr.state_pressed }, pressedShape);
    stateDrawable.addState(new int[] {}, shape);
    btnTipping.setBackground(stateDrawable);
  }

}
