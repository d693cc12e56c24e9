package app.binding2;

/**
 * A binding's click receiver: IndexClickListener calls it with the number of the view clicked.
 */
public interface ClickHandler {
   void onClick(int position);
}
