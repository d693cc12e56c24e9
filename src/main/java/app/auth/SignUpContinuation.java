package app.auth;

/**
 * Resume state for EmailAuthViewModel.signIn; invokeSuspend stores the result, sets label's sign
 * bit and re-enters.
 */
public final class SignUpContinuation extends ky.c_2 {
    public Object result;
    public int label;
    public final EmailAuthViewModel owner;

    public SignUpContinuation(EmailAuthViewModel owner, ky.c_2 continuation) {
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
