package app.resources9;

import android.view.View;

import androidx.recyclerview.widget.w2_2;

/**
 * Adds nothing beyond passing itemView to the superclass. Subclasses supply the behavior.
 */
public abstract class BaseViewHolder extends w2_2 {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
