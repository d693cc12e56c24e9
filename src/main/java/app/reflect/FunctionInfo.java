package app.reflect;

import kotlin.Function;

public interface FunctionInfo extends Callable2, Function {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    /**
     * Redeclared from Callable2 unchanged, so implementers still supply only one isSuspend.
     */
    @Override
    boolean isSuspend();
}
