package app.parcel

/** Which series setting a SeriesToggleAction flips (the series menu's subscribe, notification and private-read rows). */
enum class SeriesActionType {
    SUBSCRIBE,
    NOTIFICATIONS,
    PRIVATE_READING,
}
