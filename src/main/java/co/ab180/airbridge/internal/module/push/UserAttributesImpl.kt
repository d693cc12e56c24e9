/*
 * Delegates each user identity and attribute change to the SdkCore resolved for one qualifier. No
 * checks or transformation happen here. Every call goes through .value on the injected holder, so
 * ordering and validation depend on SdkCore.
 */
package co.ab180.airbridge.internal.module.push

import co.ab180.airbridge.core.common.di.DebrisComponent
import co.ab180.airbridge.core.common.di.named
import co.ab180.airbridge.internal.SdkCore
import app.serialization.marker.LazyHolder

internal class UserAttributesImpl(
  qualifier: String
) : UserAttributes {

  /**
   * Resolved by SdkCore type and named(qualifier).
   */
  private val userManager: LazyHolder<SdkCore> =
    DebrisComponent.inject(SdkCore::class.java, named(qualifier))

  /**
   * Clearing may be wider than alias or attributes alone, depending on what SdkCore does.
   */
  override fun clearUser() {
    userManager.value.clearUser()
  }

  override fun clearUserAlias() {
    userManager.value.clearUserAlias()
  }

  override fun clearUserAttributes() {
    userManager.value.clearUserAttributes()
  }

  override fun setUserAlias(key: String, value: String) {
    userManager.value.setUserAlias(key, value)
  }

  override fun setUserEmail(email: String) {
    userManager.value.setUserEmail(email)
  }

  override fun setUserID(id: String) {
    userManager.value.setUserID(id)
  }

  override fun setUserPhone(phone: String) {
    userManager.value.setUserPhone(phone)
  }

  /**
   * Routed to SdkCore.setAttribute under a different method name, and null values are passed
   * along.
   */
  override fun setUserAttribute(key: String, value: Any?) {
    userManager.value.setAttribute(key, value)
  }
}
