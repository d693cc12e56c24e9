package listeners;

public interface ValueProvider {
    /**
     * The only member, so callers reach the source solely through this accessor.
     */
    n6.c0_2 getSource();
}
