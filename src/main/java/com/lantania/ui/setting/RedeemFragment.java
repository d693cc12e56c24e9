/*
 * Shows a redeem-code form: an uppercase input capped at eight characters, an apply button visible
 * only while the input is non-empty, and a title that swaps with a progress bar while a request
 * runs. Submitting hands the code to the host SettingsActivity, which later calls back redeem on
 * success or showError on failure. Both callbacks clear the isRunning flag that blocks duplicate
 * submissions. The soft keyboard is shown when the view is set up and hidden when the view is
 * destroyed.
 */
package com.lantania.ui.setting;

import android.animation.Animator;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.d.a.d.e;
import com.lantania.R;
import com.lantania.injection.FragmentComponent;
import com.lantania.ui.common.BaseFragment;

public class RedeemFragment extends BaseFragment {

    @BindView(R.id.msg_redeem)
    TextView msgRedeem;
    @BindView(R.id.input_redeem)
    EditText inputRedeem;
    @BindView(R.id.btn_apply)
    View btnApply;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.progress)
    ProgressBar progressBar;

    private InputMethodManager inputMethodManager;

    /**
     * True from a submission until redeem or showError reports back; while it is set, further
     * apply taps and keyboard actions are ignored.
     */
    private boolean isRunning = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupEditText();
    }

    @Override
    public void onDestroyView() {
        // The focused view's window token is needed to hide the keyboard, so it is taken before
        // super.onDestroyView tears the views down. The step is skipped when nothing has focus.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.onDestroyView();
    }

    private void setupEditText() {
        inputRedeem.requestFocus();
        inputMethodManager.showSoftInput(inputRedeem, InputMethodManager.SHOW_IMPLICIT);
        // Filters run in order, so pasted abcd12345 is first uppercased and then cut to ABCD1234.
        inputRedeem.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(8)});

        e.b(inputRedeem).a(event -> {
            // INVISIBLE rather than GONE keeps the button's layout space, so the form does not
            // shift as text appears or is cleared.
            btnApply.setVisibility(event.a().length() > 0 ? View.VISIBLE : View.INVISIBLE);
        });

        e.a(inputRedeem)
                .a(actionId -> {
                    // Both the search and done keyboard actions submit the code exactly as the
                    // apply button does.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                        applyButtonClicked();
                    }
                });
    }

    @OnClick(R.id.btn_apply)
    public void applyButtonClicked() {
        if (!isRunning) {
            isRunning = true;
            updateButtonState();

            // Class.cast throws ClassCastException if the host activity is not a SettingsActivity.
            SettingsActivity.class.cast(getTapasActivity())
                    .redeemCode(inputRedeem.getText().toString());
        }
    }

    public void redeem() {
        isRunning = false;
        updateButtonState();
        inputRedeem.setText("");
    }

    public void showError(String msg) {
        isRunning = false;
        updateButtonState();
        msgRedeem.setText(msg);
        msgRedeem.setTextColor(ContextCompat.getColor(getActivity(), R.color.error_redeem));
        // After a 2000 ms pause the message fades out. When the fade ends, the white text colour,
        // the default title text and full opacity are restored for the next attempt.
        msgRedeem.animate().setStartDelay(2000).alpha(0f).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                msgRedeem.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.white));
                msgRedeem.setText(R.string.title_redeem);
                msgRedeem.setAlpha(1f);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    public void updateButtonState() {
        // While running, the spinner shows in place of the button title; when idle, the title
        // returns and the spinner hides.
        title.setVisibility(isRunning ? View.INVISIBLE : View.VISIBLE);
        progressBar.setVisibility(isRunning ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onError(String message) {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_redeem;
    }

    @Override
    protected String getScreenName() {
        return "Redeem View";
    }

    @Nullable
    @Override
    protected FragmentComponent getInitializeComponent() {
        return null;
    }

    @Override
    protected void onInject(@NonNull FragmentComponent component) {

    }
}
