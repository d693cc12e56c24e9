package values;

/**
 * A binding's receiver for a changed value, called by IndexClickListener with the stored position.
 */
public interface ValueChangeCallback {
    void onValueChanged(int position);
}
