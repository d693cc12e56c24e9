package app.binding2;

import androidx.databinding.n_2;
import app.ui.callback.BindingCallback;

public final class BindingListener {
   public final n_2 binding;
   /**
    * Records which constructor ran: 0 for TextCallback, 1 for BindingCallback.
    */
   public final int kind;
   public final int position;

   public BindingListener(TextCallback callback, int position) {
      // The callback must also be a n_2, otherwise this cast throws
      // ClassCastException.
      this.binding = (n_2)callback;
      this.position = position;
      this.kind = 0;
   }

   public BindingListener(BindingCallback callback, int position) {
      this.binding = (n_2)callback;
      this.position = position;
      this.kind = 1;
   }
}
