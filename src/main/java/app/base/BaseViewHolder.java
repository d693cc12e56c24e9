package app.base;

import android.view.View;

import androidx.recyclerview.widget.w2_2;

/**
 * Common parent so adapters can hold any row built from a plain View.
 */
public abstract class BaseViewHolder extends w2_2 {

    public BaseViewHolder(View view) {
        super(view);
    }
}
