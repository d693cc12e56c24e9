/*
 * Keeps email, password and the reached step of EmailAuthViewModel.signUp across a suspension; on
 * resumption it saves the value, sets label's top bit and calls signUp again with itself.
 */
package app.auth;

public final class EmailLoginContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String email;
    public String password;
    public Object result;
    public int label;
    public final EmailAuthViewModel owner;

    public EmailLoginContinuation(EmailAuthViewModel owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return EmailAuthViewModel.signUp(owner, this);
    }
}
