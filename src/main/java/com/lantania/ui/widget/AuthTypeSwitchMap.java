/*
 * Maps AuthType ordinals to case numbers, FACEBOOK to 1 and GOOGLE to 2. Any other AuthType
 * constant keeps 0 in this table, which is built once at class initialization.
 */
package com.lantania.ui.widget;

import com.lantania.model.auth.AuthType;

public abstract class AuthTypeSwitchMap {

    public static final int[] $SwitchMap$com$lantania$model$auth$AuthType;

    static {
        int[] values = new int[AuthType.values().length];
        try {
            values[AuthType.FACEBOOK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[AuthType.GOOGLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$lantania$model$auth$AuthType = values;
    }


}
