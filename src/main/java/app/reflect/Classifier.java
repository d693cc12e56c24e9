/*
 * Combines CollectionViewModelContract with AnnotatedElement; TypeInfo.getClassifier returns this
 * type.
 */
package app.reflect;

public interface Classifier extends CollectionViewModelContract, AnnotatedElement {
}
