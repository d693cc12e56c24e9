package app.resources17;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.p_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import w1.q_2;

/**
 * Captures every argument of SettingsLayout so the call can be repeated later through Function2.invoke.
 * The fields are final, so each invoke passes the same references that were given to the
 * constructor.
 */
public final class SettingsLayoutUpdate implements Function2 {
  public final q_2 navController;

  public final String route;

  public final boolean showTopBar;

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

  public SettingsLayoutUpdate(
      q_2 navController,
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
   * The arguments are positional, and the fourteen callbacks share the type Function0. Swapping two of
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
