/*
 * Report operation whose name is the fixed string "crypto".
 */
package security.credential;

import reportevent.Operation;

public final class CryptoOp extends Operation {

    @Override
    public final String getName() {
        return "crypto";
    }
}
