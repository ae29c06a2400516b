/*
 * Single-method callback that receives a SubscriptionDialogFragment; usable as a lambda.
 */
package app.base;

public interface SelectionCallback {

  void accept(SubscriptionDialogFragment dialog);
}
