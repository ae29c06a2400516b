/*
 * Runnable whose kind selects one of two actions. Kind 0 takes and then releases the service's
 * lock object a, and any other kind decrements the counter l on a d1.k_2 target without
 * synchronization.
 */
package androidx.media3.session;

public final class j2_2 implements Runnable {
    public final int a;
    public final Object b;

    public j2_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0:
                MediaSessionService mediaSessionService = (MediaSessionService) b;
                // Only acquires and releases the service lock.
                synchronized (mediaSessionService.a) {
                }
                return;
            default:
                d1.k_2 k = (d1.k_2) b;
                k.l--;
                return;
        }
    }
}
