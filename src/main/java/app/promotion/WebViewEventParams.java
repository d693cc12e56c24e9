/*
 * A value type with one fixed property: any two instances are equal, hashCode is a constant, and
 * toString always returns the same text.
 */
package app.promotion;

public final class WebViewEventParams {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebViewEventParams)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "Params(forWebViewEvent=true)";
    }
}
