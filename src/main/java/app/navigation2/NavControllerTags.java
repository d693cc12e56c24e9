/*
 * Exposes the nav_controller_view_tag resource id as a static int.
 */
package app.navigation2;

public abstract class NavControllerTags {
    public static int nav_controller_view_tag = R.id.nav_controller_view_tag;
}
