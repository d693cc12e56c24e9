package app.serial.descriptors;

import collections.EmptyList;

import java.util.List;

import kinds.SerialKind;

/**
 * Describes the structure of a serializable type.
 */
public interface SerialDescriptor {

    /**
     * Serial name of the descriptor.
     */
    String getSerialName();

    /**
     * The kind of the descriptor.
     */
    SerialKind getKind();

    /**
     * The number of elements in the descriptor.
     */
    int elementsCount();

    /**
     * Returns true if this descriptor corresponds to a nullable type.
     * `false` by default.
     */
    default boolean isNullable() {
        // These defaults mean implementers only override for nullable, annotated or inline types.
        return false;
    }

    /**
     * Annotations declared on this descriptor.
     */
    default List getAnnotations() {
        // Returns the shared EmptyList.INSTANCE, so every call gives the same empty list and
        // callers need no null check.
        return EmptyList.INSTANCE;
    }

    /**
     * Returns true if this descriptor describes an inline type.
     * `false` by default.
     */
    default boolean isInline() {
        // False unless overridden. Only inline descriptors need to change it.
        return false;
    }

    /**
     * Returns name of the given [index] element.
     */
    String getElementName(int index);

    /**
     * Returns index of the element with the given [name].
     */
    int getElementIndex(String name);

    /**
     * Annotations declared on a given [index] element of this descriptor.
     */
    List getElementAnnotations(int index);

    /**
     * Returns descriptor of the given [index] element.
     */
    SerialDescriptor getElementDescriptor(int index);

    /**
     * Returns true if the given [index] element is optional.
     */
    boolean isElementOptional(int index);
}
