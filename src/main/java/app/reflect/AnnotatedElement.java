/*
 * Marks an element that can report its annotations, returned as an untyped List.
 */
package app.reflect;

import java.util.List;

public interface AnnotatedElement {
    List getAnnotations();
}
