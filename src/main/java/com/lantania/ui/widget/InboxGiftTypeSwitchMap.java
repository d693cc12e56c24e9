/*
 * An array indexed by InboxGiftType ordinal, built once at class initialization, in which COIN
 * holds 1, INK_PLUS 2 and FREE_KEY 3. Other constants keep 0, as does any slot whose constant
 * throws NoSuchFieldError.
 */
package com.lantania.ui.widget;

import com.lantania.model.inbox.InboxGiftType;

public abstract class InboxGiftTypeSwitchMap {

    public static final int[] $SwitchMap$com$lantania$model$inbox$InboxGiftType;

    static {
        int[] values = new int[InboxGiftType.values().length];
        try {
            values[InboxGiftType.COIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[InboxGiftType.INK_PLUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[InboxGiftType.FREE_KEY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$lantania$model$inbox$InboxGiftType = values;
    }


}
