/*
 * Shows a popup explaining support for a creator, with the creator's picture, a title naming the
 * creator and a body naming the series with its tail in bold. newInstance stores the picture URL,
 * series title and creator text in arguments, onCreate reads them, and setupDialogInner fills the
 * views. Its two buttons close the popup and hand off to the free-coins or coin-shop method of a
 * listener set through setListener.
 */
package com.lantania.ui.dialog;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Spannable;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lantania.R;
import com.lantania.injection.FragmentComponent;
import com.lantania.ui.common.BaseDialogFragment;

public class SupportCreatorExplainDialog extends BaseDialogFragment {

  private String profilePicUrl;
  private String seriesTitle;
  private String creatorText;
  private OnButtonClickListener listener;

  public interface OnButtonClickListener {
    void toFreeCoins();
    void toCoinShop();
  }

  @BindView(R.id.img_thumb_creator)
  ImageView thumb;
  @BindView(R.id.text_title)
  TextView title;
  @BindView(R.id.text_creator)
  TextView creator;

  public static SupportCreatorExplainDialog newInstance(String url, String title, String creator) {
    SupportCreatorExplainDialog dialog = new SupportCreatorExplainDialog();
    Bundle args = new Bundle();
    args.putString("url", url);
    args.putString("title", title);
    args.putString("creator", creator);
    dialog.setArguments(args);
    return dialog;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      profilePicUrl = getArguments().getString("url");
      seriesTitle = getArguments().getString("title");
      creatorText = getArguments().getString("creator");
    }
  }

  @Override
  protected FragmentComponent getInitializeComponent() { return null; }

  @Override
  protected void onInject(@NonNull FragmentComponent injector) { }

  @Override
  protected String getScreenName() {
    return "support_creator_popup";
  }

  @Override
  protected int getDialogOuterSidePadding() {
    return getResources().getDimensionPixelSize(R.dimen.padding_dialog_outer);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.dialog_support_creator_explain;
  }

  @Override
  protected void setupDialogInner() {
    // Loads and center-crops the picture asynchronously, with the fog color while loading and the
    // default thumbnail on failure.
    Glide.with(getContext())
        .load(profilePicUrl)
        .placeholder(R.color.tapas_fog)
        .error(R.drawable.default_thumbnail)
        .centerCrop()
        .into(thumb);
    title.setText(getString(R.string.dialog_title_support_creator_explain, creatorText));
    String explainText = getString(R.string.dialog_text_creator_support_creator_explain, seriesTitle);
    Spannable spannable = new SpannableString(explainText);
    // Bolds from three characters past the first "of" to the end. Example: for "Support of Title",
    // "of" is at 8, so bolding starts at 11 and covers "Title".
    spannable.setSpan(new StyleSpan(Typeface.BOLD),
        explainText.indexOf("of") + 3, explainText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    creator.setText(spannable);
  }

  @OnClick({R.id.btn_free_coins, R.id.btn_coin_shop})
  public void onButtonClicked(View view) {
    // Without a listener neither button does anything and the popup stays open; with one, the
    // popup is dismissed before the listener is called.
    switch (view.getId()) {
      case R.id.btn_free_coins:
        if (listener != null) {
          dismiss();
          listener.toFreeCoins();
        }
        break;
      case R.id.btn_coin_shop:
        if (listener != null) {
          dismiss();
          listener.toCoinShop();
        }
        break;
    }
  }

  /**
   * Not kept in the arguments, so it must be set again on a recreated fragment.
   */
  public void setListener(OnButtonClickListener listener) {
    this.listener = listener;
  }
}
