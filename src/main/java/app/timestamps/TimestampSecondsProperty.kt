/*
 * Holds a property reference that reads the seconds part of a Firebase Timestamp.
 */
package app.timestamps

import com.google.firebase.Timestamp
import kotlin.reflect.KProperty1

internal object TimestampSecondsProperty {
    val seconds: KProperty1<Timestamp, Long> = Timestamp::seconds
}
