package listeners

import java.util.regex.Pattern

/**
 * The format specifiers of a format string, as [java.util.Formatter] reads them: group 1 is the
 * argument position ("2$", "<" for the previous argument, or empty), group 2 the flags and width,
 * group 3 the conversion ("s", "d", "%", "n", or "t"/"T" with its suffix).
 */
object FormatSpecifiers {
    @JvmField
    val PATTERN: Pattern = Pattern.compile("%(\\d+\\$|<?)([-#+ 0,(]*\\d*(?:\\.\\d+)?)([tT][a-zA-Z]|[a-zA-Z%])")
}
