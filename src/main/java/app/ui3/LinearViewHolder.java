package app.ui3;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.x_2;

/**
 * The item view is the binding's b field, which must be a LinearLayout or the cast fails.
 */
public final class LinearViewHolder extends RecyclerView.ViewHolder {

    public final x_2 binding;

    public LinearViewHolder(x_2 binding) {
        super((LinearLayout) binding.b);
        this.binding = binding;
    }
}
