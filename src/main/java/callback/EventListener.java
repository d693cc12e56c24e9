package callback;

/**
 * Callback of a binding's click listeners: receives the number of the listener that was clicked.
 */
public interface EventListener {
    void onClick(int sourceId);
}
