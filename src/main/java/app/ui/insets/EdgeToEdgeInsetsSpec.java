/*
 * Inset spec subclass with no members of its own, shared through INSTANCE.
 */
package app.ui.insets;

public final class EdgeToEdgeInsetsSpec extends BaseInsetsSpec {
    public static final EdgeToEdgeInsetsSpec INSTANCE = new EdgeToEdgeInsetsSpec();
}
