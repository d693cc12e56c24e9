package app.resources17;

import android.view.View;

import androidx.recyclerview.widget.w2_2;

public abstract class BaseViewHolder extends w2_2 {
    public BaseViewHolder(View view) {
        super(view);
    }
}
