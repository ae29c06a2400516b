/*
 * Forwards a completed task to HaBridge.a and serves as a listener event whose id picks the
 * listener type to cast to. It also offers static helpers for unsigned int addition and for error
 * reporting.
 */
package app.bundles;

import com.huawei.agconnect.common.api.HaBridge;

import app.codec.CallbackSet;
import app.crypto.ErrorReporter;
import app.exoanalytics.PositionChangeListener;
import app.media.MediaPayload;
import app.taskimpl.ConcreteTask;
import app.tasks.CompleteListener;
import app.tasks.PendingTask;
import app.util.ListenerList;

import kotlin.UInt;

public final class ServiceCallbackAdapter implements ListenerList.Event, CompleteListener, CallbackSet.Event {
  public final int id;

  public ServiceCallbackAdapter() {
    id = 2;
  }

  /**
   * The int addition wraps modulo 2^32, so UInt 4294967295 plus 1 gives 0.
   */
  public static int addToUInt(UInt value, int amount) {
    return UInt.constructor_impl(value.unbox_impl() + amount);
  }

  public static void reportError(int code, Exception exception, String message) {
    // String.valueOf turns a null exception message into the text "null" before logging.
    ErrorReporter.logError(code, message, String.valueOf(exception.getMessage()));
  }

  @Override
  public void invoke(Object t) {
    // Id 0 casts the argument to PlayerListener and any other id, such as 2 or 3, to
    // PositionChangeListener.
    switch (id) {
      case 0:
        ((PlayerListener) t).getClass();
        return;
      default:
        ((PositionChangeListener) t).getClass();
        return;
    }
  }

  @Override
  public void onComplete(PendingTask task) {
    // A task that is not a ConcreteTask throws ClassCastException.
    HaBridge.a((ConcreteTask) task);
  }

  public ServiceCallbackAdapter(PlayerListener.ListenerBuilder protocolWrapper, MediaPayload auth) {
    id = 0;
  }

  public ServiceCallbackAdapter(PositionChangeListener.Timing eventTime, boolean flag) {
    id = 3;
  }
}
