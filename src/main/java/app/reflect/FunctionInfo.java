package app.reflect;

import kotlin.Function;

public interface FunctionInfo extends CallableInfo, Function {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    /**
     * Redeclared from CallableInfo unchanged, so implementers still supply only one isSuspend.
     */
    @Override
    boolean isSuspend();
}
