/*
 * Maps AuthType ordinals for a switch over the email modes, EMAIL_SIGNUP 1 and EMAIL_LOGIN 2;
 * every other AuthType, or a constant missing at run time, reads 0.
 */
package app.auth;

import com.lantania.model.auth.AuthType;

// Ordinal lookup table for switches over AuthType.
public abstract class AuthTypeEmailSwitchMap {
    public static final int[] $SwitchMap$com$lantania$model$auth$AuthType;

    static {
        int[] map = new int[AuthType.values().length];
        try {
            map[AuthType.EMAIL_SIGNUP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[AuthType.EMAIL_LOGIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lantania$model$auth$AuthType = map;
    }
}
