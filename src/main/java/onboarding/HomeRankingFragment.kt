package onboarding

import androidx.fragment.app.Fragment

/**
 * The fragment of the new user home's ranking container. Nothing in the tree gives it content
 * (no ranking list of its own), so it holds the container's place only.
 */
class HomeRankingFragment : Fragment()
