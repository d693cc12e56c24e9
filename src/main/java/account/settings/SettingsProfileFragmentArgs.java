/*
 * Carries the settings-profile screen's one required navigation argument, entryPath, a Screen that
 * must not be null. fromBundle validates the bundle step by step and throws on the first problem,
 * so it never returns a partly built object.
 */
package account.settings;

import android.os.Bundle;
import android.os.Parcelable;

import com.lantania.analytics.Screen;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import library.ArgumentBundles;

public final class SettingsProfileFragmentArgs implements NavArgs {

    public final Screen entryPath;

    public SettingsProfileFragmentArgs(Screen entryPath) {
        this.entryPath = entryPath;
    }

    public static final SettingsProfileFragmentArgs fromBundle(Bundle bundle) {
        // entryPath has no default value, so its absence is an IllegalArgumentException rather
        // than a fallback.
        if (!ArgumentBundles.containsArgument(bundle, "bundle", SettingsProfileFragmentArgs.class, "entryPath")) {
            throw new IllegalArgumentException("Required argument \"entryPath\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(Screen.class) && !Serializable.class.isAssignableFrom(Screen.class)) {
            throw new UnsupportedOperationException(Screen.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // The value is read untyped and then cast, so a value of another type under this key
        // throws ClassCastException.
        Screen entryPath = (Screen) bundle.get("entryPath");
        if (entryPath == null) {
            throw new IllegalArgumentException("Argument \"entryPath\" is marked as non-null but was passed a null value.");
        }
        return new SettingsProfileFragmentArgs(entryPath);
    }

    @Override
    public final String toString() {
        return "SettingsProfileFragmentArgs(entryPath=" + entryPath + ")";
    }

    @Override
    public final int hashCode() {
        // This agrees with equals, because the same Screen instance always gives the same hash.
        return entryPath.hashCode();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SettingsProfileFragmentArgs)) {
            return false;
        }
        SettingsProfileFragmentArgs that = (SettingsProfileFragmentArgs) object;
        // Compares by reference, so two instances are equal only when both hold the very same
        // Screen object.
        return entryPath == that.entryPath;
    }
}
