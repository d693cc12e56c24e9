/*
 * Holds one resource id in a static field that is not final.
 */
package ids;

public abstract class ResourceIds {
   public static int isTablet = 2131034119;
}
