package index;

import android.view.View;

import options.OptionCallback;

import picker.PickerCallback;

import selector.SelectorCallback;

/**
 * Kind selects which callback interface the listener is cast to on each click. A mismatched kind
 * fails only at click time.
 */
public final class IndexClickListener implements View.OnClickListener {
    public final int kind;
    public final Object listener;
    public final int position;

    /**
     * The position is fixed at construction, so a click reports the position from bind time.
     */
    public IndexClickListener(Object listener, int position, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((IndexCallback) this.listener).onIndexSelected(this.position);
                return;
            case 1:
                ((SelectorCallback) this.listener).onItemClick(this.position);
                return;
            case 2:
                ((PickerCallback) this.listener).onItemClick(this.position);
                return;
            default:
                ((OptionCallback) this.listener).onItemClick(this.position);
                return;
        }
    }
}
