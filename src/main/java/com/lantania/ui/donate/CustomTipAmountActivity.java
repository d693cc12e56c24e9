/*
 * Lets the user enter a custom tip amount and returns it to the caller. On create, the intent's
 * amount (25 if absent) is handled in one of two ways. If it is one of TippingActivity's preset
 * amounts, the field is left empty and saving is disabled; otherwise it is prefilled. Each later
 * text change is checked: input over five characters is cut back, empty or non-numeric input
 * disables saving, and values below 25 show an error. Saving parses the field and finishes with
 * the amount in the result intent.
 */
package com.lantania.ui.donate;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;
import com.lantania.R;
import com.lantania.data.api.utils.ObservableHelper;
import com.lantania.injection.ActivityComponent;
import com.lantania.injection.activity.DaggerDefaultActivityComponent;
import com.lantania.injection.activity.DefaultActivityComponent;
import com.lantania.ui.common.BaseActivity;

import java.util.Arrays;

import rx.android.schedulers.AndroidSchedulers;

public class CustomTipAmountActivity extends BaseActivity {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.msg) TextView message;
    @BindView(R.id.input_amount) EditText inputAmount;
    @BindView(R.id.btn_save_amount) Button saveAmountBtn;

    /**
     * Set when over-long input is cut back, so the change event caused by that cut skips
     * validation once and clears the flag.
     */
    private boolean isMaximum = false;

    @Override
    public void showLoading() {
    // Required method but not needed here
    }

    @Override
    public void hideLoading() {
    // Required method but not needed here
    }

    /**
     * Returns the parsed field value under "amount" with result code 200, then closes the
     * activity.
     */
    @OnClick(R.id.btn_save_amount) public void onSaveAmountButtonClicked() {
        int amount = Integer.parseInt(inputAmount.getText().toString());
        Intent data = new Intent();
        data.putExtra("amount",amount);
        setResult(200, data);
        finish();
    }

    @Override
    protected Toolbar getToolbar() {
        // Sets a close icon and an empty title before the toolbar goes to the base activity.
        toolbar.setNavigationIcon(R.drawable.btn_close);
        toolbar.setTitle("");
        return toolbar;
    }

    @Override protected int getLayoutResId() {
        return R.layout.activity_custom_tip_amount;
    }

    @Override protected String getScreenName() { return "custom_tip_screen"; }

    @Override protected ActivityComponent getInitializeComponent() {
        return DaggerDefaultActivityComponent.builder()
                .applicationComponent(getAppComponent())
                .build();
    }

    @Override
    protected void onInject(@NonNull ActivityComponent activityComponent) {
        // The cast holds because getInitializeComponent builds a DefaultActivityComponent.
        DefaultActivityComponent defaultActivityComponent = (DefaultActivityComponent) activityComponent;
        defaultActivityComponent.inject(this);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupLayout();
    }

    /***
     * this is where the UI magic of converting input into tip amount happens
     */
    private void setupLayout() {

        // Falls back to 25 when the intent has no amount.
        int defaultAmount = getIntent().getIntExtra("amount",25);

        // skip(1) drops the event RxTextView sends with the current text on subscribe.
        // bindToLifecycle ends the subscription with the activity, and errors are ignored.
        RxTextView.textChangeEvents(inputAmount)
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(this::handleInputChangeEvent, ObservableHelper::ignoreThrowable );

        // binarySearch, which expects a sorted array, returns 0 or more only when the amount is in
        // it. Any other amount is appended to the field, and that change reaches the subscription
        // above and is validated. For example, 30 enables saving and 10 shows the error.
        if (Arrays.binarySearch(TippingActivity.defaultTipAmountArray, defaultAmount) > -1) {
            saveAmountBtn.setEnabled(false);
        } else {
            inputAmount.append(String.valueOf(defaultAmount));
        }
    }

    private void handleInputChangeEvent(TextViewTextChangeEvent ev) {

        // Empty text shows the minimum-amount error. Text over five characters is cut back. Any
        // other text is validated, unless this event came from the cut.
        if (ev.text().length() > 0) {
            // Input is capped at five digits: anything past the fifth character is cut off and the cursor set at
            // the end, at 5. The largest value, 99999, fits in an int, so parseInt never
            // overflows.
            if(ev.text().length() > 5) {
                isMaximum = true;
                message.setText(R.string.error_custom_tip_amount_max);
                message.setTextColor(ContextCompat.getColor(this, R.color.tapas_sorbet));
                CharSequence subNext = ev.text().subSequence(0, 5);
                // setText fires another change event with the five kept characters; isMaximum is
                // set, so that event takes the last branch.
                inputAmount.setText(subNext);
                inputAmount.setSelection(5);
            } else if ( !isMaximum ) {
                try {
                    // 25 or more shows the title in white and enables saving; 24, for example,
                    // shows the error in the error color and disables saving.
                    int amount = Integer.parseInt(ev.text().toString());
                    message.setText(amount >= 25
                            ? R.string.title_custom_tip_amount : R.string.error_custom_tip_amount);
                    message.setTextColor(ContextCompat.getColor(this,
                            amount >= 25 ? android.R.color.white:R.color.tapas_sorbet));
                    saveAmountBtn.setEnabled(!(amount < 25));
                } catch (NumberFormatException ne) {
                    // Text that is not an integer, such as "-" or "1.5", shows the invalid-input
                    // message and disables saving; the message color is left as it was.
                    message.setText(R.string.error_invalid_tip_amount_input);
                    saveAmountBtn.setEnabled(false);
                }
            } else {
                // Reached by the event from the cut: it clears the flag so the next edit is
                // validated again, and the message set by the cut stays.
                isMaximum = false;
            }
        } else {
            // An emptied field shows the minimum error and disables saving.
            message.setText(R.string.error_custom_tip_amount);
            message.setTextColor(ContextCompat.getColor(this, R.color.tapas_sorbet));
            saveAmountBtn.setEnabled(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            // The toolbar's close icon arrives as android.R.id.home and finishes without setting a
            // result.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
