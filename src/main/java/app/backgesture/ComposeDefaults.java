/*
 * Holds one static default instance, built from a DefaultFactory when the class loads.
 */
package app.backgesture;

import androidx.compose.runtime.e0_2;

import defaults.DefaultFactory;

public abstract class ComposeDefaults {

    public static final e0_2 defaultProvider =
            new e0_2(
                    new DefaultFactory(21)
            );
}
