package domain

import javax.inject.Inject

/** Dismissing the new user's mission section; NewUserHomeViewModel takes it but calls no member of it. */
class DismissMissionUseCase @Inject constructor()
