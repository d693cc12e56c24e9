/*
 * Navigation arguments for SignUpLogInFragment, holding one required, non-null AuthType.
 * fromBundle checks the bundle in a fixed order (key present, type supported, value non-null) and
 * throws on the first failure. Equality and the hash follow the AuthType alone.
 */
package app.auth;

import android.os.Bundle;
import android.os.Parcelable;

import com.lantania.model.auth.AuthType;

import java.io.Serializable;

public final class SignUpLogInFragmentArgs implements androidx.navigation.NavArgs {
    public final AuthType authType;

    public SignUpLogInFragmentArgs(AuthType authType) {
        this.authType = authType;
    }

    public static final SignUpLogInFragmentArgs fromBundle(Bundle bundle) {
        if (!AppUtils.hasArgument(bundle, "bundle", SignUpLogInFragmentArgs.class, "authType")) {
            throw new IllegalArgumentException("Required argument \"authType\" is missing and does not have an android:defaultValue");
        }
        // Every Java enum is Serializable, so this check cannot fail for an enum AuthType.
        if (!Parcelable.class.isAssignableFrom(AuthType.class) && !Serializable.class.isAssignableFrom(AuthType.class)) {
            throw new UnsupportedOperationException(AuthType.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A key that is present with a null value passes the presence check and is rejected just
        // below.
        AuthType type = (AuthType) bundle.get("authType");
        if (type == null) {
            throw new IllegalArgumentException("Argument \"authType\" is marked as non-null but was passed a null value.");
        }
        return new SignUpLogInFragmentArgs(type);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SignUpLogInFragmentArgs) {
                SignUpLogInFragmentArgs other = (SignUpLogInFragmentArgs) obj;
                // Reference comparison is enough because each enum constant is a single instance.
                if (this.authType == other.authType) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Relies on authType being non-null, which fromBundle guarantees.
        return this.authType.hashCode();
    }

    @Override
    public final String toString() {
        return "SignUpLogInFragmentArgs(authType=" + this.authType + ")";
    }
}
