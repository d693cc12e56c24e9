/*
 * Builds the push module's set of components for one qualifier and hands it to the ServiceRegistry
 * base. The typed getters then read those components back from the shared instances map. init
 * empties that map, so the getters see an empty registry until components are registered again.
 */
package co.ab180.airbridge.internal.module.push

import co.ab180.airbridge.internal.module.ServiceRegistry

class PushModule : ServiceRegistry() {
  /**
   * Created once with the module and not tied to any qualifier, unlike the components below.
   */
  val uninstallFilter: UninstallTrackingFilter = UninstallTrackingFilterImpl()

  override fun unregister(qualifier: String) {
    // Every component receives the same qualifier, so all of them resolve their dependencies from
    // one named scope.
    registerAll(
      SdkControllerImpl(qualifier),
      UserAttributesImpl(qualifier),
      ReceivedMessageHandler(qualifier),
      TokenHandler(qualifier),
      PushTokenRegistrarImpl(qualifier),
      InAppEventTrackerImpl(qualifier),
      UserManagerImpl(qualifier),
      DeeplinkHandlerImpl(qualifier)
    )
  }

  override fun init() {
    clear()
  }

  /**
   * Each getter returns null when its key has no entry or the stored object is not of the expected
   * type, because as? never throws.
   */
  fun getCoreComponent(): SdkController? =
    instances["a"] as? SdkController

  fun getEventComponent(): DeeplinkHandler? =
    instances["b"] as? DeeplinkHandler

  fun getDeepLinkComponent(): DeepLinkComponent? =
    instances["c"] as? DeepLinkComponent

  fun getInAppEventTracker(): InAppEventTracker? =
    instances["d"] as? InAppEventTracker

  fun getSessionComponent(): LinkEventTracker? =
    instances["f"] as? LinkEventTracker

  fun getNotificationHandler(): PushTokenRegistrar? =
    instances["r"] as? PushTokenRegistrar

  fun getUserAttributes(): UserAttributes? =
    instances["s"] as? UserAttributes

  fun getWebLinkComponent(): WebLinkComponent? =
    instances["t"] as? WebLinkComponent
}
