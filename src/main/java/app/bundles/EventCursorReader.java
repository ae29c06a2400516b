/*
 * Combines three roles: a listener event that only casts its argument, a cursor reader, and a
 * session callback handler f. apply walks the cursor from its current position, fills a builder
 * from columns 1 to 3 of every row and collects one built object per row in an ArrayList. An empty
 * cursor yields an empty list.
 */
package app.bundles;

import android.database.Cursor;
import android.util.Base64;

import androidx.media3.session.F1_2;
import androidx.media3.session.j3_2;
import androidx.media3.session.r1_2;
import androidx.media3.session.x3_2;

import java.util.ArrayList;

public final class EventCursorReader implements app.support.ListenerSet.Event, j3_2.e_2, com.google.android.datatransport.runtime.scheduling.persistence.o_2.a_2 {
    public EventCursorReader(Object first, Object second) {
    }

    @Override
    public void invoke(Object o) {
        ((PlayerListener) o).getClass();
    }

    @Override
    public Object apply(Object o) {
        Cursor cursor = (Cursor) o;
        ArrayList arrayList = new ArrayList<>();
        while (cursor.moveToNext()) {
            com.google.android.datatransport.runtime.d_2.a_2 builder = com.google.android.datatransport.runtime.m_2.a();
            builder.b(cursor.getString(1));
            builder.d(app.scheduling.PriorityMapping.fromInt(cursor.getInt(2)));
            String encoded = cursor.getString(3);
            // Column 3 is decoded as Base64 with default flags. A null column gives null rather
            // than an empty array, and malformed text makes Base64.decode throw
            // IllegalArgumentException.
            builder.c(encoded == null ? null : Base64.decode(encoded, 0));
            arrayList.add(builder.a());
        }
        return arrayList;
    }

    @Override
    public Object f(F1_2 session, r1_2.d_2 controller, int extra) {
        session.w(controller);
        session.e.getClass();
        com.google.common.util.concurrent.q_2 future = com.google.common.util.concurrent.l_2.g(new x3_2(-6));
        app.support.Assertions.checkNotNull(future, "Callback.onSetRating must return non-null future");
        return future;
    }

    public EventCursorReader() {
    }
}
