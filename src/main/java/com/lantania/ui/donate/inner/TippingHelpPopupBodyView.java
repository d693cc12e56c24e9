/*
 * Lays out a popup body that shows a title, three formatted amounts and two action buttons, with a
 * pointer image that can be shifted horizontally. The constructors inflate the popup_help_tipping
 * layout into this view and then bind the child views with ButterKnife. Callers then fill it
 * through setTitle and bindAmount and attach callbacks with the two click setters.
 * setPointPosition uses the bound point view, so it only works once construction has bound the
 * children.
 */
package com.lantania.ui.donate.inner;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantania.R;

import java.util.Locale;

import rx.functions.Action0;

public class TippingHelpPopupBodyView extends LinearLayout {

    @BindView(R.id.point)
    ImageView point;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.text_available_amount)
    TextView available;

    @BindView(R.id.text_gift_amount)
    TextView gift;

    @BindView(R.id.text_total_amount)
    TextView total;

    @BindView(R.id.btn_transaction_history)
    Button transactionBtn;

    @BindView(R.id.btn_help)
    Button helpBtn;


    public TippingHelpPopupBodyView(Context context, float pointPos) {
        // Delegating first makes sure the layout is inflated and bound before the pointer is
        // moved.
        this(context);
        setPointPosition(pointPos);
    }


    public TippingHelpPopupBodyView(Context context) {
        this(context, null);
    }

    public TippingHelpPopupBodyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TippingHelpPopupBodyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context, attrs, defStyleAttr);
    }
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TippingHelpPopupBodyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupView(context, attrs, defStyleAttr);
    }

    private void setupView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Inflation must come before binding, because the bind step looks up the children that
        // this call adds under this view.
        inflate(context, R.layout.popup_help_tipping, this);
        ButterKnife.bind(this);
    }

    // Centers the point indicator under the help button starting at pointPos.
    public void setPointPosition(float pointPos) {
        // The pointer is offset by half the leftover width so that it centers under the button.
        // For example, with a 40px button and a 12px pointer, the offset is (40 - 12) / 2 = 14, so
        // x becomes pointPos + 14. Integer division drops half a pixel when the difference is odd.
        int arrowWidth = getResources().getDimensionPixelSize(R.dimen.size_btn_tipping_help) - getResources().getDimensionPixelSize(R.dimen.width_popup_tipping_help_point);
        arrowWidth /= 2;

        float final_point = pointPos + arrowWidth;
        point.setX(final_point);
    }

    public void bindAmount(int availableAmount, int totalAmount){
        available.setText(getString(availableAmount));
        // The gift figure is derived as total minus available. For example, total 1500 and
        // available 1000 show "(500)"; the result is negative if available exceeds total.
        gift.setText(String.format("(%s)",getString(totalAmount - availableAmount)));
        total.setText(getString(totalAmount));
    }

    public void setTitle(CharSequence title){
        this.title.setText(title);
    }


    private String getString(int amount){
        // The default locale's grouping separator is used, so 12345 shows as "12,345" under a US
        // locale.
        return String.format(Locale.getDefault(),"%,d",amount);
    }


    public void setOnHelpButtonClickAction(Action0 action){
        // Each call replaces the previous listener, and the action runs once per click.
        helpBtn.setOnClickListener(view -> action.call());
    }

    public void setOnTransactionButtonClickAction(Action0 action){
        transactionBtn.setOnClickListener(view -> action.call());
    }
}
