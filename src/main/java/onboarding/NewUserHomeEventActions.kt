package onboarding

/** What the new user home's mission section does when its dismiss button is tapped. */
interface NewUserHomeEventActions {
    fun onDismiss()
}
