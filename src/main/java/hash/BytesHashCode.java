/*
 * Concrete HashCode holding the raw bytes that HashCode's equals, hashCode and toString all read.
 */
package hash;

import java.io.Serializable;
import java.util.Objects;

public final class BytesHashCode extends HashCode implements Serializable {
    public final byte[] bytes;
    private static final long serialVersionUID = 0;

    public BytesHashCode(byte[] input) {
        super(0);
        // Null input throws here; the array is kept without copying, so changing it later changes
        // this hash code.
        Objects.requireNonNull(input);
        this.bytes = input;
    }
}
