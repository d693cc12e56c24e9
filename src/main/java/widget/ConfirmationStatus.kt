package widget

/**
 * The unlock confirmation button's state: a key tier is chosen (KEY_TIER_READY), or the episode is
 * ready to unlock with wait-for-free (WFF_READY) or on its schedule (SCHEDULE_READY).
 */
enum class ConfirmationStatus {
    KEY_TIER_READY,
    WFF_READY,
    SCHEDULE_READY
}
