package app.reels

/**
 * The feed item's names for its header (the group's icon, name and position) and its sidebar
 * (like and share).
 */
internal typealias PeltedorHeaderView = GroupViewHolder
internal typealias ReelsSidebarView = ZentaBexItemView
