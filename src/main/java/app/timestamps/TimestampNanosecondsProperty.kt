/*
 * Holds a property reference that reads the nanoseconds part of a Firebase Timestamp.
 */
package app.timestamps

import com.google.firebase.Timestamp
import kotlin.reflect.KProperty1

internal object TimestampNanosecondsProperty {
    val nanoseconds: KProperty1<Timestamp, Int> = Timestamp::nanoseconds
}
