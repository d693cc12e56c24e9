/*
 * Acts as a three-argument function that chooses the settings body for the stored session state.
 * It takes padding values, a composer and an Int mask, adjusts the mask, and then calls either
 * AuthorizedSettingsContent or UnauthorizedSettingsContent. Both calls get the title, the
 * download-footer flag and the same chained value built from the padding values and the ghost
 * colour resource. The authorized call receives all fourteen section lambdas, from profileHeader
 * to logoutSection. The unauthorized call receives footerContent and seven of those sections.
 */
package app.resources17

import androidx.compose.runtime.u_2
import com.google.common.util.concurrent.g0_2
import com.lantania.auth.SessionState
import layout.e1_2
import layout.o1_2

class SettingsScreenContent(
    private val sessionState: SessionState,
    private val profileHeader: Function0<*>,
    private val accountSection: Function0<*>,
    private val notificationSection: Function0<*>,
    private val privacySection: Function0<*>,
    private val displaySection: Function0<*>,
    private val languageSection: Function0<*>,
    private val aboutSection: Function0<*>,
    private val helpSection: Function0<*>,
    private val legalSection: Function0<*>,
    private val dataSection: Function0<*>,
    private val storageSection: Function0<*>,
    private val cacheSection: Function0<*>,
    private val debugSection: Function0<*>,
    private val logoutSection: Function0<*>,
    private val title: String,
    private val showDownloadFooter: Boolean,
    private val footerContent: Function0<*>,
) : (Any?, Any?, Any?) -> Unit {

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ) {
        val paddingValues = p1 as e1_2
        val composer = p2 as u_2
        // When bits 1 and 2 of the incoming mask (value 6) are both clear, 4 is added if
        // composer.f returns true for the padding values, and 2 otherwise. If either bit is
        // already set, the mask is kept as given, so 0 becomes 4 or 2.
        val p3 = (p3 as Int).let {
            if ((it and 6) == 0) it or if (composer.f(paddingValues)) 4 else 2 else it
        }
        // The second argument is false only when the mask ANDed with 19 equals exactly 18. A mask
        // of 18 gives false, while 4 and 2 yield 0 and 2 and so give true. When R returns false,
        // only U is called.
        if (composer.R(p3 and 1, (p3 and 19) != 18)) {
            // Authorized is matched by type and Unauthorized by equality. Any other state falls
            // through to the throwing branch.
            if (sessionState is SessionState.Authorized) {
                composer.a0(-676801388)
                AuthorizedSettingsContent(
                    c0.p_2.d(
                        h0.b_2.q(w1.n_2.a, paddingValues),
                        g0_2.i(
                            R.color.ghost,
                            composer
                        ), d2.b0_2.b
                    ).d(o1_2.c),
                    profileHeader,
                    accountSection,
                    notificationSection,
                    privacySection,
                    displaySection,
                    languageSection,
                    aboutSection,
                    helpSection,
                    legalSection,
                    dataSection,
                    storageSection,
                    cacheSection,
                    debugSection,
                    logoutSection,
                    title,
                    showDownloadFooter,
                    composer,
                    0
                )
                composer.q(false)
            } else if (sessionState == SessionState.Unauthorized) {
                composer.a0(-675581817)
                // The unauthorized call takes footerContent first and the chained value last, the
                // reverse of the authorized call's order.
                UnauthorizedSettingsContent(
                    footerContent,
                    displaySection,
                    helpSection,
                    legalSection,
                    dataSection,
                    storageSection,
                    debugSection,
                    logoutSection,
                    title,
                    showDownloadFooter,
                    c0.p_2.d(
                        h0.b_2.q(w1.n_2.a, paddingValues),
                        g0_2.i(
                            R.color.ghost,
                            composer
                        ), d2.b0_2.b
                    ).d(o1_2.c),
                    composer,
                    0
                )
                composer.q(false)
            } else {
                // Every branch, including this one, calls a0 with its own constant and then
                // q(false). Here that pair runs before the exception is thrown.
                composer.a0(947997360)
                composer.q(false)
                throw NoWhenBranchMatchedException()
            }
        } else {
            composer.U()
        }
    }
}
