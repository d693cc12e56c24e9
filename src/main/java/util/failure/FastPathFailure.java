package util.failure;

/**
 * Requires subclasses to supply a Throwable through one abstract method.
 */
public abstract class FastPathFailure {

    public abstract Throwable tryInternalFastPathGetFailure();
}
