/*
 * Limits reads from a SharedPreferences store to an allowed key set, where a null set allows every
 * key. checkAccess enforces this limit by throwing IllegalStateException.
 */
package app.prefs

import android.content.SharedPreferences

class MigrationPrefs(
    val prefs: SharedPreferences,
    val allowedKeys: Set<String>?
) {

    fun checkAccess(key: String) {
        check(allowedKeys == null || allowedKeys.contains(key)) {
            "Can't access key outside migration: $key"
        }
    }

    fun getAllowedEntries(): Map<String, Any?> {
        return prefs.all
            .filterKeys { key -> allowedKeys == null || allowedKeys.contains(key) }
            .mapValues { entry -> (entry.value as? Set<*>)?.toList() ?: entry.value }
    }

    fun getStringSet(key: String): Set<String>? {
        checkAccess(key)
        return prefs.getStringSet(key, emptySet())?.toSet()
    }
}
