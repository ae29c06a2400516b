package reels

import app.reels2.StoryGroupView2

/**
 * The feed bar's name for its cover view.
 */
internal typealias ReelsStoryGroupView = StoryGroupView2
