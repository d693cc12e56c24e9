package app.resources7;

/**
 * Callback that receives a single {@code String} value.
 */
public interface StringConsumer {

    /**
     * Handles the given value.
     *
     * @param value the input argument
     */
    void accept(String value);
}
