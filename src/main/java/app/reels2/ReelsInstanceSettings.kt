package app.reels2

/**
 * The feed view's name for its per-instance settings.
 */
typealias ReelsInstanceSettings = ReelsInstanceSetting
