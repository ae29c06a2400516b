package app.validation.errors;

/** A value that fails a check, or a check that can't be set up. */
public final class ValidationException extends Exception {
    public ValidationException(String message) {
        super(message);
    }
}
