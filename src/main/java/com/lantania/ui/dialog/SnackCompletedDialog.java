/*
 * Shows a completion popup with a fixed title, a message and an optional author line, closed by
 * its OK button. newInstance stores author and message in arguments, onCreate reads them into
 * fields, and setupDialogInner picks between a plain and an attributed form. It uses no injection
 * and reports no screen name.
 */
package com.lantania.ui.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lantania.R;
import com.lantania.injection.FragmentComponent;
import com.lantania.ui.common.BaseDialogFragment;
import com.lantania.util.TapasStringUtils;

public class SnackCompletedDialog extends BaseDialogFragment {

  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.message)
  TextView message;
  @BindView(R.id.author)
  TextView author;

  private String authorText;
  private String messageText;

  public static SnackCompletedDialog newInstance(String author, String message) {
    SnackCompletedDialog dialog = new SnackCompletedDialog();
    Bundle args = new Bundle();
    args.putString("author", author);
    args.putString("message", message);
    dialog.setArguments(args);
    return dialog;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      authorText = getArguments().getString("author");
      messageText = getArguments().getString("message");
    }
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.dialog_snack_completed;
  }

  @Override
  protected int getDialogOuterSidePadding() {
    return 0;
  }

  @Override
  protected void setupDialogInner() {
    title.setText(R.string.dialog_title_snack_completed);

    // With no author, null or empty, the author line is removed and the message shown as given;
    // otherwise the author goes into text_snack_author and the message is wrapped in text_quote
    // and then styled by getQuoteText.
    if (authorText == null || authorText.isEmpty()) {
      author.setVisibility(View.GONE);
      message.setText(messageText);
    } else {
      author.setText(
          getString(R.string.text_snack_author, authorText)
      );
      message.setText(
          TapasStringUtils.getQuoteText(
              getContext(),
              getString(R.string.text_quote, messageText)
          )
      );
    }
  }

  @Override
  protected FragmentComponent getInitializeComponent() { return null; }

  @Override
  protected void onInject(@NonNull FragmentComponent injector) { }

  @Override
  protected String getScreenName() { return null; }

  /**
   * The button only dismisses; no result is passed back to the caller.
   */
  @OnClick(R.id.btn_ok)
  public void okButtonClicked() {
    dismiss();
  }
}
