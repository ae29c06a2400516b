/*
 * Runs one of two callbacks, chosen by kind. Kind 0 takes a Boolean and posts
 * ActionRunnable(fragment, 1) to the main looper for an ArticlesFragment. Any other kind puts the
 * received list into a HoroscopeCarouselHolder's adapter, redraws it and schedules a
 * HoroscopeSelectRunnable 250 ms later on the main looper.
 */
package app.ui.callbacks;

import android.os.Handler;
import android.os.Looper;

import com.zenmefen.edergi.ui.fragment.article.ArticlesFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.dispatch.ActionRunnable;
import app.horoscope.HoroscopeSelectorAdapter;
import app.horoscope2.HoroscopeCarouselHolder;
import app.horoscope2.HoroscopeSelectRunnable;

/**
 * Load observer lambdas for ArticlesFragment and HoroscopeCarouselHolder.
 */
public final class ArticlesLoadObserver implements Function1 {

    public final int kind;
    public final Object target;

    public ArticlesLoadObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                // A null argument throws NullPointerException when it is unboxed.
                boolean hasMore = (Boolean) p1;
                ArticlesFragment fragment = (ArticlesFragment) target;
                new Handler(Looper.getMainLooper()).post(
                        new ActionRunnable(fragment, 1));
                break;
            }
            default: {
                List it = (List) p1;
                HoroscopeCarouselHolder holder = (HoroscopeCarouselHolder) target;
                HoroscopeSelectorAdapter adapter = holder.adapter;
                adapter.horoscopes = it;
                adapter.notifyDataSetChanged();
                new Handler(Looper.getMainLooper()).postDelayed(
                        new HoroscopeSelectRunnable(holder, it), 250L);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
