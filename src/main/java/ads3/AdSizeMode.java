/*
 * Declares two size modes, RECTANGLE and SMART, as plain enum constants.
 */
package ads3;

public enum AdSizeMode {
    RECTANGLE,
    SMART;
}
