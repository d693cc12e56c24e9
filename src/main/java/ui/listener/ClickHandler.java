package ui.listener;

/**
 * The receiver that a {@link ViewClickListener} is built with, together with its tag.
 */
public interface ClickHandler {
}
