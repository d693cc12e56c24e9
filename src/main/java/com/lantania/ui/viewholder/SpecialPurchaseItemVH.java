/*
 * Renders a coin purchase offer with its coin count, price, label and background image. For
 * TIME_LIMIT offers that are still open, a one-second countdown is added to the caller's
 * CompositeSubscription; its ticks rewrite the label and its completion calls finishTimer.
 * finishTimer acts only once isTimerFinished is set, and then swaps in a fallback background,
 * disables it and shows the expired text.
 */
package com.lantania.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lantania.R;
import com.lantania.data.model.Item;
import com.lantania.data.model.PurchaseItem;
import com.lantania.util.TapasStringUtils;
import com.lantania.util.TapasUtils;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import timber.log.Timber;

public class SpecialPurchaseItemVH extends ViewHolder {

  @BindView(R.id.background) ImageView background;
  @BindView(R.id.text_coin_num) TextView coinNum;
  @BindView(R.id.text_label) TextView label;
  @BindView(R.id.text_price) TextView price;

  private boolean isTimerFinished;

  public SpecialPurchaseItemVH(View itemView) {
    super(itemView);
  }

  @Override
  public void bind(Item item) {}

  public void bind(PurchaseItem item, CompositeSubscription subscription) {
    // Re-enabled on every bind because an expired offer shown earlier in this recycled holder left
    // it disabled, and the image load below depends on this flag.
    background.setEnabled(true);

    label.setCompoundDrawablePadding(0);
    label.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

    if (item.getOfferType().equals("TIME_LIMIT")) {
      label.setVisibility(View.VISIBLE);
      label.setCompoundDrawablePadding(getContext().getResources()
              .getDimensionPixelSize(R.dimen.default_padding_compound_drawable));
      label.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ico_limitedtime, 0, 0, 0);
      label.setText(R.string.text_holder_time_limit);

      Long timeLeft = TapasUtils.getElapsedTime(item.getOfferClosingDate());
      if (timeLeft > 0) {
        if (!subscription.isUnsubscribed()) {
          subscription.add(startTimer(timeLeft));
        }
      } else {
        isTimerFinished = true;
        finishTimer();
      }
    } else if (item.isSpecial()) {
      label.setVisibility(View.VISIBLE);
      label.setText(item.getSpecialLabel());
    } else {
      label.setVisibility(View.INVISIBLE);
    }

    coinNum.setText(String.format(Locale.getDefault(), "%,d", item.getCoinAmount()));

    // A null price text reaches the catch through isEmpty, so null and empty price texts both fall
    // back to the numeric price.
    try {
      if (!item.getPriceText().isEmpty()) {
        setPrice(item.getPriceText());
      } else {
        setPrice(item.getPrice());
      }
    } catch (NullPointerException e) {
      setPrice(item.getPrice());
    }

    if (background.isEnabled()) {
      Glide.with(getContext())
              .load(item.getIconPath())
              .dontAnimate()
              .error(R.drawable.bg_item_purchase_item_special_selector)
              .into(background);
    }
  }

  private void setPrice(String price) {
    this.price.setText(price);
  }

  /**
   * The amount is in cents and formatted as US dollars: 499 becomes 4.99 and shows as $4.99.
   */
  private void setPrice(long price) {
    String priceText = NumberFormat.getCurrencyInstance(Locale.US).format(price / 100.0);
    this.price.setText(priceText);
  }

  private Subscription startTimer(Long timeLeft) {
    // Countdown text longer than 10 characters selects the wider label dimension.
    int labelTimerLength = TapasStringUtils.getElapsedTimeText(timeLeft).length();

    label.setWidth(getContext().getResources().getDimensionPixelSize(
            labelTimerLength > 10 ? R.dimen.maximum_width_special_label :
                    R.dimen.minimum_width_special_label)
    );

    // With timeLeft 3, ticks 0, 1 and 2 call calculateTime with 1, 2 and 3; take then completes
    // the stream, and finishTimer runs on the main thread.
    return Observable.interval(1, TimeUnit.SECONDS)
            .take(timeLeft.intValue())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(tick -> calculateTime(tick + 1, timeLeft),
                    throwable -> Timber.d(throwable.getMessage()),
                    () -> finishTimer());
  }

  private void finishTimer() {
    if (isTimerFinished) {
      background.setImageResource(R.drawable.bg_item_purchase_item_special_selector);
      background.setEnabled(false);
      label.setText(R.string.text_time_limit_offer_expired);
    }
  }

  /**
   * The last tick, where timePassed equals targetTime, sets the flag and shows zero remaining; for
   * example, 3 of 3 leaves 0.
   */
  private void calculateTime(long timePassed, long targetTime) {
    isTimerFinished = (targetTime == timePassed) ? true : false;
    timePassed = targetTime - timePassed;
    label.setText(TapasStringUtils.getElapsedTimeText((int) timePassed));
  }
}
