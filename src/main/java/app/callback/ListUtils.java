/*
 * Static precondition checks and list helpers, each throwing a standard Java exception on bad
 * input.
 */
package app.callback;

import com.google.common.base.Predicate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class ListUtils {
    public static final int ZERO_COUNT = 0;
    public static final int ZERO_VALUE = 0;

    public static void checkArgument(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkNotNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Lists are answered in constant time by index, and other iterables are walked to the end. An
     * empty non-List iterable throws NoSuchElementException from the first next() call.
     */
    public static <E> E getLast(Iterable<E> iterable) {
        E next;
        if (iterable instanceof List) {
            List<E> list = (List<E>) iterable;
            if (list.isEmpty()) {
                throw new NoSuchElementException();
            }
            return list.get(list.size() - 1);
        }
        Iterator<E> it = iterable.iterator();
        do {
            next = it.next();
        } while (it.hasNext());
        return next;
    }

    /**
     * A non-null empty list gives null, and a non-empty one gives its last element by index.
     */
    public static <E> E getLastOrNull(ArrayList<E> arrayList) {
        if (arrayList != null && arrayList.isEmpty()) {
            return null;
        }
        if (arrayList != null) {
            return arrayList.get(arrayList.size() - 1);
        }
        Iterator<E> it = arrayList.iterator();
        if (!it.hasNext()) {
            return null;
        }
        E next = it.next();
        while (it.hasNext()) {
            next = it.next();
        }
        return next;
    }

    public static <E> void removeMatching(List<E> list, Predicate predicate, int from, int to) {
        // Entries after "to" are removed only when they match; entries in [from, to) always go.
        int size = list.size() - 1;
        while (size > to) {
            if (predicate.apply(list.get(size))) {
                list.remove(size);
            }
            size -= 1;
        }
        int i = to - 1;
        while (i >= from) {
            list.remove(i);
            i -= 1;
        }
    }
}
