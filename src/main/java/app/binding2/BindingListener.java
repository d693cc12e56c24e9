/*
 * Text-change listener for a data-binding text view that forwards each change, tagged with a fixed
 * position, to the binding object that created it. The binding is stored as a ViewDataBinding, and
 * kind records which of two callback interfaces to cast it back to.
 */
package app.binding2;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.callback.BindingCallback;

public final class BindingListener implements TextViewBindingAdapter.OnTextChanged {
   public final ViewDataBinding binding;
   public final int kind;
   public final int position;

   /**
    * The callback must itself be a ViewDataBinding or the cast throws ClassCastException; kind 0
    * routes changes back through TextCallback.
    */
   public BindingListener(TextCallback callback, int position) {
      this.binding = (ViewDataBinding)callback;
      this.position = position;
      this.kind = 0;
   }

   /**
    * kind 1 routes changes back through BindingCallback instead.
    */
   public BindingListener(BindingCallback callback, int position) {
      this.binding = (ViewDataBinding)callback;
      this.position = position;
      this.kind = 1;
   }

   /** Hands the new text, with this listener's position, to the binding that made it. */
   @Override
   public void onTextChanged(CharSequence text, int start, int before, int count) {
      // start, before and count are dropped here; the callback gets only the position and the
      // whole text.
      if (kind == 0) {
         ((TextCallback) binding).onTextChanged(position, text);
      } else {
         ((BindingCallback) binding).onTextChanged(position, text);
      }
   }
}
