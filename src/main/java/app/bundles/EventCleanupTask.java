/*
 * One object serves three interfaces from the same two fields, and what the fields hold depends on
 * which method the caller uses. As a listener event it passes them to PlayerListener.onLoadData.
 * As a database function it runs the SQL text in sql, groups events with 16 or more attempts by
 * transport name, passes each count to db.c and then deletes those rows. As a track info factory
 * it creates one TextTrackInfo per group track.
 */
package app.bundles;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class EventCleanupTask implements app.support.ListenerSet.Event, com.google.android.datatransport.runtime.scheduling.persistence.o_2.a_2, app.selection.TrackSelector.TrackInfo.Factory {
    /**
     * Cast to a ListenerBuilder in invoke, to o_2 in apply and to Parameters in create, so an
     * object of the wrong type throws ClassCastException.
     */
    public final Object store;
    public final Object sql;

    public EventCleanupTask(Object store, Object sql) {
        this.store = store;
        this.sql = sql;
    }

    @Override
    public void invoke(Object o) {
        ((PlayerListener) o).onLoadData((PlayerListener.ListenerBuilder) store, (app.source.LoadData) sql);
    }

    // Runs the given statement, records events that reached the retry limit as dropped, then deletes them.
    @Override
    public Object apply(Object input) {
        SQLiteDatabase database = (SQLiteDatabase) input;
        com.google.android.datatransport.runtime.scheduling.persistence.o_2 db = (com.google.android.datatransport.runtime.scheduling.persistence.o_2) store;
        db.getClass();
        // The caller's statement runs first, so any rows it changes are already reflected in the
        // grouped counts and in the delete that follows.
        database.compileStatement((String) sql).execute();
        Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null);
        try {
            while (cursor.moveToNext()) {
                int count = cursor.getInt(0);
                String table = cursor.getString(1);
                db.c(count, app.transport.DroppedEvent.Reason.MAX_RETRIES_REACHED, table);
            }
        } finally {
            cursor.close();
        }
        database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        return null;
    }

    @Override
    public com.google.common.collect.v create(int i, app.tracks.TrackGroup group, int[] iArr) {
        int i2 = com.google.common.collect.v.a;
        com.google.common.collect.v.a_2 builder = new com.google.common.collect.v.a_2<>();
        int i3 = 0;
        // iArr must hold at least group.length entries; a shorter array throws
        // ArrayIndexOutOfBoundsException.
        while (i3 < group.length) {
            int i4 = iArr[i3];
            app.selection.TrackSelector.Parameters parameters = (app.selection.TrackSelector.Parameters) store;
            String str = (String) this.sql;
            builder.h(new app.selection.TrackSelector.TextTrackInfo(i, group, i3, parameters, i4, str));
            i3++;
        }
        return builder.i();
    }
}
