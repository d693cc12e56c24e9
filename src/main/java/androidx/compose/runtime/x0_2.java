/*
 * Acts both as the runner for one effect body and as the exception handler placed in that body's
 * own scope. The constructor puts this object into the scope's context, so a failure in a job
 * launched by a() reaches handleException. b() and c() cancel the current job and forget it.
 * handleException adds diagnostics when the failing context has an ErrorContextElement, then
 * passes the throwable to the parent context's handler or rethrows it.
 */
package androidx.compose.runtime;

import java.util.concurrent.CancellationException;

import app.coroutines3.MultiActionRunnable;
import contexts.ContextElement;
import contexts.ContextKey;
import contexts.ExecutionContext;
import elements.AppServiceLocator;
import functions.TwoArgFunction;
import jobs.CoroutineJob;
import jobs.CoroutineLauncher;
import jobs.ExceptionHandlerKey;
import jobs.LaunchedJob;
import kotlinx.coroutines.CoroutineExceptionHandler;
import scopes.LaunchScope;
import app.resources13.UiComponentsKt;
import v1.ErrorContextElement;

// Runs at most one job at a time in a scope built from the given context; launching again cancels the old job.
public final class x0_2 implements f2_2, CoroutineExceptionHandler {
    /**
     * The parent context. handleException reads it to find an outer exception handler, and it is
     * also the base of the scope built below.
     */
    public final ExecutionContext a;
    public final LaunchScope c;
    public final TwoArgFunction b;
    public LaunchedJob d;

    public x0_2(ExecutionContext parentContext, TwoArgFunction effectContext) {
        this.a = parentContext;
        this.b = effectContext;
        // Adding this to the context registers it under ExceptionHandlerKey, because getKey
        // returns that key, so uncaught failures from jobs in c come back to handleException.
        this.c = CoroutineLauncher.createScope(parentContext.plus(this));
    }

    @Override
    public final void a() {
        CoroutineJob old = this.d;
        if (old != null) {
            CancellationException cause = new CancellationException("Old job was still running!");
            cause.initCause(null);
            old.cancel(cause);
        }
        // The launched body is b, the function given to the constructor; d always holds the latest
        // job, so the next a(), b() or c() acts on it.
        this.d = CoroutineLauncher.launch$default(this.c, null, null, this.b, 3);
    }

    @Override
    public final void b() {
        CoroutineJob current = this.d;
        if (current != null) {
            // b() and c() do the same thing: cancel with an n0_2 built from 1, then clear d so a
            // later a() has nothing left to cancel.
            current.cancelWith(new n0_2(1));
        }
        this.d = null;
    }

    @Override
    public final void c() {
        CoroutineJob current = this.d;
        if (current != null) {
            current.cancelWith(new n0_2(1));
        }
        this.d = null;
    }

    @Override
    public final Object fold(Object initial, TwoArgFunction operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return AppServiceLocator.getElement(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return ExceptionHandlerKey.INSTANCE;
    }

    @Override
    public final void handleException(ExecutionContext context, Throwable throwable) {
        ErrorContextElement errorContext = (ErrorContextElement) context.get(ErrorContextElement.KEY);
        if (errorContext != null) {
            UiComponentsKt.attachDiagnostics(throwable, new MultiActionRunnable(7, errorContext, this));
        }
        // The lookup uses the parent context a, not the scope's context, so it finds an outer
        // handler rather than this object and cannot recurse into itself.
        CoroutineExceptionHandler coroutineExceptionHandler = (CoroutineExceptionHandler) this.a.get(ExceptionHandlerKey.INSTANCE);
        if (coroutineExceptionHandler != null) {
            coroutineExceptionHandler.handleException(context, throwable);
            return;
        }
        // When no outer handler exists, the throwable is thrown again as it is, unwrapped, through
        // sneakyThrow.
        throw sneakyThrow(throwable);
    }

    @Override
    public final ExecutionContext minusKey(ContextKey key) {
        return AppServiceLocator.minusElement(this, key);
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        return AppServiceLocator.plusContext(this, context);
    }

    // Rethrows the original throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
