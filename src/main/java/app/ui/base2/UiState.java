package app.ui.base2;

/**
 * Marker for the states of a stateful view.
 * */
public interface UiState { }
