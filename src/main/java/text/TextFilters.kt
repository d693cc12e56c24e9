package text

import java.util.Locale

/**
 * Every character that is not a Unicode letter or digit becomes "_", then the text is lowercased
 * with Locale.ROOT: "Top 10!" gives "top_10_". Null stays null.
 */
fun String?.toLowercaseFiltered(): String? =
    this?.replace("[^\\p{L}\\d]".toRegex(), "_")?.lowercase(Locale.ROOT)
