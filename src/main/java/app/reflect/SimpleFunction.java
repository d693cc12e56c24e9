/*
 * Names a plain FunctionInfo with no members of its own; SetterFunction builds on it.
 */
package app.reflect;

public interface SimpleFunction extends FunctionInfo {
}
