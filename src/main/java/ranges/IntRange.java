/*
 * Closed integer range with value equality, in which every empty range equals every other empty
 * range and hashes to -1.
 */
package ranges;

public final class IntRange extends IntProgression {
    /**
     * Empty because start 1 is greater than end 0.
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);


    /**
     * Inclusive at both ends, so contains(end) is true. When start > end no value passes.
     */
    public final boolean contains(int value) {
        return start <= value && value <= end;
    }


    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntRange) {
            // Two empty ranges are equal whatever their bounds, so 5..3 equals 1..0. Non-empty
            // ranges must match on both start and end.
            if (!isEmpty() || !((IntRange) obj).isEmpty()) {
                if (this.start != ((IntRange) obj).start || end != ((IntRange) obj).end) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        int first = this.start;
        int last = end;

        // For example, 2..7 hashes to 2*31 + 7 = 69.
        return (first * 31) + last;
    }

    public IntRange(int start, int end, int step) {
        super(start, end, step);
    }

    @Override
    public final boolean isEmpty() {
        return start > end;
    }

    @Override
    public final String toString() {
        int first = this.start;
        int last = end;

        return first + ".." + last;
    }

}
