/*
 * Holds an index, a next index and a consumed flag.
 */
package markdown.parser;

public final class ParseResult {
    public final boolean consumed;
    public final int index;
    public final int nextIndex;

    public ParseResult(int index, int nextIndex, boolean consumed) {
        this.index = index;
        this.nextIndex = nextIndex;
        this.consumed = consumed;
    }

    /**
     * Builds a result that has only an index, so nextIndex is -1 and consumed is false.
     */
    public static ParseResult atIndex(int index) {
        return new ParseResult(index, -1, false);
    }

    /**
     * Sets the same fields as the first constructor, but takes consumed before nextIndex.
     */
    public ParseResult(int index, boolean consumed, int nextIndex) {
        this.index = index;
        this.consumed = consumed;
        this.nextIndex = nextIndex;
    }
}
