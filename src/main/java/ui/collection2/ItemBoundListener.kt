package ui.collection2

import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.data.model.entity.content.Category

/**
 * The interview row's categories: once the interviews arrive, the row lists the loaded categories
 * that hold at least one of them, after the placeholder for all.
 */
class ItemBoundListener(
    private val categories: List<Category>?,
    private val holder: ContentViewHolder
) : (List<Article>) -> Any? {

    override fun invoke(articles: List<Article>): Any? {
        val used = articles.mapNotNull { it.categoryId }.toSet()
        holder.categoryPickerAdapter.categories = listOf(Category.dummy) + (categories ?: emptyList()).filter { it.id in used }
        return Unit
    }
}
