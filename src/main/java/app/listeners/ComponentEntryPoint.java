/*
 * Memberless interface that BottomSheetComponentBase casts its generated component to.
 */
package app.listeners;

public interface ComponentEntryPoint {
}
