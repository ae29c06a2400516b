package share

/** What a link share dialog reports: the link copied, or shared through another app. */
enum class ShareAction { CopyLink, ShareLinkVia }
