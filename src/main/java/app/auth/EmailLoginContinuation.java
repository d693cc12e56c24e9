package app.auth;

/**
 * Resume state for EmailAuthViewModel.signUp, keeping email and password across suspension;
 * invokeSuspend re-enters it.
 */
public final class EmailLoginContinuation extends ky.c_2 {
    public String email;
    public String password;
    public Object result;
    public int label;
    public final EmailAuthViewModel owner;

    public EmailLoginContinuation(EmailAuthViewModel owner, ky.c_2 continuation) {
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
