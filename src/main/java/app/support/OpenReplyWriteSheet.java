/*
 * Carries one message id as a command. equals compares only the id and hashCode is Long.hashCode
 * of it, so commands for message 7 are equal. The instanceof check keeps it unequal to other
 * command types that hold the same number.
 */
package app.support;

public final class OpenReplyWriteSheet implements SupportCommand {
  public final long messageId;

  public OpenReplyWriteSheet(long messageId) {
    this.messageId = messageId;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof OpenReplyWriteSheet)) {
      return false;
    }
    OpenReplyWriteSheet item = (OpenReplyWriteSheet)o;
    return messageId == item.messageId;
  }

  @Override
  public final int hashCode() {
    return Long.hashCode(messageId);
  }

  @Override
  public final String toString() {
    return com.google.android.gms.internal.measurement.ToStringHelper.finishWithLong(new StringBuilder("OpenReplyWriteSheet(messageId="), messageId, ')');
  }
}
