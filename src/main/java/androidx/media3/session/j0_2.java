/*
 * Callback that passes its stored G0.E_2 value to the P method of the listener it is given.
 */
package androidx.media3.session;

public final class j0_2 implements J0.v.a_2 {
    public final G0.E_2 a;

    public j0_2(G0.E_2 player) {
        this.a = player;
    }

    @Override
    public final void invoke(Object obj) {
        ((G0.G_2.c_2) obj).P(a);
    }
}
