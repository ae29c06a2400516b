/*
 * Report operation whose name is the fixed string "credentialFromString".
 */
package security.credential;

import reportevent.Operation;

public final class CredentialFromStringOp extends Operation {

    @Override
    public final String getName() {
        return "credentialFromString";
    }
}
