package support

/** What is wrong with the amount a supporter entered (NONE: nothing); SupportMessageErrorTextView shows it. */
enum class SupportAmountError {
    MINIMUM_AMOUNT,
    NOT_ENOUGH_AMOUNT,
    EMPTY_AMOUNT,
    NONE
}
