package lists;

import kotlin.jvm.internal.markers.KMutableCollection;
import kotlin.jvm.internal.markers.KMutableList;

import java.util.Collection;
import java.util.List;

/**
 * Mutable list type combining List with Kotlin's mutable-list markers.
 */
public interface CipherBuffers extends List, Collection, KMutableCollection, KMutableList {
}
