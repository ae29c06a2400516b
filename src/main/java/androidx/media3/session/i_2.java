/*
 * Holds the state a session hands to a controller and converts it to and from a Bundle: the
 * version, the session id, the session binder stub, an activity PendingIntent, three button lists,
 * session and player command sets, two extras bundles, the player state and a platform token.
 * b(int) writes each part under a short key from the static block, adapting the button and
 * player-state output to the client's version. a(Bundle) reads the same keys back and fills in
 * defaults for absent parts. If key B holds an a_2 binder, a() returns the instance it wraps
 * without parsing anything.
 */
package androidx.media3.session;

import android.app.PendingIntent;
import android.media.session.MediaSession;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class i_2 {
    /**
     * Bundle keys, each a small index written in base 36 by the static block, so index 9 becomes
     * "9" and index 14 becomes "e".
     */
    public static final String o;
    public static final String p;
    public static final String q;
    public static final String r;
    public static final String s;
    public static final String t;
    public static final String u;
    public static final String v_2;
    public static final String w;
    public static final String x;
    public static final String y;
    public static final String z;
    public static final String A;
    public static final String B;
    public static final String C;
    /**
     * Version written under key o; a() reads 0 when the key is absent.
     */
    public final int a;
    /**
     * Session id written under key A; a() passes it to every button parser and to the player-state
     * parser.
     */
    public final int b;
    /**
     * Only this stub's binder crosses the bundle, and a() wraps it again on the receiving side.
     */
    public final s_2 c;
    /**
     * Null when the source bundle had no entry under key q.
     */
    public final PendingIntent d;
    /**
     * Each button list is written only when non-empty, and a() turns an absent list into an empty
     * one.
     */
    public final com.google.common.collect.v<b_2> k;
    /**
     * Written under key s for clients at version 7 or above. Older clients get a filtered copy
     * under key r instead, which replaces k's entry there when both lists are non-empty.
     */
    public final com.google.common.collect.v<b_2> l;
    public final com.google.common.collect.v<b_2> n;
    /**
     * Defaults to u3_2.b in a() when the bundle under key u is absent.
     */
    public final u3_2 e;
    public final G0.G_2.a_2 f;
    public final G0.G_2.a_2 g;
    /**
     * a() substitutes Bundle.EMPTY when key x or key y is absent, so an instance built by a()
     * holds no null extras.
     */
    public final Bundle h;
    public final Bundle i;
    public final m3_2 j;
    /**
     * Optional; b() writes it only when it is non-null.
     */
    public final MediaSession.Token m;

    public i_2(int version, int sessionId, s_2 sessionStub, PendingIntent activity, com.google.common.collect.v<b_2> customLayout, com.google.common.collect.v<b_2> commandButtons, com.google.common.collect.v<b_2> mediaButtons, u3_2 sessionCommands, G0.G_2.a_2 playerCommands, G0.G_2.a_2 availablePlayerCommands, Bundle sessionExtras, Bundle libraryExtras, m3_2 playerState, MediaSession.Token sessionToken) {
        this.a = version;
        this.b = sessionId;
        this.c = sessionStub;
        this.d = activity;
        this.k = customLayout;
        this.l = commandButtons;
        this.n = mediaButtons;
        this.e = sessionCommands;
        this.f = playerCommands;
        this.g = availablePlayerCommands;
        this.h = sessionExtras;
        this.i = libraryExtras;
        this.j = playerState;
        this.m = sessionToken;
    }

    /**
     * Rebuilds an instance from a bundle in the layout b() writes. Only the session binder under
     * key p is required: a null there, or a null element in a button list, fails at getClass()
     * with a NullPointerException. Absent command and state bundles fall back to u3_2.b,
     * G0.G_2.a_2.b and m3_2.F.
     */
    public static i_2 a(Bundle bundle) {
        IBinder binder = bundle.getBinder(B);
        // Same-process shortcut: the a_2 binder already references a complete instance, so every
        // other key is skipped.
        if (binder instanceof a_2) {
            return ((a_2) binder).owner;
        }
        String keyVersion = i_2.o;
        int index = 0;
        int version = bundle.getInt(keyVersion, 0);
        int sessionId = bundle.getInt(A, 0);
        IBinder sessionBinder = bundle.getBinder(p);
        // Throws NullPointerException when key p is missing.
        sessionBinder.getClass();
        IBinder sessionBinderCopy = (IBinder) sessionBinder;
        PendingIntent activity = (PendingIntent) bundle.getParcelable(q);
        List customLayoutList = bundle.getParcelableArrayList(r);
        com.google.common.collect.v customLayout;
        if (customLayoutList != null) {
            int capacity = com.google.common.collect.v.a;
            com.google.common.collect.v.a_2 builder = new com.google.common.collect.v.a_2<>();
            for (int i = 0; i < customLayoutList.size(); i++) {
                Bundle bundle1 = (Bundle) customLayoutList.get(i);
                bundle1.getClass();
                // Each button is parsed with the session id read above.
                builder.h(b_2.d(sessionId, bundle1));
            }
            customLayout = builder.i();
        } else {
            customLayout = com.google.common.collect.v.p();
        }
        List commandButtonsList = bundle.getParcelableArrayList(s);
        com.google.common.collect.v commandButtons;
        if (commandButtonsList != null) {
            int capacity = com.google.common.collect.v.a;
            com.google.common.collect.v.a_2 builder = new com.google.common.collect.v.a_2<>();
            for (int i = 0; i < commandButtonsList.size(); i++) {
                Bundle bundle1 = (Bundle) commandButtonsList.get(i);
                bundle1.getClass();
                builder.h(b_2.d(sessionId, bundle1));
            }
            commandButtons = builder.i();
        } else {
            commandButtons = com.google.common.collect.v.p();
        }
        List mediaButtonsList = bundle.getParcelableArrayList(t);
        com.google.common.collect.v mediaButtons;
        if (mediaButtonsList != null) {
            int capacity = com.google.common.collect.v.a;
            com.google.common.collect.v.a_2 builder = new com.google.common.collect.v.a_2<>();
            // This loop reuses index, which was declared earlier and is still 0 here.
            for (; index < mediaButtonsList.size(); index++) {
                Bundle bundle1 = (Bundle) mediaButtonsList.get(index);
                bundle1.getClass();
                builder.h(b_2.d(sessionId, bundle1));
            }
            mediaButtons = builder.i();
        } else {
            mediaButtons = com.google.common.collect.v.p();
        }
        Bundle sessionCommandsBundle = bundle.getBundle(u);
        u3_2 sessionCommands = sessionCommandsBundle == null ? u3_2.b : u3_2.a(sessionCommandsBundle);
        Bundle availablePlayerCommandsBundle = bundle.getBundle(w);
        // Key w holds the available player commands and key v_2 holds the player commands,
        // matching the keys b() writes them under.
        G0.G_2.a_2 availablePlayerCommands = availablePlayerCommandsBundle == null ? G0.G_2.a_2.b : G0.G_2.a_2.c(availablePlayerCommandsBundle);
        Bundle playerCommandsBundle = bundle.getBundle(v_2);
        G0.G_2.a_2 playerCommands = playerCommandsBundle == null ? G0.G_2.a_2.b : G0.G_2.a_2.c(playerCommandsBundle);
        Bundle sessionExtrasBundle = bundle.getBundle(x);
        Bundle libraryExtrasBundle = bundle.getBundle(y);
        Bundle playerStateBundle = bundle.getBundle(z);
        // The player state is parsed with the session id, or m3_2.F is used when key z is absent.
        m3_2 playerState = playerStateBundle == null ? m3_2.F : m3_2.l(sessionId, playerStateBundle);
        MediaSession.Token sessionToken = (MediaSession.Token) bundle.getParcelable(C);
        int stubVersion = s_2.a_2.a;
        // If the binder is a local object implementing the interface, it is used directly;
        // otherwise a proxy a_3 is created around the raw binder.
        IInterface sessionInterface = sessionBinderCopy.queryLocalInterface("androidx.media3.session.IMediaSession");
        s_2 sessionStub;
        if (sessionInterface != null && sessionInterface instanceof s_2) {
            sessionStub = (s_2) sessionInterface;
        } else {
            s_2.a_2.a_3 stub = new s_2.a_2.a_3();
            sessionStub = stub;
            stub.a = sessionBinderCopy;
        }
        i_2 state;
        // Null extras become Bundle.EMPTY here, while the token passes through unchanged and may
        // be null.
        state = new i_2(version, sessionId, sessionStub, activity, customLayout, commandButtons, mediaButtons, sessionCommands, playerCommands, availablePlayerCommands, sessionExtrasBundle == null ? Bundle.EMPTY : sessionExtrasBundle, libraryExtrasBundle == null ? Bundle.EMPTY : libraryExtrasBundle, playerState, sessionToken);
        return state;
    }

    /**
     * Serializes this state for a client of the given version. Empty button lists and a null token
     * are left out, while command sets, extras, player state and session id are always written;
     * nothing is written under key B.
     */
    public final Bundle b(int clientVersion) {
        Bundle bundle = new Bundle();
        bundle.putInt(o, a);
        IBinder binder = c.asBinder();
        bundle.putBinder(p, binder);
        bundle.putParcelable(q, d);
        com.google.common.collect.v<b_2> customLayout = this.k;
        boolean empty = customLayout.isEmpty();
        String keyCustomLayout = i_2.r;
        if (!empty) {
            ArrayList list = new ArrayList<>(customLayout.size());
            Iterator<b_2> it = customLayout.iterator();
            while (it.hasNext()) {
                list.add(it.next().h());
            }
            bundle.putParcelableArrayList(keyCustomLayout, list);
        }
        com.google.common.collect.v<b_2> commandButtons = this.l;
        if (!commandButtons.isEmpty()) {
            // Below version 7 there is no key s: the command buttons are filtered by b_2.e and
            // written under r. For example, clientVersion 6 with a non-empty custom layout and
            // non-empty command buttons ends with only the filtered command buttons under r.
            if (clientVersion >= 7) {
                ArrayList list = new ArrayList<>(commandButtons.size());
                Iterator<b_2> it = commandButtons.iterator();
                while (it.hasNext()) {
                    list.add(it.next().h());
                }
                bundle.putParcelableArrayList(s, list);
            } else {
                Collection collection = b_2.e(commandButtons, true, true);
                ArrayList list = new ArrayList<>(collection.size());
                for (b_2 button : (Collection<b_2>) collection) {
                    list.add(button.h());
                }
                bundle.putParcelableArrayList(keyCustomLayout, list);
            }
        }
        com.google.common.collect.v<b_2> mediaButtons = this.n;
        if (!mediaButtons.isEmpty()) {
            ArrayList list = new ArrayList<>(mediaButtons.size());
            Iterator<b_2> it = mediaButtons.iterator();
            while (it.hasNext()) {
                list.add(it.next().h());
            }
            bundle.putParcelableArrayList(t, list);
        }
        u3_2 sessionCommands = this.e;
        sessionCommands.getClass();
        Bundle sessionCommandsBundle = new Bundle();
        ArrayList list = new ArrayList<>();
        // Each session command is converted with b() into the list, in the set's iteration order.
        Iterator iterator = sessionCommands.a.g_5();
        while (iterator.hasNext()) {
            t3_2 command = (t3_2) iterator.next();
            list.add(command.b());
        }
        // The list is written even when empty, so a() always finds a bundle under key u from this
        // method.
        sessionCommandsBundle.putParcelableArrayList(u3_2.c, list);
        bundle.putBundle(u, sessionCommandsBundle);
        G0.G_2.a_2 playerCommands = this.f;
        Bundle playerCommandsBundle = playerCommands.e();
        bundle.putBundle(v_2, playerCommandsBundle);
        G0.G_2.a_2 availablePlayerCommands = this.g;
        Bundle availablePlayerCommandsBundle = availablePlayerCommands.e();
        bundle.putBundle(w, availablePlayerCommandsBundle);
        bundle.putBundle(x, h);
        bundle.putBundle(y, i);
        // The player state is restricted with l3_2.d's combination of both player command sets
        // before n(clientVersion) turns it into a bundle for that client version.
        G0.G_2.a_2 combined = l3_2.d(playerCommands, availablePlayerCommands);
        m3_2 playerState = this.j;
        Bundle playerStateBundle = playerState.k(combined, false, false).n(clientVersion);
        bundle.putBundle(z, playerStateBundle);
        bundle.putInt(A, b);
        MediaSession.Token sessionToken = this.m;
        if (sessionToken != null) {
            bundle.putParcelable(C, sessionToken);
        }
        return bundle;
    }

    /**
     * Binder whose field references the enclosing instance; a Binder received in the same process
     * is the same object, so a() can cast it and take the owner.
     */
    public final class a_2 extends Binder {
        public final i_2 owner = i_2.this;
    }

    static {
        // Keys are indices 0 through 14 in base 36, so 0 to 9 map to "0" to "9" and 10 to 14 map
        // to "a" to "e"; B ("a") is read by a() but never written by b().
        int libraryVersion = J0.b0_2.a_5;
        o = Integer.toString(0, 36);
        p = Integer.toString(1, 36);
        q = Integer.toString(2, 36);
        r = Integer.toString(9, 36);
        s = Integer.toString(14, 36);
        t = Integer.toString(13, 36);
        u = Integer.toString(3, 36);
        v_2 = Integer.toString(4, 36);
        w = Integer.toString(5, 36);
        x = Integer.toString(6, 36);
        y = Integer.toString(11, 36);
        z = Integer.toString(7, 36);
        A = Integer.toString(8, 36);
        B = Integer.toString(10, 36);
        C = Integer.toString(12, 36);
    }
}
