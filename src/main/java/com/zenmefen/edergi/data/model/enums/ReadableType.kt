/*
 * Tags each kind of readable content with a stable integer code, -1 meaning Unknown. Two lookups
 * map to a tag, one from a stored code and one from an object's runtime class, so an item can be
 * recorded and later classified again.
 */
package com.zenmefen.edergi.data.model.enums

import com.zenmefen.edergi.data.model.entity.account.BookmarkWrapper
import com.zenmefen.edergi.data.model.entity.account.IssueFavorite
import com.zenmefen.edergi.data.model.entity.account.IssueLibraryStatus
import com.zenmefen.edergi.data.model.entity.account.Screenshot
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.entity.content.IssueAddition
import com.zenmefen.edergi.data.model.entity.content.NewspaperHeadline
import com.zenmefen.edergi.data.model.entity.content.SuggestedIssue
import com.zenmefen.edergi.data.model.interfaces.Readable

enum class ReadableType(val value: Int) {
    Unknown(-1),
    Issue(0),
    IssueAddition(1),
    IssueLibraryStatus(2),
    BookmarkWrapper(3),
    IssueFavorite(4),
    Screenshot(5),
    NewspaperHeadline(6),
    SuggestedIssue(7);

    companion object {
        /**
         * Inverse of value: 3 gives BookmarkWrapper, and any code outside 0 to 7, -1 included,
         * gives Unknown.
         */
        fun getReadableType(value: Int): ReadableType {
            return when(value) {
                0 -> Issue
                1 -> IssueAddition
                2 -> IssueLibraryStatus
                3 -> BookmarkWrapper
                4 -> IssueFavorite
                5 -> Screenshot
                6 -> NewspaperHeadline
                7 -> SuggestedIssue
                else -> Unknown
            }
        }

        /**
         * In the is checks the names resolve to the imported entity classes, while after each
         * arrow they name this enum's entries. The checks run in order and the first match wins,
         * so IssueAddition is tested before Issue.
         */
        fun getReadableType(readable: Readable): ReadableType {
            return when {
                readable is IssueAddition -> IssueAddition
                readable is Issue -> Issue
                readable is IssueLibraryStatus -> IssueLibraryStatus
                readable is BookmarkWrapper -> BookmarkWrapper
                readable is IssueFavorite -> IssueFavorite
                readable is Screenshot -> Screenshot
                readable is NewspaperHeadline -> NewspaperHeadline
                readable is SuggestedIssue -> SuggestedIssue
                else -> Unknown
            }
        }
    }
}
