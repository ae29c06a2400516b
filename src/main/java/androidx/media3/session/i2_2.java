/*
 * Runnable whose integer kind selects one of two actions on the stored target and payload. Kind 0
 * hands an Intent to a session as a media button event, and any other kind passes the payload list
 * to a static FetchImpl method.
 */
package androidx.media3.session;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.tonyodev.fetch2.fetch.FetchImpl;

import java.util.List;

public final class i2_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public i2_2(int kind, Object target, Object payload) {
        this.a = kind;
        this.b = target;
        this.c = payload;
    }

    @Override
    public final void run() {
        Object payload = this.c;
        Object target = this.b;
        switch (a) {
            case 0:
                int version = MediaSessionService.g;
                F1_2 session = (F1_2) target;
                r1_2.d_2 controller = session.g();
                Intent intent = (Intent) payload;
                // With no controller from the session, a placeholder controller info is built from
                // the intent component's package name, or from the service class name when the
                // intent has no component.
                if (controller == null) {
                    ComponentName component = intent.getComponent();
                    String packageName = component != null ? component.getPackageName() : "androidx.media3.session.MediaSessionService";
                    controller = new r1_2.d_2(new androidx.media3.session.legacy.x_2.e_2(packageName, -1, -1), 1006001300, 7, false, null, Bundle.EMPTY);
                }
                // A false result from r means the intent was not handled, and it is only logged.
                if (!session.r(controller, intent)) {
                    J0.w_2.b("Ignored unrecognized media button intent.");
                }
                return;
            default:
                FetchImpl.u0((Nb.m_2) target, (List) payload);
                return;
        }
    }
}
