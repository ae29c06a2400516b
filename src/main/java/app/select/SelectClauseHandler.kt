/*
 * Contract for select handlers: resume with Unit, or try selecting a clause.
 */
package app.select

interface SelectClauseHandler<in R> {

    fun resumeUnit(state: Unit)

    fun trySelect(clauseObject: Any?, result: Any?): Boolean
}
