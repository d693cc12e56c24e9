package app.path

/**
 * Reads one number of SVG path data (TaggedHolder.parsePathData): an optional sign, digits with at
 * most one dot, and an optional exponent. The answer packs the index after the number in the upper
 * 32 bits and the float's bits in the lower; the float is NaN when no number starts at start.
 */
object PathScanner {
    @JvmStatic
    fun read(start: Int, end: Int, pathData: String): Long {
        var i = start
        if (i < end && (pathData[i] == '-' || pathData[i] == '+')) i++
        var digits = false
        var dot = false
        while (i < end && (pathData[i].isDigit() || (pathData[i] == '.' && !dot))) {
            if (pathData[i] == '.') dot = true else digits = true
            i++
        }
        if (digits && i < end && (pathData[i] == 'e' || pathData[i] == 'E')) {
            var j = i + 1
            if (j < end && (pathData[j] == '-' || pathData[j] == '+')) j++
            if (j < end && pathData[j].isDigit()) {
                while (j < end && pathData[j].isDigit()) j++
                i = j
            }
        }
        val value = if (digits) pathData.substring(start, i).toFloat() else Float.NaN
        return (i.toLong() shl 32) or (value.toRawBits().toLong() and 0xffffffffL)
    }
}
