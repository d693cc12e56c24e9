/*
 * Bottom-bar entry built from a layout and styled attributes: an icon, a title, one tint list
 * applied to both, and a flag that enables the badge. updateBadgeNumber drives the badge's show
 * and hide animations and its text. badgeNum always ends up holding the latest number passed in,
 * even while the badge is off. isAnimRunning lets only one hide animation run at a time; its end
 * handler reads badgeNum to choose between showing the badge again and hiding it.
 */
package com.lantania.ui.common.bottombar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantania.R;

public class BottomMenuItem extends ConstraintLayout {

  @BindView(R.id.icon) ImageView icon;
  @BindView(R.id.badge) TextView badge;
  @BindView(R.id.title) TextView title;

  private boolean badgeOn;
  private boolean isAnimRunning;
  private int badgeNum = 0;

  public BottomMenuItem(Context context) {
    this(context, null);
  }

  public BottomMenuItem(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BottomMenuItem(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setupLayout(context, attrs, defStyleAttr);
  }

  private void setupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    inflate(context, R.layout.view_bottom_menu_item, this);
    ButterKnife.bind(this);
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BottomMenuItem, 0, 0);
    try {
      // Attributes are read by index within R.styleable.BottomMenuItem, so indices 0 to 3 must
      // match that array's order; 0 means the resource was not set.
      int iconId = typedArray.getResourceId(0, 0);
      int textId = typedArray.getResourceId(2, 0);
      ColorStateList tints = typedArray.getColorStateList(1);
      badgeOn = typedArray.getBoolean(3, false);
      if (iconId != 0) {
        icon.setImageResource(iconId);
      }
      if (textId != 0) {
        title.setText(textId);
      }
      if (tints != null) {
        title.setTextColor(tints);
        if (icon.getDrawable() != null) {
          Drawable drawable = icon.getDrawable();
          // Tinting a fresh drawable from the constant state keeps the tint off other drawables
          // that share that state; without a state, the original drawable is wrapped.
          Drawable.ConstantState state = drawable.getConstantState();
          Drawable drawableCompat = DrawableCompat.wrap(state != null ? state.newDrawable() : drawable);
          DrawableCompat.setTintList(drawableCompat, tints);
          icon.setImageDrawable(drawableCompat);
        }
      }
    } finally {
      // Recycled in finally so the TypedArray is returned even if a lookup throws.
      typedArray.recycle();
    }
  }

  public void updateBadgeNumber(int updateNum) {
    // With the badge off, or with an unchanged number, nothing on screen changes, but badgeNum is
    // still updated below.
    if (badgeOn && badgeNum != updateNum) {
      // Shows only from INVISIBLE; for example, going from 0 to 3 makes the badge visible and
      // plays show_badge.
      if (badge.getVisibility() == INVISIBLE && updateNum > 0) {
        badge.setVisibility(VISIBLE);
        badge.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.show_badge));
      }
      // For example, going from 3 to 0 starts hide_badge; further drops to zero while it runs
      // start no second animation.
      if (!isAnimRunning && badge.getVisibility() == VISIBLE && updateNum < 1) {
        isAnimRunning = true;
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.hide_badge);
        anim.setAnimationListener(new Animation.AnimationListener() {
          @Override
          public void onAnimationStart(Animation animation) {
          }

          @Override
          public void onAnimationEnd(Animation animation) {
            isAnimRunning = false;
            // The badge stays VISIBLE during the hide animation, so an update such as 3 to 0 to 5
            // skips the show branch above; here badgeNum is 5, so show_badge plays again instead
            // of hiding.
            if (badgeNum > 0) {
              badge.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.show_badge));
            } else {
              badge.setVisibility(INVISIBLE);
            }
          }

          @Override
          public void onAnimationRepeat(Animation animation) {
          }
        });
        badge.startAnimation(anim);
      }
      // For example, 120 shows the fixed text rotated 90 degrees, while 42 shows "42" upright;
      // each rotation is only set when it differs from the current one.
      if (updateNum > 99) {
        if (badge.getRotation() == 0.0f) {
          badge.setRotation(90.0f);
        }
        badge.setText(":)");
      } else {
        if (badge.getRotation() != 0.0f) {
          badge.setRotation(0.0f);
        }
        badge.setText(String.valueOf(updateNum));
      }
    }
    badgeNum = updateNum;
  }

  public boolean isBadgeOn() {
    return badgeOn;
  }
}
