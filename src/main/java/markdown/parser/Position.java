/*
 * Wraps a single immutable integer offset.
 */
package markdown.parser;

public final class Position {
    public final int offset;

    public Position(int offset) {
        this.offset = offset;
    }
}
