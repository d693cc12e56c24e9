/*
 * Styleable attribute arrays and their index constants for the navigation host, nav include and
 * activity navigator.
 */
package app.navigation2;

public abstract class NavAttrs {
    public static int NavHost_navGraph = 0;
    /**
     * The ActivityNavigator_* indices below select positions in this array; for example,
     * ActivityNavigator_action picks index 1.
     */
    public static int[] ActivityNavigator = {16842755, 2130968579, 2130969072, 2130969073, 2130970063};
    public static int[] NavHost = {2130969691};
    public static int NavInclude_graph = 0;
    public static int ActivityNavigator_android_name = 0;
    public static int[] NavInclude = {2130969301};
    public static int ActivityNavigator_action = 1;
    public static int ActivityNavigator_data = 2;
    public static int ActivityNavigator_dataPattern = 3;
    public static int ActivityNavigator_targetPackage = 4;
}
