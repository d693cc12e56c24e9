/*
 * Turns a view click into a call on a data binding through one of seven callback interfaces, each
 * with a fixed position. Each constructor records which interface it was given as kind 0 to 6.
 * onClick() switches on kind, casts the stored binding back to that interface and calls its method
 * with position.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding2.ClickHandler;
import app.inbox.callback.PositionCallback;
import app.listener.IndexListener;
import app.ui.listener.OnValueChangedListener;
import app.callback6.PositionListener;
import app.callback3.DialogBindingClickCallback;

/**
 * Forwards a click to the binding that created it, passing the stored position.
 * The constructor that was used decides which callback type the binding is called through.
 */
public final class IndexClickListener implements android.view.View.OnClickListener {
    public final int position;
    /**
     * Typed as ViewDataBinding, so passing a callback that is not a binding throws
     * ClassCastException in the constructor.
     */
    public final ViewDataBinding target;
    /**
     * Set only by the constructors, 0 to 6; for example the PositionListener constructor stores 4.
     */
    public final int kind;

    public IndexClickListener(IndexCallback target, int position) {
        this.target = (ViewDataBinding) target;
        this.position = position;
        this.kind = 0;
    }

    public IndexClickListener(OnValueChangedListener target, int position) {
        this.target = (ViewDataBinding) target;
        this.position = position;
        this.kind = 1;
    }

    public IndexClickListener(DialogBindingClickCallback target, int position) {
        this.target = (ViewDataBinding) target;
        this.position = position;
        this.kind = 2;
    }

    public IndexClickListener(ClickHandler target, int position) {
        this.target = (ViewDataBinding) target;
        this.position = position;
        this.kind = 3;
    }

    public IndexClickListener(PositionListener target, int position) {
        this.target = (ViewDataBinding) target;
        this.position = position;
        this.kind = 4;
    }

    public IndexClickListener(IndexListener target, int position) {
        this.target = (ViewDataBinding) target;
        this.position = position;
        this.kind = 5;
    }

    public IndexClickListener(PositionCallback target, int position) {
        this.target = (ViewDataBinding) target;
        this.position = position;
        this.kind = 6;
    }

    @Override
    public final void onClick(View _v) {
        // The View argument is ignored; the click is identified only by kind and position. For
        // example, kind 4 with position 3 calls onPositionChanged(3).
        switch (this.kind) {
            case 0: {
                IndexCallback t = (IndexCallback) this.target;
                t.onIndexSelected(this.position);
            } break;
            case 1: {
                OnValueChangedListener t = (OnValueChangedListener) this.target;
                t.onValueChanged(this.position);
            } break;
            case 2: {
                DialogBindingClickCallback t = (DialogBindingClickCallback) this.target;
                // Same method name as kind 1, but called through DialogBindingClickCallback.
                t.onValueChanged(this.position);
            } break;
            case 3: {
                ClickHandler t = (ClickHandler) this.target;
                t.onClick(this.position);
            } break;
            case 4: {
                PositionListener t = (PositionListener) this.target;
                t.onPositionChanged(this.position);
            } break;
            case 5: {
                IndexListener t = (IndexListener) this.target;
                t.onIndexChanged(this.position);
            } break;
            // Reached only by kind 6, since the constructors set no other value.
            default: {
                PositionCallback t = (PositionCallback) this.target;
                t.onPositionSelected(this.position);
            } break;
        }
    }
}
