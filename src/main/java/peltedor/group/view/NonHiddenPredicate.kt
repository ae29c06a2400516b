/*
 * Predicate that keeps only story items whose isHidden flag is false.
 */
package peltedor.group.view

import app.pinicon.StoryItem

internal val NonHiddenPredicate = { it: StoryItem -> !it.isHidden }
