/*
 * A Sequence that also supports drop and take by element count.
 */
package app.sequence;

import kotlin.sequences.Sequence;

public interface IndexedSequence extends Sequence {
    Sequence drop(int i);

    Sequence take(int i);
}
