package app.integrity;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Checks that the native string library answers every getter that a class declares as native.
 * A getter that is not bound, or answers nothing, fails the check.
 */
public final class SecurityCheck {

    /** The native library could not be loaded. */
    public static final int LIBRARY_MISSING = 1;
    /** A native getter is not bound or answers nothing. */
    public static final int GETTER_UNBOUND = 2;

    private SecurityCheck() {
    }

    public static void verify(Class<?> natives) throws CheckException {
        for (Method method : natives.getDeclaredMethods()) {
            if (!Modifier.isNative(method.getModifiers()) || method.getParameterCount() != 0) {
                continue;
            }
            Object value;
            try {
                value = method.invoke(null);
            } catch (ReflectiveOperationException | LinkageError e) {
                throw new CheckException(GETTER_UNBOUND);
            }
            if (value == null) {
                throw new CheckException(GETTER_UNBOUND);
            }
        }
    }

    public static class CheckException extends Exception {

        public final int status;

        public CheckException(int status) {
            super("security check failed: " + status);
            this.status = status;
        }
    }
}
