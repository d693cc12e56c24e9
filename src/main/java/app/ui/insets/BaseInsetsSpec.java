/*
 * Abstract root of the inset specs. Its DEFAULT field holds a shared DefaultInsetsSpec.
 */
package app.ui.insets;

public abstract class BaseInsetsSpec {
    public static final DefaultInsetsSpec DEFAULT = new DefaultInsetsSpec();
}
