package issues

/** The issue row's favourite star ([app.issue.list.ToggleClickListener], kind 0), under the name the row adapter imports. */
typealias ActionClickListener = app.issue.list.ToggleClickListener
