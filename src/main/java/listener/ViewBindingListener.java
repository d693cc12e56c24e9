package listener;

import ui.listener.ClickHandler;

/**
 * A binding that hands itself to its ViewClickListener as the click receiver.
 */
public interface ViewBindingListener extends ClickHandler {
}
