package app.resources17;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.p_2;
import sy.a_2;
import sy.e_2;
import w1.q_2;

/**
 * Captures every argument of SettingsLayout so the call can be repeated later through e_2.invoke.
 * The fields are final, so each invoke passes the same references that were given to the
 * constructor.
 */
public final class SettingsLayoutUpdate implements e_2 {
  public final q_2 navController;

  public final String route;

  public final boolean showTopBar;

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

  public SettingsLayoutUpdate(
      q_2 navController,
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
      boolean showTopBar,
      int flags) {
    this.navController = navController;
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
    this.showTopBar = showTopBar;
  }

  /**
   * The arguments are positional, and the fourteen callbacks share the type a_2. Swapping two of
   * them still compiles but wires the wrong click handler, so this order must match
   * SettingsLayout's parameter list. The incoming changed argument is not read; k_2.I(1) is passed
   * instead. A composer that is not a p_2 throws ClassCastException at the cast. The return value
   * is always ey.c0_2.a.
   */
  @Override
  public final Object invoke(Object composer, Object changed) {
    // Re-runs the settings layout with the captured arguments.
    SettingsScreenKt.SettingsLayout(
        navController,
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
        showTopBar,
        (p_2) composer,
        k_2.I(1));
    return ey.c0_2.a;
  }
}
