/*
 * An IOException for input that cannot be parsed, carrying the underlying RuntimeException and
 * returning it from getCause.
 */
package app.io;

import java.io.IOException;

public final class MalformedDataException extends IOException {
    public final RuntimeException cause;

    public MalformedDataException(String str, RuntimeException runtimeException) {
        super(str);
        this.cause = runtimeException;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
