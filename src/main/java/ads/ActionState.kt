package ads

/**
 * What the unlock sheet's ad button offers: WAIT while an ad loads, WATCH_AD when one is ready,
 * EARN when none can be shown (the button then leads to earning ink).
 */
enum class ActionState {
    WAIT,
    EARN,
    WATCH_AD
}
