/*
 * Three consent states, each paired with a fixed lowercase string that getValue returns.
 */
package privacy;

/**
 * 동의 이벤트 상태
 */
public enum ConsentState {
    UNKNOWN("unknown"),
    OPT_IN("opted_in"),
    OPT_OUT("opted_out");

    private final String value;

    private ConsentState(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
