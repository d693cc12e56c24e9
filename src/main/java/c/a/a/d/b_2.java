package c.a.a.d;

/**
 * Told when the views of a holder are ready, so it can bind them.
 */
public interface b_2 {
    void onViewChanged(a_2 hasViews);
}
