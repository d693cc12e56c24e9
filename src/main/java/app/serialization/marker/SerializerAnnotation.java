/*
 * Memberless annotation kept at runtime, so reflection can read it.
 */
package app.serialization.marker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializerAnnotation {
}
