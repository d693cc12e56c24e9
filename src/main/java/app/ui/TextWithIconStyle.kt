package app.ui

import app.lantania.coroutine.r0_2

class TextWithIconStyle(
  text: String,
  textColor: Long,
  bgColor: Long,
  iconColor: Long,
  iconRes: Int,
) : SeriesItem() {
  val text: String

    init {
      this.text = text
    }
  val textColor: Long

    init {
      this.textColor = textColor
    }
  val bgColor: Long

    init {
      this.bgColor = bgColor
    }
  val iconColor: Long

    init {
      this.iconColor = iconColor
    }
  val iconRes: Int

    init {
      this.iconRes = iconRes
    }

  /**
   * All five fields must match. The three colors are compared through d2.u_2.c.
   */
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
      !d2.u_2.c(this.textColor, other.textColor) -> {
        return false
      }
    }
    when {
      !d2.u_2.c(this.bgColor, other.bgColor) -> {
        return false
      }
    }
    when {
      !d2.u_2.c(this.iconColor, other.iconColor) -> {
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
    // The multiplier-31 chain covers text and the three colors, and iconRes's hash is added last.
    // Any field added to equals must be added here too.
    val result: Int = this.text.hashCode() * 31
    val combined: Int =
      u1.s_2.c(u1.s_2.c(u1.s_2.c(result, 31, this.textColor), 31, this.bgColor), 31, this.iconColor)
    return this.iconRes.hashCode() + combined
  }

  override
  fun toString(): String {
    // The label printed is "TextWithIcon", not the class name.
    val builder: StringBuilder = StringBuilder("TextWithIcon(text=")
    builder.append(this.text)
    builder.append(", textColor=")
    r0_2.y(this.textColor, ", bgColor=", builder)
    r0_2.y(this.bgColor, ", iconColor=", builder)
    r0_2.y(this.iconColor, ", iconRes=", builder)
    return com.google.android.gms.internal.measurement.a_2.k(builder, this.iconRes, ')')
  }
}
