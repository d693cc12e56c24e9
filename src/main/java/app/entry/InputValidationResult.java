package app.entry;

import com.google.common.util.concurrent.h0_2;

import kotlin.enums.EnumEntries;

public enum InputValidationResult {
    /**
     * NoInput gets no slot in InputValidationResultMap, so its lookup stays 0.
     */
    NoInput, LessThanMinimum, HasNotEnough;

    private static final EnumEntries $ENTRIES = h0_2.u(values());

    InputValidationResult() {}
}
