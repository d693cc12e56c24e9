/*
 * Holds the single navigation argument for the delete-account screen, a non-null Screen called
 * entryPath, and rebuilds it from a Bundle. fromBundle checks, in order, that the key is present,
 * that the Screen type can be stored, and that the value is not null, throwing on the first
 * failure.
 */
package account.settings;

import android.os.Bundle;
import android.os.Parcelable;

import com.lantania.analytics.Screen;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import library.ArgumentBundles;

public final class DeleteAccountFragmentArgs implements NavArgs {

    public final Screen entryPath;

    public DeleteAccountFragmentArgs(Screen entryPath) {
        this.entryPath = entryPath;
    }

    public static final DeleteAccountFragmentArgs fromBundle(Bundle bundle) {
        // A missing key fails here with IllegalArgumentException, because the argument declares no
        // default value.
        if (!ArgumentBundles.containsArgument(bundle, "bundle", DeleteAccountFragmentArgs.class, "entryPath")) {
            throw new IllegalArgumentException("Required argument \"entryPath\" is missing and does not have an android:defaultValue");
        }
        // This test depends only on the Screen class and not on the bundle, so it either fails on
        // every call or never fails.
        if (!Parcelable.class.isAssignableFrom(Screen.class) && !Serializable.class.isAssignableFrom(Screen.class)) {
            throw new UnsupportedOperationException(Screen.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        Screen entryPath = (Screen) bundle.get("entryPath");
        if (entryPath == null) {
            throw new IllegalArgumentException("Argument \"entryPath\" is marked as non-null but was passed a null value.");
        }
        return new DeleteAccountFragmentArgs(entryPath);
    }

    @Override
    public final String toString() {
        return "DeleteAccountFragmentArgs(entryPath=" + entryPath + ")";
    }

    @Override
    public final int hashCode() {
        // Only fromBundle rejects null. The constructor does not, and an instance built with null
        // would throw NullPointerException here.
        return entryPath.hashCode();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DeleteAccountFragmentArgs)) {
            return false;
        }
        DeleteAccountFragmentArgs that = (DeleteAccountFragmentArgs) object;
        return entryPath == that.entryPath;
    }
}
