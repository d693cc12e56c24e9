/*
 * Concrete inset spec with no members. The shared instance is BaseInsetsSpec.DEFAULT.
 */
package app.ui.insets;

public final class DefaultInsetsSpec extends BaseInsetsSpec {
}
