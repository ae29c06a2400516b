/*
 * Report operation whose name is the fixed string "applyCredential".
 */
package security.credential;

import reportevent.Operation;

public final class ApplyCredentialOp extends Operation {

    @Override
    public final String getName() {
        return "applyCredential";
    }
}
