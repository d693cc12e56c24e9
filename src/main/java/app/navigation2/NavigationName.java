/*
 * Annotation that carries a navigation name string and is kept for reflection at runtime.
 */
package app.navigation2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NavigationName {
    String value();
}
