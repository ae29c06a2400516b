package app.validation.registry;

import app.validation.annotations.ValidatedBy;
import app.validation.errors.ValidationException;

import java.lang.annotation.Annotation;

/** Finds the constraint class behind a check annotation. */
public final class ConstraintRegistry {

    private ConstraintRegistry() {}

    /** The class named by the annotation's ValidatedBy; it serves fields of every type. */
    public static Class<?> find(Class<? extends Annotation> annotationType, Class<?> fieldType)
            throws ValidationException {
        ValidatedBy validatedBy = annotationType.getAnnotation(ValidatedBy.class);
        if (validatedBy == null) {
            throw new ValidationException("no constraint for " + annotationType.getName() + " on " + fieldType.getName());
        }
        return validatedBy.value();
    }
}
