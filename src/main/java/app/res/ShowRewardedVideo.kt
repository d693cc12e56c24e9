package app.res

/**
 * Unlock state that shows a rewarded video for an episode; the uuid ties the reward to this request.
 */
data class ShowRewardedVideo(val uuid: String, val episodeId: Long) : UnlockState()
