/*
 * Maps AuthType ordinals for a switch over the social modes, FACEBOOK 1 and GOOGLE 2; every other
 * AuthType, or a constant missing at run time, reads 0.
 */
package app.auth;

import com.lantania.model.auth.AuthType;

// Ordinal lookup table for switches over AuthType.
public abstract class AuthTypeSocialSwitchMap {
    public static final int[] $SwitchMap$com$lantania$model$auth$AuthType;

    static {
        int[] map = new int[AuthType.values().length];
        try {
            map[AuthType.FACEBOOK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[AuthType.GOOGLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lantania$model$auth$AuthType = map;
    }
}
