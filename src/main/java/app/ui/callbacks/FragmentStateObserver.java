/*
 * Runs one of two observers, chosen by kind. Kind 0 takes a Resource, stores its data as the
 * ArticlesFragment adapter's presentation style and redraws every item. Any other kind takes a
 * Boolean and, only when it is true, calls updateFavorite(false) on a FavoriteIssueViewHolder.
 */
package app.ui.callbacks;

import com.zenmefen.edergi.data.common.Resource;
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle;
import com.zenmefen.edergi.ui.fragment.article.ArticlesFragment;

import app.issue.list.FavoriteIssueViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observer lambdas: presentation style for ArticlesFragment, favorite state for
 * FavoriteIssueViewHolder.
 */
public final class FragmentStateObserver implements Function1 {

    public final int kind;
    public final Object target;

    public FragmentStateObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                Resource<CollectionPresentationStyle> resource = (Resource) p1;
                ArticlesFragment fragment = (ArticlesFragment) target;
                // A null resource clears the presentation style to null instead of failing.
                CollectionPresentationStyle result = resource != null
                        ? resource.getData() : null;
                fragment.articleAdapter.presentationStyle = result;
                // Every item is redrawn, because the style can change how each row looks.
                fragment.articleAdapter.notifyDataSetChanged();
                break;
            }
            default: {
                // A null value throws NullPointerException when it is unboxed; false leaves the
                // holder as it is.
                boolean favorite = (Boolean) p1;
                if (favorite) {
                    FavoriteIssueViewHolder holder = (FavoriteIssueViewHolder) target;
                    holder.updateFavorite(false);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
