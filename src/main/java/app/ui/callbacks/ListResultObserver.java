/*
 * Runs one of two observers on a list result, chosen by kind. Kind 0 passes the list to the
 * related-articles adapter of an ArticleDetailFragment, and any other kind hands it to
 * SearchFragment.setMostSearched for a SearchFragment. The target must match its kind's cast, and
 * both branches return Unit.
 */
package app.ui.callbacks;

import com.zenmefen.edergi.ui.fragment.article.ArticleDetailFragment;
import com.zenmefen.edergi.ui.fragment.home.SearchFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.zenmefen.edergi.ui.fragment.BaseFragment;

/**
 * List result observer lambdas for ArticleDetailFragment and SearchFragment.
 */
public final class ListResultObserver implements Function1 {

    public final int kind;
    public final BaseFragment target;

    public ListResultObserver(BaseFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                List articles = (List) p1;
                ((ArticleDetailFragment) target).relatedAdapter.setArticles(articles);
                break;
            }
            default: {
                List articles = (List) p1;
                SearchFragment fragment = (SearchFragment) target;
                // setMostSearched is static and takes the fragment as an argument.
                SearchFragment.setMostSearched(fragment, articles);
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
