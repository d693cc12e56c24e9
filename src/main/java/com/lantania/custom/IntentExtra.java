package com.lantania.custom;

/**
 * Keys of the extras that the sign-in screens hand back to the intro screen.
 */
public final class IntentExtra {
    /** The signed-in user's token (FacebookSignActivity, SignUpActivity). */
    public static final String USER_TOKEN = "userToken";
    /** The exception of a failed sign-in (FacebookSignActivity). */
    public static final String ERROR = "e";

    private IntentExtra() {
    }
}
