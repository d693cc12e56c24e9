/*
 * Feeds bytes into two 64-bit states, h1 and h2, in 16-byte little-endian blocks using the 128-bit
 * Murmur3 block mix. Bytes short of a full block wait in a staging buffer until later input
 * completes them, and length counts only bytes already mixed, so staged bytes are not yet
 * reflected in h1, h2 or length.
 */
package hash;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Murmur3_128Hasher {
    public final int blockSize;
    public final ByteBuffer buffer;
    public final int chunkSize;
    public long h1 = 0;
    public long h2 = 0;
    public int length = 0;

    public Murmur3_128Hasher() {
        // Capacity 23 lets up to 8 new bytes land on at most 15 leftover ones before the drain
        // threshold is reached.
        ByteBuffer order = ByteBuffer.allocate(23).order(ByteOrder.LITTLE_ENDIAN);
        this.buffer = order;
        this.chunkSize = 16;
        this.blockSize = 16;
    }

    public final void drainBuffer() {
        ByteBuffer byteBuffer = this.buffer;
        // flip switches to reading the staged bytes; compact moves any unread tail to the front
        // and returns to write mode.
        byteBuffer.flip();
        while (byteBuffer.remaining() >= this.blockSize) {
            mixBlock(byteBuffer);
        }
        byteBuffer.compact();
    }

    public final void mixBlock(ByteBuffer byteBuffer) {
        long k1 = byteBuffer.getLong();
        long k2 = byteBuffer.getLong();
        long rotateLeft = Long.rotateLeft(this.h1 ^ (Long.rotateLeft(k1 * -8663945395140668459L, 31) * 5545529020109919103L), 27) + this.h2;
        this.h1 = rotateLeft;
        this.h1 = (rotateLeft * 5) + 1390208809;
        long mixedK2 = Long.rotateLeft(k2 * 5545529020109919103L, 33) * -8663945395140668459L;
        // This uses the h1 just updated, so the two halves must be mixed in this order.
        long rotatedH2 = Long.rotateLeft(this.h2 ^ mixedK2, 31) + this.h1;
        this.h2 = rotatedH2;
        this.h2 = (rotatedH2 * 5) + 944331445;
        this.length += this.blockSize;
    }

    public final Murmur3_128Hasher putBytes(byte[] bytes) {
        byte[] data = bytes;
        Murmur3_128Hasher hasher = this;
        ByteBuffer wrapped = ByteBuffer.wrap(data, 0, data.length).order(ByteOrder.LITTLE_ENDIAN);
        // Small input is staged, and once fewer than 8 bytes of room remain the buffer is drained.
        // Example: 15 staged plus 5 gives 20 with 3 of room, so one block is mixed and 4 bytes
        // stay.
        if (wrapped.remaining() <= hasher.buffer.remaining()) {
            hasher.buffer.put(wrapped);
            if (hasher.buffer.remaining() < 8) {
                drainBuffer();
            }
        } else {
            ByteBuffer byteBuffer = hasher.buffer;
            // Larger input tops the buffer up to exactly 16 bytes and mixes it, then mixes whole
            // blocks straight from the input and stages the tail. Example: with 10 staged and 30
            // new, 6 fill the block, 24 remain, one more block is mixed and 8 are staged.
            int position = hasher.chunkSize - byteBuffer.position();
            for (int i = 0; i < position; i++) {
                byteBuffer.put(wrapped.get());
            }
            drainBuffer();
            while (wrapped.remaining() >= hasher.blockSize) {
                mixBlock(wrapped);
            }
            hasher.buffer.put(wrapped);
        }
        return this;
    }
}
