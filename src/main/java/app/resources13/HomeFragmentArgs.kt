/*
 * Holds the single menuGroup argument for a home screen and rebuilds it from either a Bundle or a
 * SavedStateHandle. Both factories follow the same rule: a missing key gives MenuGroup.COMMUNITY,
 * while a key that is present with a null value throws IllegalArgumentException. Equality and
 * hashing use only menuGroup.
 */
package app.resources13

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.lantania.model.MenuGroup
import java.io.Serializable

class HomeFragmentArgs(
    val menuGroup: MenuGroup) : NavArgs {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as HomeFragmentArgs

    if (menuGroup != other.menuGroup) return false

    return true
  }

  override fun hashCode(): Int {
    var result = menuGroup.hashCode()
    return result
  }

  override fun toString(): String {
    return "HomeFragmentArgs(menuGroup=$menuGroup)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HomeFragmentArgs {
      // Sets the bundle's class loader to this class's loader before reading, so that a parcelled
      // MenuGroup can be unmarshalled.
      bundle.classLoader = HomeFragmentArgs::class.java.classLoader
      val __menuGroup : MenuGroup?
      if (bundle.containsKey("menuGroup")) {
        // MenuGroup must be Parcelable or Serializable to be read with bundle.get; if it is
        // neither, reading fails with UnsupportedOperationException whenever the key is present.
        if (Parcelable::class.java.isAssignableFrom(MenuGroup::class.java) ||
            Serializable::class.java.isAssignableFrom(MenuGroup::class.java)) {
          __menuGroup = bundle.get("menuGroup") as MenuGroup?
        } else {
          throw UnsupportedOperationException(MenuGroup::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__menuGroup == null) {
          throw IllegalArgumentException("Argument \"menuGroup\" is marked as non-null but was passed a null value.")
        }
      } else {
        // An absent key falls back to the default group rather than failing.
        __menuGroup = MenuGroup.COMMUNITY
      }
      return HomeFragmentArgs(__menuGroup)
    }

    /**
     * The same argument read from a view model's SavedStateHandle, with fromBundle's default.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomeFragmentArgs {
      val __menuGroup : MenuGroup?
      if (savedStateHandle.contains("menuGroup")) {
        __menuGroup = savedStateHandle["menuGroup"]
        if (__menuGroup == null) {
          throw IllegalArgumentException("Argument \"menuGroup\" is marked as non-null but was passed a null value")
        }
      } else {
        __menuGroup = MenuGroup.COMMUNITY
      }
      return HomeFragmentArgs(__menuGroup)
    }
  }
}
