package app.dispatch;

/**
 * Points a pooled buffer at the object it goes back to when released; kind 1 is a QueuedDecoder
 * output buffer.
 */
public final class EventCompletion {
    public final Object target;
    public final int kind;

    public EventCompletion(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
