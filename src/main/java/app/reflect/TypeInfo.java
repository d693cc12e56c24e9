/*
 * Describes a type by its Classifier, its type arguments as a List and whether it is marked
 * nullable.
 */
package app.reflect;

import java.util.List;

public interface TypeInfo extends AnnotatedElement {
    Classifier getClassifier();

    List getArguments();

    boolean isMarkedNullable();
}
