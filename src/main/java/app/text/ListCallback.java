/*
 * Kotlin one-argument function that treats its argument as a list and, by mode, either forwards it
 * to a ProfileUpdateCallback (mode 0) or stores it in a ContentHolder's content items (any other
 * mode); it always returns Unit.
 */
package app.text;

import java.util.List;

import app.horoscope2.ContentHolder;
import app.ui.misc.ProfileUpdateCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListCallback implements Function1 {
    public final Object target;
    public final int mode;

    public ListCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        int mode = this.mode;
        List list = (List) p1;
        switch (mode) {
            case 0: {
                ProfileUpdateCallback callback = (ProfileUpdateCallback) this.target;
                callback.invoke(list);
                break;
            }
            default: {
                // A null list is dropped in this mode but passed on in mode 0.
                if (list != null) {
                    ContentHolder holder = (ContentHolder) this.target;
                    holder.content.items = list;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
