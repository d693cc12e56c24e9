package app.ui

import app.lantania.coroutine.r0_2

/**
 * The stroke color is fixed to d2.u_2.b and the stroke width to 0. Neither comes from the
 * constructor, yet both still take part in equals and hashCode.
 */
class TextListStyle(
  textList: ez.b_2,
  textColor: Long,
  bgColor: Long,
) : SeriesItem() {
  val textList: ez.b_2

    init {
      this.textList = textList
    }
  val textColor: Long

    init {
      this.textColor = textColor
    }
  val bgColor: Long

    init {
      this.bgColor = bgColor
    }
  val bgStrokeColor: Long

    init {
      this.bgStrokeColor = d2.u_2.b
    }
  val bgStrokeWidthDp: Float

    init {
      this.bgStrokeWidthDp = 0f
    }

  override
  fun equals(other: Any?): Boolean {
    when {
      this === other -> {
        return true
      }
    }
    when {
      other !is TextListStyle -> {
        return false
      }
    }
    when {
      this.textList != other.textList -> {
        return false
      }
    }
    when {
      // Colors are compared through d2.u_2.c on their Long values.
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
      !d2.u_2.c(this.bgStrokeColor, other.bgStrokeColor) -> {
        return false
      }
    }
    when {
      !u3.f_2.b(this.bgStrokeWidthDp, other.bgStrokeWidthDp) -> {
        return false
      }
    }
    return true
  }

  override
  fun hashCode(): Int {
    // Hashing chains a multiplier of 31 over textList and the three colors, then adds the stroke
    // width's hash. Keep it in step with equals.
    val result: Int = this.textList.hashCode() * 31
    val combined: Int =
      u1.s_2.c(u1.s_2.c(u1.s_2.c(result, 31, this.textColor), 31, this.bgColor), 31, this.bgStrokeColor)
    return this.bgStrokeWidthDp.hashCode() + combined
  }

  override
  fun toString(): String {
    // The label printed is "TextList", not the class name.
    val builder: StringBuilder = StringBuilder("TextList(textList=")
    builder.append(this.textList)
    builder.append(", textColor=")
    r0_2.y(this.textColor, ", bgColor=", builder)
    r0_2.y(this.bgColor, ", bgStrokeColor=", builder)
    r0_2.y(this.bgStrokeColor, ", bgStrokeWidthDp=", builder)
    return builder.append(u3.f_2.c(this.bgStrokeWidthDp)).append(')').toString()
  }
}
