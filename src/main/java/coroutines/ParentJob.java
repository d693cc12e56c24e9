/*
 * Job subinterface that declares no members of its own.
 */
package coroutines;

public interface ParentJob extends Job {

}
