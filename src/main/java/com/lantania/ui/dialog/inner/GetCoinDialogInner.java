/*
 * Shows a panel of four coin packs. Both constructors fill the four pack drawables and then
 * inflate dialog_get_coin_inner and bind it. bindItemView fills one entry by position, and
 * setupClickListener routes every entry's purchase button to a single listener. Each entry and its
 * purchase button carry their PurchaseItem as a tag, so the listener can read the item from the
 * clicked view.
 */
package com.lantania.ui.dialog.inner;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.lantania.R;
import com.lantania.data.model.PurchaseItem;

import java.util.List;

public class GetCoinDialogInner extends LinearLayout {
    /**
     * Indexed by the same position as itemViews, so it must keep four entries in that order; for
     * example, position 2 gets coinpack_large.
     */
    @DrawableRes
    private int[] coinPackResIds;

    @BindView(R.id.title)
    TextView title;
    @BindViews({R.id.item0,
            R.id.item1,
            R.id.item2,
            R.id.item3})
    List<GetCoinItem> itemViews;

    public GetCoinDialogInner(Context context) {
        this(context, null);
    }

    public GetCoinDialogInner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GetCoinDialogInner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Filled before setupLayout so the array is ready by the time the inflated view is bound
        // and can receive items.
        coinPackResIds = new int[]{R.drawable.coinpack_small,
                R.drawable.coinpack_medium,
                R.drawable.coinpack_large,
                R.drawable.coinpack_xlarge};
        setupLayout();
    }

    @TargetApi(21)
    public GetCoinDialogInner(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        coinPackResIds = new int[]{R.drawable.coinpack_small,
                R.drawable.coinpack_medium,
                R.drawable.coinpack_large,
                R.drawable.coinpack_xlarge};
        setupLayout();
    }

    private void setupLayout() {
        inflate(getContext(), R.layout.dialog_get_coin_inner, this);
        ButterKnife.bind(this);
    }

    public void bindItemView(int position, PurchaseItem item) {
        // position must be 0 to 3: itemViews and coinPackResIds both hold four entries, and get
        // throws for anything outside that range.
        if (itemViews.get(position) != null) {
            GetCoinItem itemView = itemViews.get(position);

            // Shown each time it is bound, whatever visibility the layout gave it.
            itemView.setVisibility(VISIBLE);

            // Only a special item sets the title. A non-special item keeps whatever title the
            // entry already had, including one left by an earlier special item.
            if (item.isSpecial()) {
                itemView.setTitle(item.getSpecialLabel());
            }

            itemView.setCoinNum(item.getCoinAmount());
            itemView.setIcon(coinPackResIds[position]);
            itemView.setPrice(item.getPrice());
            // Both views carry the item, so code handling a click on either the entry or its
            // purchase button can read the PurchaseItem from the view's tag.
            itemView.setTag(item);
            itemView.btnPurchase.setTag(item);
        }
    }

    public void setTitle(@StringRes int resId) {
        setTitle(getResources().getString(resId));
    }

    public void setTitle(String titleText) {
        // Replaces the whole title text; the StringRes overload above resolves its id and passes
        // it to this method.
        title.setText(titleText);
    }

    /**
     * Valid only after binding, which the constructor performs. One listener serves all four
     * buttons and tells them apart by the PurchaseItem tag that bindItemView sets.
     */
    public void setupClickListener(OnClickListener listener) {
        for (GetCoinItem itemView : itemViews) {
            itemView.btnPurchase.setOnClickListener(listener);
        }
    }
}
