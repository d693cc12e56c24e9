/*
 * Pairs an id with a nudge display mode, defaulting to 0 and HIDE.
 */
package app.resources20

data class NsfwFilter(
  val id: Long = 0,
  val state: NudgeDisplayMode = NudgeDisplayMode.HIDE
)
