package app.resources17;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.p_2;
import app.navigation2.c0_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import w1.q_2;

/**
 * Captures every argument of SettingsRoute so the call can be repeated through Function2.invoke. Unlike
 * SettingsLayoutUpdate, this class carries navHost and viewModelRef and has no showTopBar. The
 * fields are final, so each invoke reuses the references given at construction.
 */
public final class SettingsRouteUpdate implements Function2 {
  public final c0_2 navHost;

  public final String route;

  public final q_2 navController;

  public final ChromeEventListener viewModelRef;

  public final Function0 onProfileClick;

  public final Function0 onLanguageClick;

  public final Function0 onThemeClick;

  public final Function0 onNotificationClick;

  public final Function0 onPrivacyClick;

  public final Function0 onDownloadClick;

  public final Function0 onSupportClick;

  public final Function0 onLogoutClick;

  public final Function0 onDeleteAccountClick;

  public final Function0 onRateClick;

  public final Function0 onSandboxClick;

  public final Function0 onTermsClick;

  public final Function0 onLicensesClick;

  public final Function0 onFooterClick;

  public SettingsRouteUpdate(
      c0_2 navHost,
      Function0 onProfileClick,
      Function0 onLanguageClick,
      Function0 onThemeClick,
      Function0 onNotificationClick,
      Function0 onPrivacyClick,
      Function0 onDownloadClick,
      Function0 onSupportClick,
      Function0 onLogoutClick,
      Function0 onDeleteAccountClick,
      Function0 onRateClick,
      Function0 onSandboxClick,
      Function0 onTermsClick,
      Function0 onLicensesClick,
      Function0 onFooterClick,
      String route,
      q_2 navController,
      ChromeEventListener viewModelRef,
      int flags) {
    this.navHost = navHost;
    this.onProfileClick = onProfileClick;
    this.onLanguageClick = onLanguageClick;
    this.onThemeClick = onThemeClick;
    this.onNotificationClick = onNotificationClick;
    this.onPrivacyClick = onPrivacyClick;
    this.onDownloadClick = onDownloadClick;
    this.onSupportClick = onSupportClick;
    this.onLogoutClick = onLogoutClick;
    this.onDeleteAccountClick = onDeleteAccountClick;
    this.onRateClick = onRateClick;
    this.onSandboxClick = onSandboxClick;
    this.onTermsClick = onTermsClick;
    this.onLicensesClick = onLicensesClick;
    this.onFooterClick = onFooterClick;
    this.route = route;
    this.navController = navController;
    this.viewModelRef = viewModelRef;
  }

  /**
   * The order is positional: navHost, then the fourteen Function0 callbacks, then route, navController
   * and viewModelRef. Swapping callbacks compiles silently but misroutes clicks. The changed
   * argument is ignored in favour of k_2.I(1). A non-p_2 composer fails at the cast with
   * ClassCastException. The return value is always ey.c0_2.a.
   */
  @Override
  public final Object invoke(Object composer, Object changed) {
    // Re-runs the settings route with the captured arguments.
    SettingsScreenKt.SettingsRoute(
        navHost,
        onProfileClick,
        onLanguageClick,
        onThemeClick,
        onNotificationClick,
        onPrivacyClick,
        onDownloadClick,
        onSupportClick,
        onLogoutClick,
        onDeleteAccountClick,
        onRateClick,
        onSandboxClick,
        onTermsClick,
        onLicensesClick,
        onFooterClick,
        route,
        navController,
        viewModelRef,
        (p_2) composer,
        k_2.I(1));
    return ey.c0_2.a;
  }
}
