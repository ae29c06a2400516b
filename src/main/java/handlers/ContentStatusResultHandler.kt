/*
 * Dispatches a loaded value by kind; only kind 3 acts, casting it to a style resource and pushing
 * that style into the interviews page's article adapter.
 */
package handlers

import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.ui.fragment.interview.InterviewsFragment

/**
 * Kind 3: the interviews page's presentation style changed; its cells are redrawn in that style.
 */
class ContentStatusResultHandler(val target: Any, val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            3 -> {
                // Null resource or null data returns early, keeping the old style.
                val style = (value as Resource<CollectionPresentationStyle>?)?.data ?: return
                val fragment = target as InterviewsFragment
                fragment.articleAdapter.presentationStyle = style
                fragment.adapter.notifyDataSetChanged()
            }
        }
    }
}
