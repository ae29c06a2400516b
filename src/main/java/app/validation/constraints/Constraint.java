package app.validation.constraints;

import java.lang.annotation.Annotation;

/** Checks one field value against the annotation that asked for it. */
public interface Constraint {
    /** Called before each check with the field's path and its annotation. */
    void initialize(String fieldName, Annotation annotation);

    boolean isValid(Object value);

    /** Why the last checked value failed. */
    String message();
}
