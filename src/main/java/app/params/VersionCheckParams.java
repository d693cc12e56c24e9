/*
 * Immutable wrapper around one flag that says whether the app version should be validated.
 * Equality, hash and text form all derive from that single boolean.
 */
package app.params;

public final class VersionCheckParams {
    public final boolean validateAppVersion;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Identity has already been handled above, so a null or a value of another type gives
            // false here.
            return (other instanceof VersionCheckParams) && this.validateAppVersion == ((VersionCheckParams) other).validateAppVersion;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.validateAppVersion);
    }

    @Override
    public final String toString() {
        return "Params(validateAppVersion=" + this.validateAppVersion + ')';
    }

    public VersionCheckParams(boolean validateAppVersion) {
        this.validateAppVersion = validateAppVersion;
    }
}
