/*
 * Callback that receives the controller and the back stack entry of a new destination.
 */
package app.navigation2;

public interface NavigationListener {
    void onDestinationChanged(NavController controller, NavBackStackEntry destination);
}
