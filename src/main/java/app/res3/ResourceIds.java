/*
 * Exposes the abc_vector_test resource id as a static int.
 */
package app.res3;

public abstract class ResourceIds {
    public static int abc_vector_test = 2131230859;
}
