package inkbinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.lantania.ui.widget.InkBalanceBar;

/**
 * View binding of the got-ink dialog (dialog_got_ink), built by GotInkDialog from its looked-up
 * views. The variant is kept as given; every variant has the same root.
 */
public final class BookCoverContentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton btnOk;
    public final AppCompatTextView message;
    public final ConstraintLayout rootView;
    public final InkBalanceBar textBalance;
    public final AppCompatTextView textInkAmount;
    public final AppCompatTextView title;
    public final int variant;

    public BookCoverContentBinding(ConstraintLayout root, MaterialButton btnOk, AppCompatTextView message,
            ConstraintLayout rootView, InkBalanceBar textBalance, AppCompatTextView textInkAmount,
            AppCompatTextView title, int variant) {
        this.root = root;
        this.btnOk = btnOk;
        this.message = message;
        this.rootView = rootView;
        this.textBalance = textBalance;
        this.textInkAmount = textInkAmount;
        this.title = title;
        this.variant = variant;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
