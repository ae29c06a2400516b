/*
 * Passes each list it receives to the related-articles adapter of the given ArticleDetailFragment
 * and returns Unit, so it can act as a Kotlin one-argument callback.
 */
package app.ui.callbacks;

import com.zenmefen.edergi.ui.fragment.article.ArticleDetailFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observer that passes related articles to the ArticleDetailFragment adapter.
 */
public final class ArticleListObserver implements Function1 {

    public final ArticleDetailFragment fragment;

    public ArticleListObserver(ArticleDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        // A non-List argument throws ClassCastException here.
        List it = (List) p1;
        this.fragment.relatedAdapter.setArticles(it);
        return Unit.INSTANCE;
    }
}
