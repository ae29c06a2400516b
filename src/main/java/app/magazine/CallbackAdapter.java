/*
 * Adapts four unrelated callbacks to one Kotlin single-argument function, picking the behaviour
 * from kind and casting target to the type that branch expects. Each branch casts the argument,
 * forwards it or reacts to it, and returns Unit.INSTANCE. kind and target must match, because a
 * mismatched pair fails with a ClassCastException when invoke runs.
 */
package app.magazine;

import app.adapter.NewspaperHeadlineAdapter;
import headlinesection.NewspaperHeadlinesViewHolder;
import app.profile.listeners.NotificationActionLambda;
import app.ui.misc.ProfileUpdateCallback;

import com.zenmefen.edergi.data.common.Resource;
import com.zenmefen.edergi.data.model.entity.content.NewspaperHeadline;
import com.zenmefen.edergi.ui.fragment.magazine.MagazinesFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackAdapter implements Function1 {
    public final Object target;
    public final int kind;

    public CallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Integer num = (Integer) obj;
                // Kind 0 forwards the integer only when an error handler is set, so a null handler
                // makes the call do nothing.
                NotificationActionLambda notificationActionLambda = ((PushInboxAdapter) this.target).getErrorHandler();
                if (notificationActionLambda != null) {
                    notificationActionLambda.invoke(num);
                }
                return Unit.INSTANCE;
            case 1:
                List list = (List) obj;
                ((ProfileUpdateCallback) this.target).invoke(list);
                return Unit.INSTANCE;
            case 2:
                Resource resource = (Resource) obj;
                ((MagazinesFragment) this.target).getViewModel().loadCategoryContent();
                return Unit.INSTANCE;
            default:
                // Any kind other than 0, 1 or 2 lands here, and a null list leaves the adapter
                // untouched.
                List<NewspaperHeadline> list2 = (List) obj;
                if (list2 != null) {
                    NewspaperHeadlineAdapter newspaperHeadlineAdapter = ((NewspaperHeadlinesViewHolder) this.target).getAdapter();
                    ArrayList arrayList = new ArrayList();
                    NewspaperHeadline.Companion companion = NewspaperHeadline.Companion;
                    // The dummy headline goes first, so the adapter's list is always one longer
                    // than the incoming one; three headlines become four entries.
                    arrayList.add(companion.getDummy());
                    arrayList.addAll(list2);
                    newspaperHeadlineAdapter.setHeadlines(arrayList);
                    newspaperHeadlineAdapter.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
        }
    }
}
