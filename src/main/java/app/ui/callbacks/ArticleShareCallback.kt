/*
 * Invoked with the loaded category list. It posts a share event for the current article, then
 * shares a picture of the article card with a caption and link. The picture is made by capturing
 * the card view and saving it to `filePath` as a temporary image. If the article data is missing,
 * nothing happens at all.
 */
package app.ui.callbacks

import app.helpers.ShareUtils
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.data.model.enums.ArticleType
import com.zenmefen.edergi.managers.GenericEventManager
import com.zenmefen.edergi.ui.fragment.article.ArticleDetailFragment

class ArticleShareCallback(
    val fragment: ArticleDetailFragment,
    val filePath: String
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val data = fragment.articleResource?.data ?: return
        // The article's category is found by id. A null list or no match falls back to
        // `Category.getDummy()`, so the event always gets a category.
        val category = (p1 as List<Category>?)?.find { it.id == data.categoryId } ?: Category.getDummy()
when(data.type){ArticleType.Interview -> {
                GenericEventManager.postInterviewShareEvent(data, category)
            }
            else -> {
                GenericEventManager.postArticleShareEvent(data, category)
            }
        }
        val name = data.name ?: ""
        // Interviews and other article types get different caption text and query parameters, and
        // each ends with the article id.
        val text = when(data.type){ArticleType.Interview -> {
                "\n\"Günlük Röportajlar” e-dergi’de. Hemen İncele!\nhttps://magazine.example/m/app/dre.aspx?interview=" + data.id
            }
            else -> {
                "\n\"Günlük Makaleler” e-dergi’de. Hemen İncele!\nhttps://magazine.example/m/app/dre.aspx?article=" + data.id
            }
        }
        // The share event is already posted before this point, so a missing binding or card skips
        // only the image share.
        val card = (fragment.binding ?: return).card ?: return
        // Steps run in order: the card is captured as an image, saved to `filePath`, and that
        // saved file is shared.
        ShareUtils.shareImage(ShareUtils.saveTempImage(filePath, ShareUtils.captureView(card)), text, name)
    }
}
