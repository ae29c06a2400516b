/*
 * Empty interface with no methods; implementing it adds no behavior.
 */
package app.library.callbacks;

public interface SortHandler {}
