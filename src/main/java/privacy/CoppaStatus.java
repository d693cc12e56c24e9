/*
 * Three states paired with a nullable Boolean; COPPA_NOTSET gives null, so callers of getValue
 * must handle null.
 */
package privacy;

public enum CoppaStatus {
    COPPA_ENABLED(Boolean.TRUE),
    COPPA_DISABLED(Boolean.FALSE),
    COPPA_NOTSET(null);

    private final Boolean value;

    private CoppaStatus(Boolean value) {
        this.value = value;
    }

    public final Boolean getValue() {
        return value;
    }
}
