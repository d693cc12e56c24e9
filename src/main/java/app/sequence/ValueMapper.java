/*
 * Abstract base whose subclasses map a Continuation2 and a value to an a_2.
 */
package app.sequence;

import app.coroutines.Continuation2;

import jy.a_2;

public abstract class ValueMapper {
    public abstract a_2 transform(Continuation2 continuation, Object obj);
}
