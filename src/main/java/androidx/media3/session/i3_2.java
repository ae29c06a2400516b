/*
 * b() supplies a one-element array. f marks the controller on the session through w, then answers
 * with an already-completed future holding x3_2(-6), checked to be non-null before it is returned.
 */
package androidx.media3.session;

public final class i3_2 implements j3_2.e_2, f1.r_2 {
    @Override
    public f1.n_2[] b() {
        return new f1.n_2[]{new k1.b_2()};
    }

    @Override
    public Object f(F1_2 session, r1_2.d_2 controller, int rating) {
        r1_2 registry = session.k;
        session.w(controller);
        session.e.getClass();
        com.google.common.util.concurrent.q_2 future = com.google.common.util.concurrent.l_2.g(new x3_2(-6));
        J0.a_2.e(future, "Callback.onSetRating must return non-null future");
        return future;
    }
}
