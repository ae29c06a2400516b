/*
 * Pairs a field path and one of its constraint annotations with a new Constraint instance, found
 * in ConstraintRegistry by annotation type and field type. Reflective instantiation failures
 * become a ValidationException that names the field.
 */
package app.validation;

import app.validation.constraints.Constraint;
import app.validation.errors.ValidationException;
import app.validation.registry.ConstraintRegistry;

import java.lang.annotation.Annotation;

public final class ConstraintBinding {
    public final String fieldName;
    public final Annotation annotation;
    public final Constraint constraint;

    public ConstraintBinding(String str, Annotation annotation, Class<?> cls) throws ValidationException {
        try {
            this.fieldName = str;
            this.annotation = annotation;
            this.constraint = (Constraint) ConstraintRegistry.find(annotation.annotationType(), cls).newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            throw new ValidationException("create constraint meta data for field:" + str + " failed, " + e.getMessage());
        }
    }
}
