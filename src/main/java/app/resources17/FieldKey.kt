package app.resources17

/**
 * Keys of a settings row's data map: its text, its on/off state and its validation result.
 */
enum class FieldKey {
    TEXT,
    STATE,
    VALIDATION
}
