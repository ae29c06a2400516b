/*
 * Function1 that, for kind 0, passes a list to an ArticleListObserver. For any other kind, it
 * publishes the list, sorted by IssueFavoriteDateComparator, to an IssueFavoriteViewModel's
 * favorites as a successful Resource.
 */
package app.callback;

import account.viewmodel.IssueFavoriteDateComparator;
import account.viewmodel.IssueFavoriteViewModel;

import app.ui.callbacks.ArticleListObserver;

import com.zenmefen.edergi.data.common.Resource;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class PostSortedResourceFunction implements Function1 {
    public final int kind;
    public final Object target;

    public PostSortedResourceFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        List list = (List) obj;
        switch (kind) {
            case 0:
                ((ArticleListObserver) this.target).invoke(list);
                return unit;
            default:
                ((IssueFavoriteViewModel) this.target).getFavorites().postValue(Resource.Companion.success(list != null ? CollectionsKt.sortedWith((Iterable) list, new IssueFavoriteDateComparator()) : null));
                return unit;
        }
    }
}
