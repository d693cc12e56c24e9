/*
 * Callback that receives changed text together with the position of the view it came from.
 */
package app.binding2;

public interface TextCallback {
   void onTextChanged(int position, CharSequence text);
}
