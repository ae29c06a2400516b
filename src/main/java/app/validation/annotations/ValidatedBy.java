package app.validation.annotations;

import app.validation.constraints.Constraint;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks an annotation as a field check, carried out by the constraint class named here. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface ValidatedBy {
    Class<? extends Constraint> value() default Constraint.class;
}
