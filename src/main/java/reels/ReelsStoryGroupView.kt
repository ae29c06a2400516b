package reels

/**
 * The feed bar's name for its cover view.
 */
internal typealias ReelsStoryGroupView = app.reels2.ReelsStoryGroupView
