package app.network

/** The connection state that NetworkStateTracker keeps (computeState picks one). */
enum class CipherBuffers {
    NOT_CONNECTED,
    CONNECTED,
    WIFI
}
