/*
 * Pairs a session id string with a holder for the platform LogSessionId. The holder is created
 * only on API level 31 and above, and there it starts at LOG_SESSION_ID_NONE. getLogSessionId
 * reads the holder under the instance's monitor.
 */
package app.bundles;

import android.media.metrics.LogSessionId;

import java.util.Objects;

import app.util.SystemInfo;

/**
 * A playback session identifier consisting of a String.
 *
 * <p>On API levels 31 and above, a {@link LogSessionId} holder is created as well.
 */
public final class PlaybackSessionId {

  public final String sessionIdString;
  public final SessionIdHolder sessionIdHolder;
  public final Object lock;

  static {
    new PlaybackSessionId("");
  }

  public PlaybackSessionId(String sessionIdString) {
    this.sessionIdString = sessionIdString;
    SessionIdHolder holder;
    // Below API 31 the holder is left null, because LogSessionId is a platform class available
    // only from that level.
    if (SystemInfo.sdkInt >= 31) {
      holder = new SessionIdHolder();
      holder.logSessionId = LogSessionId.LOG_SESSION_ID_NONE;
    } else {
      holder = null;
    }
    sessionIdHolder = holder;
    // Each instance gets its own lock object, distinct from every other instance's.
    lock = new Object();
  }

  /**
   * synchronized locks on this instance itself, not on the lock field.
   */
  public final synchronized LogSessionId getLogSessionId() {
    return sessionIdHolder.logSessionId;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PlaybackSessionId)) {
      return false;
    }
    PlaybackSessionId that = (PlaybackSessionId) o;
    return Objects.equals(sessionIdString, that.sessionIdString)
        && Objects.equals(sessionIdHolder, that.sessionIdHolder)
        && Objects.equals(lock, that.lock);
  }

  @Override
  public final int hashCode() {
    return Objects.hash(sessionIdString, sessionIdHolder, lock);
  }

  /**
   * A mutable box for the platform session id: the constructor stores the initial value, and
   * getLogSessionId reads it.
   */
  public static final class SessionIdHolder {
    public LogSessionId logSessionId;
  }
}
