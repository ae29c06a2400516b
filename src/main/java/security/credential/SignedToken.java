/*
 * Holds three parts of a compact signed token and joins them with dots. getSigningInput returns
 * jws.header, and getJws appends the signature to it; for example, the parts "a", "b" and "c" give
 * "a.b.c". Either method throws CredentialException with code 2001 when a part it needs is null or
 * empty.
 */
package security.credential;

import android.text.TextUtils;

import ucserror.CredentialException;

public final class SignedToken {
    public String jws;
    public String header;
    public String signature;

    public final String getJws() throws CredentialException {
        if (TextUtils.isEmpty(this.jws)
                || TextUtils.isEmpty(this.header)
                || TextUtils.isEmpty(this.signature)) {
            throw new CredentialException(
                    2001L, "get  AppAuthtication JWS is empty...");
        }
        StringBuilder sb = new StringBuilder();
        sb.append(getSigningInput());
        sb.append(".");
        sb.append(this.signature);
        return sb.toString();
    }

    public final String getSigningInput() throws CredentialException {
        if (TextUtils.isEmpty(this.jws) || TextUtils.isEmpty(this.header)) {
            throw new CredentialException(
                    2001L, "Get AppAuthtication signStr error");
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.jws);
        sb.append(".");
        sb.append(this.header);
        return sb.toString();
    }
}
