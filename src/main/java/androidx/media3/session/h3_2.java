/*
 * Runnable that, when run, passes the session's current field t, together with the stored
 * controller info and list, to the stored listener's a method; it does nothing if the session's
 * l() check returns true at that moment.
 */
package androidx.media3.session;

import java.util.List;

public final class h3_2 implements Runnable {
    public final F1_2 a;
    public final j3_2.c_2 b;
    public final r1_2.d_2 c;
    public final List d;

    public h3_2(F1_2 session, j3_2.c_2 listener, r1_2.d_2 controllerInfo, List controllers) {
        this.a = session;
        this.b = listener;
        this.c = controllerInfo;
        this.d = controllers;
    }

    @Override
    public final void run() {
        F1_2 session = this.a;
        if (!session.l()) {
            q3_2 state = session.t;
            b.a(state, c, d);
        }
    }
}
