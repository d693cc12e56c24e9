/*
 * Holds an app name and token; toString prints both values.
 */
package app.di

data class AirbridgeInfo(
    val appName: String,
    val token: String
) {
    override fun toString(): String {
        return "AirbridgeInfo(appName=$appName, token=$token)"
    }
}
