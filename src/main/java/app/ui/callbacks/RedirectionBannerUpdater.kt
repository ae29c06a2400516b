/*
 * Decides, once the current User is known, whether the article detail screen shows its redirection
 * button and what the button says. The button appears only for a loaded article with a valid
 * redirection type and a non-guest user. In that case the scroll view gets an ItemBoundListener
 * and the label follows the redirection type. In every other case, including a missing article or
 * user, the button is hidden.
 */
package app.ui.callbacks

import android.view.View
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.auth.User
import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.data.model.enums.ArticleRedirectionType
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.ui.fragment.article.ArticleDetailFragment
import app.ui.binding.HomeBindingBase

class RedirectionBannerUpdater(
    val resource: Resource<Article>,
    val binding: HomeBindingBase,
    val fragment: ArticleDetailFragment,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A null value is allowed here and leads to the hidden branch below.
        val user: User? = value as User?
        resource.data?.let { article ->
            val isValidRedirection = article.redirectionType?.isValid() ?: false
            if (isValidRedirection && user != null && user.guest == false) {
                binding.loadMoreButton.visibility = View.VISIBLE
                fragment.binding?.let {
                    // The listener goes on the fragment's own binding; if that binding is null, no
                    // listener is attached, but the button still becomes visible.
                    it.scrollView.setOnScrollChangeListener(ItemBoundListener(it, fragment))
                }
                // Redirection types not listed here leave the button visible with whatever text it
                // already had.
                when (article.redirectionType) {
                    ArticleRedirectionType.Paper, ArticleRedirectionType.Issue -> {
                        // Paper and Issue share one branch whose label depends on the paper type;
                        // any other paper type leaves the current text unchanged.
                        if (article.redirectionPaperType == PaperType.Magazine) {
                            binding.loadMoreButton.text = fragment.getString(R.string.open_paper)
                        } else if (article.redirectionPaperType == PaperType.Newspaper) {
                            binding.loadMoreButton.text = fragment.getString(R.string.open_issue)
                        }
                    }
                    ArticleRedirectionType.MindMap -> {
                        binding.loadMoreButton.text = fragment.getString(R.string.open_mind_map)
                    }
                    ArticleRedirectionType.Quiz -> {
                        binding.loadMoreButton.text = fragment.getString(R.string.open_quiz)
                    }
                    ArticleRedirectionType.Videos -> {
                        binding.loadMoreButton.text = fragment.getString(R.string.open_videos)
                    }
                    ArticleRedirectionType.OnlineExams -> {
                        binding.loadMoreButton.text = fragment.getString(R.string.open_online_exams)
                    }
                    ArticleRedirectionType.Games -> {
                        binding.loadMoreButton.text = fragment.getString(R.string.open_games)
                    }
                    else -> {}
                }
            } else {
                binding.loadMoreButton.visibility = View.GONE
            }
        } ?: run {
            binding.loadMoreButton.visibility = View.GONE
        }
    }
}
