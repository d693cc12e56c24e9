/*
 * Iterator over ints that goes from first toward last by step and yields last as its final
 * element.
 */
package ranges;

import collections.x_2;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends x_2 {
    public int next;


    public final int end;

    public boolean hasNextFlag;

    /**
     * Returns the current value and advances by step. On reaching end it returns end once and
     * clears the flag, and any later call throws. (1, 5, 2) yields 1, 3, 5. The loop assumes last
     * can be reached from first in whole steps.
     */
    @Override
    public final int nextInt() {
        int value = next;
        if (value == this.end) {
            if (this.hasNextFlag) {
                this.hasNextFlag = false;
                return value;
            }
            throw new NoSuchElementException();
        }
        this.next = this.step + value;
        return value;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextFlag;
    }

    public final int step;


    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        boolean final_key = false;
        // A range that is empty for the step's direction starts with hasNextFlag false and next
        // set to last.
        if (step > 0 ? first <= last : first >= last) {
            final_key = true;
        }
        hasNextFlag = final_key;

        this.next = !final_key ? last : first;
    }


}
