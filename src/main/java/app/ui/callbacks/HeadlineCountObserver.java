/*
 * Runs one of two observers on a binding and fragment pair, chosen by kind. Kind 0 formats the
 * count into R.string.view_count through the ArticleDetailFragment and shows it in the
 * HomeBindingBase hint text. Any other kind, when it gets true, enables the ReaderBaseBinding
 * share button and marks the NewspaperHeadlinesFragment as a favorite. The binding and fragment
 * must have the types that their kind casts to.
 */
package app.ui.callbacks;

import androidx.databinding.ViewDataBinding;

import com.zenmefen.edergi.R;
import com.zenmefen.edergi.ui.fragment.article.ArticleDetailFragment;
import com.zenmefen.edergi.ui.fragment.newspaper.NewspaperHeadlinesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.zenmefen.edergi.ui.fragment.BaseFragment;
import app.ui.binding.HomeBindingBase;
import app.ui.binding.ReaderBaseBinding;

/**
 * Observer lambdas: count text for ArticleDetailFragment, share button and favorite
 * state for NewspaperHeadlinesFragment.
 */
public final class HeadlineCountObserver implements Function1 {

    public final int kind;
    public final ViewDataBinding binding;
    public final BaseFragment fragment;

    public HeadlineCountObserver(ViewDataBinding binding,
            BaseFragment fragment, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                Integer count = (Integer) p1;
                HomeBindingBase binding = (HomeBindingBase) this.binding;
                String text = ((ArticleDetailFragment) fragment).getString(R.string.view_count,
                        count != null ? count : 0);
                binding.hintText.setText(text);
                break;
            }
            default: {
                boolean isFavorite = (Boolean) p1;
                // False changes nothing, so the share button is never disabled here.
                if (isFavorite) {
                    ReaderBaseBinding binding = (ReaderBaseBinding) this.binding;
                    binding.shareButton.setEnabled(true);
                    ((NewspaperHeadlinesFragment) fragment).setFavorite(true);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
