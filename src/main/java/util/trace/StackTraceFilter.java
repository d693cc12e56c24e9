/*
 * Declares one method that maps a stack trace array to a trimmed array.
 */
package util.trace;

public interface StackTraceFilter {
    StackTraceElement[] trimStackTrace(StackTraceElement[] stackTrace);
}
