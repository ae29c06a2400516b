/*
 * Runnable that defers one of two static calls, chosen by kind, using arguments stored at
 * construction. Kind 0 passes the target view, arg1 and arg2 as strings and arg3 as a play mode to
 * the view class's static d. Any other kind passes the target listener, a Download, an Error and a
 * Throwable to the coordinator's static H. A mismatched type throws on the cast.
 */
package app.feed;

import com.fentavio.peltedor.zentabex.VFPlayMode;
import com.fentavio.peltedor.zentabex.core.STRZentaBexView;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.fetch.ListenerCoordinator$mainListener$1;

import java.io.Serializable;

public final class DispatchTask implements Runnable {
  public final int kind;
  public final Serializable arg3;
  public final Object arg2;
  public final Serializable arg1;
  public final Object target;

  public DispatchTask(final Object target, final Serializable arg1, final Object arg2, final Serializable arg3, final int which) {
    this.kind = which;
    this.target = target;
    this.arg1 = arg1;
    this.arg2 = arg2;
    this.arg3 = arg3;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        STRZentaBexView.d((STRZentaBexView) this.target, (String) this.arg1, (String) this.arg2, (VFPlayMode) this.arg3);
        break;
      default:
        ListenerCoordinator$mainListener$1.H((FetchListener) this.target, (Download) this.arg1, (com.tonyodev.fetch2.Error) this.arg2, (Throwable) this.arg3);
        break;
    }
  }
}
