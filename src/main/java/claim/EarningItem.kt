/*
 * Holds one earning entry: source, load state, reward and progress counts.
 */
package claim

data class EarningItem(
    val type: ClaimSource,
    val status: LoadState = LoadState.OK,
    val rewardAmount: Int,
    val current: Int = 0,
    val max: Int = -1,
)
