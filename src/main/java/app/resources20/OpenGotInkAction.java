/*
 * Holds the arguments for a navigation action that opens the got-ink destination. The constructor
 * stores amount, balance, type and bonus and fixes the action id. getArguments copies those values
 * into a Bundle, along with a null text and a true isBalanceVisible. equals, hashCode and toString
 * use the same values.
 */
package app.resources20;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;
import app.navigation3.ViewIds;

import com.lantania.model.ads.GotInkType;

import java.io.Serializable;

/**
 * Class that holds a navigation action.
 */
public final class OpenGotInkAction implements NavDirections {

  public OpenGotInkAction(int amount, int balance, GotInkType type, boolean bonus) {
    this.type = type;
    this.amount = amount;
    this.bonus = bonus;
    this.balance = balance;
    // The id is always ViewIds.open_got_ink, so every instance fires the same action; equals
    // leaves it out.
    this.actionId = ViewIds.open_got_ink;
  }

  public final GotInkType type;

  public final int amount;

  public final boolean bonus;

  public final int balance;

  public final int actionId;

  @Override
  public int getActionId() {
    return this.actionId;
  }

  @Override
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    // Tests the declared class, not the value, so the same branch runs on every call. Parcelable
    // wins when both apply, and enums take the Serializable branch.
    if (Parcelable.class.isAssignableFrom(GotInkType.class)) {
      __outBundle.putParcelable("type", (Parcelable) (Object) this.type);
    } else if (Serializable.class.isAssignableFrom(GotInkType.class)) {
      __outBundle.putSerializable("type", (Serializable) this.type);
    } else {
      throw new UnsupportedOperationException(GotInkType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    __outBundle.putInt("amount", this.amount);
    __outBundle.putBoolean("bonus", this.bonus);
    // text and isBalanceVisible are constants, not fields, so every Bundle carries a null text and
    // a visible balance.
    __outBundle.putString("text", null);
    __outBundle.putInt("balance", this.balance);
    __outBundle.putBoolean("isBalanceVisible", true);
    return __outBundle;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof OpenGotInkAction)) return false;
    OpenGotInkAction that = (OpenGotInkAction) o;
    return this.type == that.type && this.amount == that.amount && this.bonus == that.bonus && this.balance == that.balance;
  }

  @Override
  public int hashCode() {
    // type must be non-null here or a NullPointerException is thrown, although equals and toString
    // accept null.
    int __result = this.type.hashCode();
    __result = 31 * __result + this.amount;
    __result = 31 * __result + Boolean.hashCode(this.bonus);
    __result = 31 * __result + this.balance;
    // text is always null and adds nothing
    __result = 31 * __result;
    __result = 31 * __result + Boolean.hashCode(true);
    return __result;
  }

  @Override
  public String toString() {
    return "OpenGotInk("
        + "type=" + this.type + ", "
        + "amount=" + this.amount + ", "
        + "bonus=" + this.bonus + ", "
        + "balance=" + this.balance + ", "
        + "text=" + null + ", "
        + "isBalanceVisible=" + true
        + ")";
  }
}
