package r8;

/**
 * Guava's abstract hash function base (com.google.common.hash.AbstractHashFunction); Guava's own
 * is package-private, so hash.Murmur3_128HashFunction extends this one.
 * Its subclass calls none of its members.
 */
public abstract class AbstractHashFunction {
}
