/*
 * A SeriesItem that pairs a text and an icon resource id with text, background and icon colors.
 * Equality compares all five fields, and hashCode folds them in the same order.
 */
package app.ui

import androidx.compose.ui.graphics.Color

class TextWithIconStyle(
  text: String,
  textColor: Color,
  bgColor: Color,
  iconColor: Color,
  iconRes: Int,
) : SeriesItem() {
  val text: String

    init {
      this.text = text
    }
  val textColor: Color

    init {
      this.textColor = textColor
    }
  val bgColor: Color

    init {
      this.bgColor = bgColor
    }
  val iconColor: Color

    init {
      this.iconColor = iconColor
    }
  val iconRes: Int

    init {
      this.iconRes = iconRes
    }

  override
  fun equals(other: Any?): Boolean {
    when {
      this === other -> {
        return true
      }
    }
    when {
      other !is TextWithIconStyle -> {
        return false
      }
    }
    when {
      this.text != other.text -> {
        return false
      }
    }
    when {
      this.textColor != other.textColor -> {
        return false
      }
    }
    when {
      this.bgColor != other.bgColor -> {
        return false
      }
    }
    when {
      this.iconColor != other.iconColor -> {
        return false
      }
    }
    when {
      this.iconRes != other.iconRes -> {
        return false
      }
    }
    return true
  }

  override
  fun hashCode(): Int {
    // The hash is built in this order: text's hash times 31, plus textColor, times 31, plus
    // bgColor, times 31, plus iconColor, times 31, plus iconRes. Equal objects therefore share a
    // hash.
    val result: Int = this.text.hashCode() * 31
    val combined: Int =
      (((result + this.textColor.hashCode()) * 31 + this.bgColor.hashCode()) * 31 + this.iconColor.hashCode()) * 31
    return this.iconRes.hashCode() + combined
  }

  override
  fun toString(): String {
    // The first four fields are appended here in declaration order; iconRes and the closing
    // parenthesis are handed to ToStringHelper.finishWithInt.
    val builder: StringBuilder = StringBuilder("TextWithIcon(text=")
    builder.append(this.text)
    builder.append(", textColor=")
    builder.append(this.textColor).append(", bgColor=")
    builder.append(this.bgColor).append(", iconColor=")
    builder.append(this.iconColor).append(", iconRes=")
    return com.google.android.gms.internal.measurement.ToStringHelper.finishWithInt(builder, this.iconRes, ')')
  }
}
