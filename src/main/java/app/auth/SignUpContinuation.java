/*
 * Holds the reached step of EmailAuthViewModel.signIn across a suspension; on resumption it
 * records the value, sets label's top bit and calls signIn again with itself.
 */
package app.auth;

public final class SignUpContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final EmailAuthViewModel owner;

    public SignUpContinuation(EmailAuthViewModel owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return EmailAuthViewModel.signIn(owner, this);
    }
}
