/*
 * A SeriesItem that holds a list of strings with a text color and a background color. The stroke
 * color is always Color.Unspecified and the stroke width always 0.dp, yet equals, hashCode and
 * toString treat all five fields alike.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList

class TextListStyle(
  textList: ImmutableList<String>,
  textColor: Color,
  bgColor: Color,
) : SeriesItem() {
  val textList: ImmutableList<String>

    init {
      this.textList = textList
    }
  val textColor: Color

    init {
      this.textColor = textColor
    }
  val bgColor: Color

    init {
      this.bgColor = bgColor
    }
  val bgStrokeColor: Color

    init {
      this.bgStrokeColor = Color.Unspecified
    }
  val bgStrokeWidthDp: Dp

    init {
      this.bgStrokeWidthDp = 0.dp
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
      // The lists are compared with equals, so two different list instances holding the same
      // strings in the same order still match.
      this.textList != other.textList -> {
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
      this.bgStrokeColor != other.bgStrokeColor -> {
        return false
      }
    }
    when {
      this.bgStrokeWidthDp != other.bgStrokeWidthDp -> {
        return false
      }
    }
    return true
  }

  override
  fun hashCode(): Int {
    // Each field's hash is added and the sum multiplied by 31 before the next field, ending with
    // the width's hash; overflow wraps as Int arithmetic does.
    val result: Int = this.textList.hashCode() * 31
    val combined: Int =
      (((result + this.textColor.hashCode()) * 31 + this.bgColor.hashCode()) * 31 + this.bgStrokeColor.hashCode()) * 31
    return this.bgStrokeWidthDp.hashCode() + combined
  }

  override
  fun toString(): String {
    // Fields appear in declaration order, each as name=value, and the text is closed by a right
    // parenthesis.
    val builder: StringBuilder = StringBuilder("TextList(textList=")
    builder.append(this.textList)
    builder.append(", textColor=")
    builder.append(this.textColor).append(", bgColor=")
    builder.append(this.bgColor).append(", bgStrokeColor=")
    builder.append(this.bgStrokeColor).append(", bgStrokeWidthDp=")
    return builder.append(this.bgStrokeWidthDp).append(')').toString()
  }
}
