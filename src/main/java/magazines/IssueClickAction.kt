package magazines

/** The issue row's action button: ActionClickListener's favourite toggle (action 0). */
typealias IssueClickAction = ui.collection.ActionClickListener
