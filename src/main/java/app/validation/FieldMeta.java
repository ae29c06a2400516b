package app.validation;

import app.validation.annotations.NestedValidated;
import app.validation.annotations.ValidatedBy;
import app.validation.errors.ValidationException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Reflective data for one field: its constraint bindings and, for a NestedValidated field, a
 * validator for the field's type.
 */
public final class FieldMeta {
    public final ArrayList constraints = new ArrayList();
    public final Field field;
    public final String path;
    public ObjectValidator nestedValidator;

    public FieldMeta(String str, Field field) throws ValidationException {
        this.path = str;
        this.field = field;
        // Lets validation read private fields.
        field.setAccessible(true);
        for (Annotation annotation : field.getDeclaredAnnotations()) {
            if (annotation.annotationType().getAnnotation(ValidatedBy.class) != null) {
                // Only annotations that are themselves marked ValidatedBy count. NestedValidated
                // adds a child validator rooted at this path instead of a constraint, or, for a
                // class whose validator is still being built, that validator.
                if (annotation.annotationType() != NestedValidated.class) {
                    this.constraints.add(new ConstraintBinding(str + "." + this.field.getName(), annotation, field.getType()));
                } else {
                    ObjectValidator built = ObjectValidator.building.get().get(field.getType());
                    this.nestedValidator = built != null ? built : new ObjectValidator(field.getType(), str);
                }
            }
        }
    }
}
