/*
 * Builds a list of field descriptors for one class by reflection and checks objects against it.
 * While fields are collected, the validator is registered in a per-thread map, so a nested field
 * of the same class reuses it instead of recursing without end. validate reads each field, runs
 * its constraints in order, stops at the first failure with that constraint's message, and then
 * descends into any nested validator.
 */
package app.validation;

import app.text.MessageBuilder;
import app.text.Strings;
import app.validation.constraints.Constraint;
import app.validation.errors.ValidationException;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class ObjectValidator<T> {
    /**
     * Holds only fields that have at least one constraint or a nested validator, with superclass
     * fields first.
     */
    public final ArrayList fields = new ArrayList();
    public final String path;
    // Validators whose fields this thread is still collecting, by class: a nested field of one of
    // these classes (a tree node's child) is checked by that validator instead of a new one.
    static final ThreadLocal<HashMap<Class, ObjectValidator>> building = ThreadLocal.withInitial(HashMap::new);

    public ObjectValidator(Class cls, String str) throws ValidationException {
        // With a null parent path the path is just the simple class name.
        this.path = str != null ? Strings.builderOf(str, ".").append(cls.getSimpleName()).toString() : cls.getSimpleName();
        building.get().put(cls, this);
        try {
            collectFields(cls);
        } finally {
            building.get().remove(cls);
        }
    }

    public final void collectFields(Class<?> cls) throws ValidationException {
        if (cls == null) {
            return;
        }
        // Walking the superclass first puts inherited fields before declared ones; the recursion
        // ends when the superclass is null.
        collectFields(cls.getSuperclass());
        for (Field field : cls.getDeclaredFields()) {
            FieldMeta fieldMeta = new FieldMeta(this.path, field);
            if (fieldMeta.constraints.size() > 0 || fieldMeta.nestedValidator != null) {
                this.fields.add(fieldMeta);
            }
        }
    }

    public final void validate(T t) throws ValidationException {
        // A null object passes, so a null nested field is not descended into; rejecting null is
        // left to a constraint on that field.
        if (t == null) {
            return;
        }
        Iterator it = this.fields.iterator();
        while (it.hasNext()) {
            FieldMeta fieldMeta = (FieldMeta) it.next();
            if (fieldMeta.constraints.size() > 0 || fieldMeta.nestedValidator != null) {
                try {
                    Object obj = fieldMeta.field.get(t);
                    Iterator it2 = fieldMeta.constraints.iterator();
                    while (it2.hasNext()) {
                        ConstraintBinding constraintBinding = (ConstraintBinding) it2.next();
                        Constraint constraint = constraintBinding.constraint;
                        if (constraint != null) {
                            // The shared constraint instance is re-initialized with its field name
                            // and annotation before every isValid call.
                            constraint.initialize(constraintBinding.fieldName, constraintBinding.annotation);
                            if (!constraint.isValid(obj)) {
                                // The first failing constraint ends validation; later constraints
                                // and fields are not checked.
                                throw new ValidationException(constraint.message());
                            }
                        }
                    }
                    ObjectValidator objectValidator = fieldMeta.nestedValidator;
                    if (objectValidator != null) {
                        // For a field of the class that was being built, this is the same
                        // validator, so a chain of linked objects is walked until a null field
                        // ends it.
                        objectValidator.validate(obj);
                    }
                } catch (IllegalAccessException e) {
                    // A reflective read failure is reported as a ValidationException carrying the
                    // original message.
                    StringBuilder b = MessageBuilder.start("field validate failed:");
                    b.append(e.getMessage());
                    throw new ValidationException(b.toString());
                }
            }
        }
    }

    // Not meant to be used; always fails.
    public ObjectValidator() throws ValidationException {
        throw null;
    }
}
