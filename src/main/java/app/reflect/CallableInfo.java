/*
 * Describes a callable: invoke it positionally with call or with a Map through callBy, and read
 * its name, parameters, return TypeInfo, visibility and modifier flags.
 */
package app.reflect;

import java.util.List;
import java.util.Map;

public interface CallableInfo extends AnnotatedElement {
    Object call(Object... args);

    Object callBy(Map args);

    String getName();

    List getParameters();

    TypeInfo getReturnType();

    List getTypeParameters();

    Visibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
