package app.sequence;

import app.sequence.j_2;

/**
 * A sequence that can also drop or take a count of leading elements.
 */
public interface IndexedSequence extends j_2 {
    j_2 drop(int i);

    j_2 take(int i);
}
