/*
 * Walks a RingBuffer from its head slot for exactly size elements, wrapping the slot index at
 * capacity.
 */
package collections;

public final class RingBufferIterator extends AbstractIterator {
    public final RingBuffer buffer;
    public int nextIndex;
    public int remaining;

    public RingBufferIterator(RingBuffer buffer) {
        this.buffer = buffer;
        this.remaining = buffer.size();
        this.nextIndex = buffer.head;
    }

    @Override
    public final void computeNext() {
        if (this.remaining == 0) {
            this.state = 2;
            return;
        }

        Object[] array = this.buffer.elements;
        this.nextValue = array[this.nextIndex];
        this.state = 1;

        // Wraps around the end of the array. With capacity 4, head 3 and size 3, the slots read
        // are 3, 0 and 1.
        this.nextIndex = (this.nextIndex + 1) % this.buffer.capacity;
        this.remaining--;
    }
}
