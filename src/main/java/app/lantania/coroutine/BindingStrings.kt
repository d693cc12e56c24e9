package app.lantania.coroutine

import android.os.Bundle
import androidx.compose.ui.graphics.Color

/**
 * String and hash helpers that generated code shares: the data-binding mappers' invalid-tag
 * messages and the pieces of data classes' toString and hashCode.
 */
object BindingStrings {

    /** The message followed by the offending tag. */
    @JvmStatic
    fun concat(tag: Any?, message: String): String = message + tag

    @JvmStatic
    fun concat(prefix: String, value: String?, suffix: String): String = prefix + value + suffix

    @JvmStatic
    fun buildMessage(tag: Any?, message: String): String = message + tag

    @JvmStatic
    fun displayBindingError(tag: Any?, message: String): String = message + tag

    @JvmStatic
    fun formatMessage(tag: Any?, message: String): String = message + tag

    @JvmStatic
    fun message(tag: Any?, message: String): String = message + tag

    @JvmStatic
    fun prefixWith(tag: Any?, message: String): String = message + tag

    @JvmStatic
    fun withPrefix(value: Any?, prefix: String): String = prefix + value

    /** Appends a colour (as Compose's Color prints it), then the label of the next field. */
    @JvmStatic
    fun appendField(color: Long, nextLabel: String, builder: StringBuilder) {
        builder.append(Color(color.toULong()).toString())
        builder.append(nextLabel)
    }

    @JvmStatic
    fun appendValue(color: Long, nextLabel: String, builder: StringBuilder) = appendField(color, nextLabel, builder)

    @JvmStatic
    fun appendBooleanAndClose(builder: StringBuilder, value: Boolean, end: String): String {
        builder.append(value)
        builder.append(end)
        return builder.toString()
    }

    @JvmStatic
    fun appendIntAndClose(value: Int, end: String, builder: StringBuilder): String {
        builder.append(value)
        builder.append(end)
        return builder.toString()
    }

    /** Adds one more int field to a running data-class hash: (accumulated + value) * multiplier. */
    @JvmStatic
    fun combineHash(value: Int, accumulated: Int, multiplier: Int): Int = (accumulated + value.hashCode()) * multiplier

    @JvmStatic
    fun combineInt(value: Int, accumulated: Int, multiplier: Int): Int = combineHash(value, accumulated, multiplier)

    /** A bundle holding one string extra. */
    @JvmStatic
    fun createBundle(key: String, value: String): Bundle = Bundle().apply { putString(key, value) }
}
