/*
 * Lets the user type a promo code and hands it to the injected RedeemPresenter. Every text change
 * updates the apply button's activated flag. A tap or the keyboard's search/done action goes
 * through onApplyButtonClicked, which disables the button until hideLoading or onApiError
 * re-enables it. Errors appear briefly in the hint line, which then fades back to the default
 * prompt. A success is passed to SettingsActivity to show the reward dialog, so the fragment only
 * works inside that activity.
 */
package com.lantania.ui.setting.redeem;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.lantania.R;
import com.lantania.data.api.response.TapasError;
import com.lantania.data.api.utils.ObservableHelper;
import com.lantania.data.model.Series;
import com.lantania.injection.fragment.DaggerRedeemComponent;
import com.lantania.injection.fragment.RedeemComponent;
import com.lantania.injection.fragment.RedeemModule;
import com.lantania.ui.common.BasePresenterFragment;
import com.lantania.ui.common.view.ProgressButton;
import com.lantania.ui.setting.SettingsActivity;

public class RedeemFragment extends BasePresenterFragment<RedeemComponent, RedeemPresenter> implements RedeemContract.View {

  @BindView(R.id.hint_promo_code)
  AppCompatTextView hint;
  @BindView(R.id.input_code)
  AppCompatEditText inputCode;
  @BindView(R.id.btn_apply)
  ProgressButton btnApply;

  /**
   * Fetched in onCreate so it is ready when onViewCreated opens the keyboard.
   */
  private InputMethodManager inputMethodManager;

  public static RedeemFragment newInstance() {
    return new RedeemFragment();
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_redeem;
  }

  @Override
  protected RedeemComponent getInitializeComponent() {
    return DaggerRedeemComponent.builder()
        .applicationComponent(getTapasActivity().getAppComponent())
        .redeemModule(new RedeemModule(this))
        .build();
  }

  @Override
  protected void onInject(@NonNull RedeemComponent component) {
    component.inject(this);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Filters run in order: letters are upper-cased, then input is capped at 8 characters, so
    // pasting 'abcdefghij' leaves 'ABCDEFGH'.
    inputCode.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(8)});
    // Each text change sets the button's activated flag, which onApplyButtonClicked checks, so an
    // empty field can't be submitted; bindToLifecycle ends the subscription with the fragment.
    RxTextView.textChangeEvents(inputCode).compose(bindToLifecycle())
        .subscribe(status -> {
          btnApply.setTextColor(status.text().length() > 0 ? android.R.color.white : R.color.tapas_ink);
          btnApply.setActivated(status.text().length() > 0);
        }, ObservableHelper::ignoreThrowable);
    // Search and Done on the soft keyboard submit the same way as a tap and pass through the same
    // guard.
    RxTextView.editorActions(inputCode).compose(bindToLifecycle())
        .subscribe(actionId -> {
          if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
            onApplyButtonClicked();
          }
        });
    // Focus is requested first so the implicit show request has a focused field to attach to.
    inputCode.requestFocus();
    inputMethodManager.showSoftInput(inputCode, InputMethodManager.SHOW_IMPLICIT);
  }

  @Override
  protected String getScreenName() {
    return "settings_promo_screen";
  }

  @Override
  public void showLoading() {
    // The button stays disabled, from the click until hideLoading, while it shows progress.
    btnApply.setButtonState(ProgressButton.STATE_PROGRESS);
  }

  @Override
  public void hideLoading() {
    // Re-enables the button that onApplyButtonClicked disabled, so the user can try another code.
    btnApply.setEnabled(true);
    btnApply.setButtonState(ProgressButton.STATE_NORMAL);
  }

  @Override
  public void onApiError(TapasError error) {
    // The button is restored before the message is shown, so the user can retry at once.
    hideLoading();
    hint.setText(error.getMessage());
    hint.setTextColor(ContextCompat.getColor(getTapasActivity(), R.color.tapas_sorbet));
    // After 2000 ms the hint fades out; when the fade ends, the default prompt, white color and
    // full alpha are put back, so the next error starts out visible.
    hint.animate().setStartDelay(2000)
        .alpha(0)
        .setListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            hint.setText(R.string.hint_promo_code);
            hint.setTextColor(Color.WHITE);
            hint.setAlpha(1);
          }
        });
  }

  //Click Listeners
  @OnClick(R.id.btn_apply)
  public void onApplyButtonClicked() {
    // Both enabled (no request pending) and activated (field not empty) are required; for example,
    // a second tap while a request runs sees isEnabled false and returns.
    if (!(btnApply.isEnabled() && btnApply.isActivated())) return;

    // Disabled before the request so repeated taps or editor actions can't send the code twice.
    btnApply.setEnabled(false);
    getPresenter().redeemCode(inputCode.getText().toString());
  }
  //End Click Listeners

  @Override
  public void onRewardEarned(int amount, Series series) {
    ((SettingsActivity) getTapasActivity()).showRedeemRewardDialog(amount, series);
  }
}
