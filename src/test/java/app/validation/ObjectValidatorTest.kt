/*
 * Defines a not-blank constraint and small model classes, then checks that the object validator
 * reports a blank field through the exception message with a dotted path. The cases cover an
 * inherited field, a nested object and a recursive tree.
 */
package app.validation

import app.validation.annotations.NestedValidated
import app.validation.annotations.ValidatedBy
import app.validation.constraints.Constraint
import app.validation.errors.ValidationException
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Runtime retention keeps the annotation readable by reflection while the program runs.
 */
@ValidatedBy(NotBlankCheck::class)
@Retention(AnnotationRetention.RUNTIME)
annotation class NotBlank

class NotBlankCheck : Constraint {
    private var field = ""
    override fun initialize(fieldName: String, annotation: Annotation) { field = fieldName }
    /**
     * Null, non-String and blank values all fail.
     */
    override fun isValid(value: Any?) = (value as? String)?.isNotBlank() == true
    override fun message() = "$field is blank"
}

class Address(@field:NotBlank val city: String?)
open class Base(@field:NotBlank val id: String?)
class Order(id: String?, @field:NestedValidated val address: Address?) : Base(id)
class Node(@field:NotBlank val name: String?, @field:NestedValidated val child: Node?)

class ObjectValidatorTest {
    /**
     * Builds a new validator each call and gives null when validate returns normally, else the
     * thrown exception's message.
     */
    private fun failure(order: Order) =
        runCatching { ObjectValidator<Order>(Order::class.java, null).validate(order) }.exceptionOrNull()?.message

    @Test
    fun checksInheritedAndNestedFieldsByPath() {
        assertEquals(null, failure(Order("7", Address("İzmir"))))
        // A null nested object is not checked further, and it passes.
        assertEquals(null, failure(Order("7", null)))
        // Both id and city are blank here, and the id failure is the one reported.
        assertEquals("Order.id is blank", failure(Order(" ", Address(""))))
        // The nested path uses the nested class's name, Address, not the field name address.
        assertEquals("Order.Address.city is blank", failure(Order("7", Address(""))))
        assert(runCatching { ObjectValidator<Order>(Order::class.java, null).validate(Order(null, null)) }
            .exceptionOrNull() is ValidationException)
    }

    @Test
    fun checksEachNodeOfATree() {
        val validator = ObjectValidator<Node>(Node::class.java, null)
        assertEquals(null, runCatching { validator.validate(Node("root", Node("leaf", null))) }.exceptionOrNull())
        assertEquals("Node.name is blank", runCatching { validator.validate(Node("root", Node("", null))) }.exceptionOrNull()?.message)
    }
}
