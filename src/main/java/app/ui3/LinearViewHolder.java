package app.ui3;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.ThreeViewBinding;

/**
 * The item view is the binding's root field, which must be a LinearLayout or the cast fails.
 */
public final class LinearViewHolder extends RecyclerView.ViewHolder {

    public final ThreeViewBinding binding;

    public LinearViewHolder(ThreeViewBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
