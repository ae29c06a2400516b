/*
 * Declares a member-free interface, so implementing it requires no methods.
 */
package app.lottery.ui;

public interface SuccessfulDialogComponent {
}
