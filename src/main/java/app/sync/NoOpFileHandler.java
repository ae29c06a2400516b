/*
 * Accepts a File, ignores it and returns Unit; useful where a callback is required.
 */
package app.sync;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpFileHandler implements Function1<File, Unit> {
    @Override
    public final Unit invoke(File file) {
        return Unit.INSTANCE;
    }
}
