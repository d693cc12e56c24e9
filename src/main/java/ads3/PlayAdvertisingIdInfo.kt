/*
 * Holds an advertising id and its limit-tracking flag; toString uses longer field labels.
 */
package ads3

data class PlayAdvertisingIdInfo(val adId: String, val limitAdTracking: Boolean) {
    override fun toString(): String {
        return ("AdvertisingIdInfo(id=$adId, isLimitAdTrackingEnabled=$limitAdTracking)")
    }
}
