package textwatch;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.callback.TextCallback;

/**
 * A binding's text-changed callback: hands each new text, with the id of the field it came from,
 * to the binding (TextCallback.onTextUpdated).
 */
public final class TextChangedListener implements TextViewBindingAdapter.OnTextChanged {
    private final TextCallback callback;
    private final int id;

    public TextChangedListener(TextCallback callback, int id) {
        this.callback = callback;
        this.id = id;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        callback.onTextUpdated(id, text);
    }
}
