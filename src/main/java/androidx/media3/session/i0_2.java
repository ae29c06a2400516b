/*
 * Adapter for two callback interfaces that share two untyped slots; each method casts the slots to
 * different types, so an instance works only through the method whose casts match what it was
 * built with.
 */
package androidx.media3.session;

public final class i0_2 implements J0.v.a_2, g3.l_2.b_2 {
    public final Object a;
    public final Object b;

    public i0_2(Object object, Object object2) {
        a = object;
        b = object2;
    }

    @Override
    public void b(Object obj, g3.h_2 flags) {
        ((j3.b_2) obj).g((Y2.q_2) b, new j3.b_2.b_3(flags, ((j3.h_2) a).e));
    }

    @Override
    public void invoke(Object obj) {
        ((G0.G_2.c_2) obj).Z((Integer) b, (G0.u_2) a);
    }
}
