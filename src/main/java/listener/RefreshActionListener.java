package listener;

/**
 * A binding's pull-to-refresh action: the inbox list bindings reload their view model's data.
 */
public interface RefreshActionListener {
    void onAction();
}
