/*
 * Two int tag identifiers kept in mutable, non-final static fields.
 */
package app.view.tags;

public abstract class ViewTagIds {
    public static int is_pooling_container_tag = 2131362660;
    public static int pooling_container_listener_holder_tag = 2131363003;
}
