/*
 * Builds two ordinal tables: AuthType with EMAIL_LOGIN 1 and EMAIL_SIGNUP 2, and AuthField with
 * EMAIL 1 and PASSWORD 2. Unlisted constants read 0, and a constant missing at run time leaves its
 * slot at 0.
 */
package app.auth;

import com.lantania.model.auth.AuthType;

// Ordinal lookup tables for switches over AuthType and AuthField.
public abstract class AuthTypeSwitchMaps {
    public static final int[] $SwitchMap$com$lantania$model$auth$AuthType;
    public static final int[] $SwitchMap$app$auth$AuthField;

    static {
        int[] map = new int[AuthType.values().length];
        // The numbering is the reverse of AuthTypeEmailSwitchMap's, so the two tables are not
        // interchangeable.
        try {
            map[AuthType.EMAIL_LOGIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[AuthType.EMAIL_SIGNUP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lantania$model$auth$AuthType = map;
        int[] fieldMap = new int[AuthField.values().length];
        try {
            fieldMap[AuthField.EMAIL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fieldMap[AuthField.PASSWORD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$auth$AuthField = fieldMap;
    }
}
