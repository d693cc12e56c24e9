/*
 * A SeriesItem that holds one string; its equality and hash code come from that string alone.
 */
package app.ui

class PlainTextStyle(
  text: String,
) : SeriesItem() {
  val text: String

    init {
      this.text = text
    }

  override
  /**
   * Any PlainTextStyle with an equal text is equal, which matches hashCode, since that also uses
   * only text.
   */
  fun equals(other: Any?): Boolean {
    when {
      this === other -> {
        return true
      }
    }
    when {
      other !is PlainTextStyle -> {
        return false
      }
    }
    when {
      this.text != other.text -> {
        return false
      }
    }
    return true
  }

  override
  fun hashCode(): Int {
    return this.text.hashCode()
  }

  override
  fun toString(): String {
    return StringBuilder("TextWithWuf(text=").append(this.text).append(')').toString()
  }
}
