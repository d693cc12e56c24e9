/*
 * Two header actions, SEE_ALL and CLEAR, that a SearchHeader can carry.
 */
package app.resources9;

public enum SearchHeaderAction {
    SEE_ALL,
    CLEAR;

}
