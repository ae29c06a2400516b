/*
 * Runnable that asks the session's handler h for a result built from the stored registry,
 * commands, the session's field b and the connection hints. It then posts session.d, with that
 * result and the stored flag, onto the session's executor e.
 */
package androidx.media3.session;

public final class i1_2 implements Runnable {
    public final p1_2 a;
    public final r1_2 b;
    public final com.google.common.collect.v c;
    public final h1_2 d;
    public final boolean e;

    public i1_2(p1_2 sessionImpl, r1_2 controllerRegistry, com.google.common.collect.v commands, h1_2 connectionHints, boolean accepted) {
        this.a = sessionImpl;
        this.b = controllerRegistry;
        this.c = commands;
        this.d = connectionHints;
        this.e = accepted;
    }

    @Override
    public final void run() {
        p1_2 session = a;
        f1_2.a_2 handler = session.h;
        h1_2 connectionHints = this.d;
        r1_2 controllerRegistry = this.b;
        f1_2 result = handler.a(controllerRegistry, c, session.b, connectionHints);
        boolean accepted = this.e;
        // The handler's result is captured in the lambda, so d runs later on executor e rather
        // than inline on the current thread.
        Runnable runnable = () -> session.d(controllerRegistry, result, accepted);
        session.e.execute(runnable);
    }
}
