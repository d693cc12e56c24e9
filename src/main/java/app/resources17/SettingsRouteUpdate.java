package app.resources17;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.p_2;
import app.navigation2.c0_2;
import sy.a_2;
import sy.e_2;
import w1.q_2;

/**
 * Captures every argument of SettingsRoute so the call can be repeated through e_2.invoke. Unlike
 * SettingsLayoutUpdate, this class carries navHost and viewModelRef and has no showTopBar. The
 * fields are final, so each invoke reuses the references given at construction.
 */
public final class SettingsRouteUpdate implements e_2 {
  public final c0_2 navHost;

  public final String route;

  public final q_2 navController;

  public final ChromeEventListener viewModelRef;

  public final a_2 onProfileClick;

  public final a_2 onLanguageClick;

  public final a_2 onThemeClick;

  public final a_2 onNotificationClick;

  public final a_2 onPrivacyClick;

  public final a_2 onDownloadClick;

  public final a_2 onSupportClick;

  public final a_2 onLogoutClick;

  public final a_2 onDeleteAccountClick;

  public final a_2 onRateClick;

  public final a_2 onSandboxClick;

  public final a_2 onTermsClick;

  public final a_2 onLicensesClick;

  public final a_2 onFooterClick;

  public SettingsRouteUpdate(
      c0_2 navHost,
      a_2 onProfileClick,
      a_2 onLanguageClick,
      a_2 onThemeClick,
      a_2 onNotificationClick,
      a_2 onPrivacyClick,
      a_2 onDownloadClick,
      a_2 onSupportClick,
      a_2 onLogoutClick,
      a_2 onDeleteAccountClick,
      a_2 onRateClick,
      a_2 onSandboxClick,
      a_2 onTermsClick,
      a_2 onLicensesClick,
      a_2 onFooterClick,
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
   * The order is positional: navHost, then the fourteen a_2 callbacks, then route, navController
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
