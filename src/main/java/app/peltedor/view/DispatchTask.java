/*
 * Packs a target and up to three arguments into a Runnable so that the work can be posted and run
 * later. The first constructor captures a Peltedor view update and the second a session request
 * with its controller and result. run casts the stored objects back to the types its branch
 * expects. The text argument of the second constructor is not kept.
 */
package app.peltedor.view;

import android.os.Bundle;

import androidx.media3.session.d1_2;
import androidx.media3.session.legacy.MediaBrowserServiceCompat;
import androidx.media3.session.legacy.g_2;
import androidx.media3.session.n2_2;
import androidx.media3.session.r1_2;

import app.pinicon.ProductGroupInfo;
import app.peltedor.data.UpdateType;

import com.fentavio.peltedor.PeltedorView;

import java.util.List;

import util.Checks;

// Runs one of two deferred actions, chosen by kind.
public final class DispatchTask implements Runnable {

    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public DispatchTask(PeltedorView peltedorView, ProductGroupInfo productGroupInfo, List list, UpdateType updateType) {
        this.kind = 0;
        this.target = peltedorView;
        this.first = productGroupInfo;
        this.second = list;
        this.third = updateType;
    }

    @Override
    public final void run() {
        // kind is fixed by the constructor: 0 for the Peltedor arguments, 1 for the session
        // arguments; any non-zero value takes the default branch.
        switch (this.kind) {
            case 0:
                // Passes the view with its product group, list and update type to the static
                // helper on PeltedorView.
                PeltedorView.d((PeltedorView) this.target, (ProductGroupInfo) this.first, (List) this.second, (UpdateType) this.third);
                return;
            default:
                n2_2 stub = (d1_2) this.target;
                r1_2.d_2 controllerInfo = (r1_2.d_2) this.first;
                MediaBrowserServiceCompat.h_2 result = (g_2) this.second;
                // Checks the controller against the fixed code 50005, and when that check fails
                // the result receives null and nothing else runs.
                if (!stub.l.k(controllerInfo, 50005)) {
                    result.f(null);
                    return;
                }
                r1_2.c_2 callback = controllerInfo.d;
                Checks.checkNotNull(callback);
                d1_2.a_2 legacyCallback = (d1_2.a_2) callback;
                // The addition happens while holding the callback's lock object a, so other code
                // synchronizing on that object sees it whole.
                synchronized (legacyCallback.a) {
                    legacyCallback.c.add(new d1_2.b_2());
                }
                throw null;
        }
    }

    public DispatchTask(d1_2 stub, r1_2.d_2 controllerInfo, g_2 result, String text, Bundle extras) {
        this.kind = 1;
        this.target = stub;
        this.first = controllerInfo;
        this.second = result;
        this.third = extras;
    }
}
