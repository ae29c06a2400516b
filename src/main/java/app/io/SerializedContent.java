/*
 * Wraps a certificate structure parsed with Bouncy Castle from its encoded bytes and keeps the
 * extensions of its to-be-signed part next to it. The constructor and readObject both parse the
 * certificate and then derive the extensions from it, so origin always matches content. Equality
 * and hash code come from the certificate alone.
 */
package app.io;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.x509.Certificate;
import org.bouncycastle.asn1.x509.Extensions;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;

/**
 * Serializable wrapper. Both fields are transient: content is written by hand as content.getEncoded() and
 * parsed back on read.
 */
public final class SerializedContent implements Serializable {
    /**
     * Fixed so streams written earlier stay readable; changing it makes them fail to deserialize.
     */
    private static final long serialVersionUID = 20170722001L;
    public transient Certificate content;
    /**
     * Always derived from content, never set on its own.
     */
    public transient Extensions origin;

    public SerializedContent(byte[] bArr) throws IOException {
        Certificate parsed;
        try {
            List list = EmptyCollections.emptyList;
            ASN1Primitive message = ASN1Primitive.fromByteArray(bArr);
            // A null parse result is reported as a plain IOException instead of reaching
            // getInstance.
            if (message == null) {
                throw new IOException("no content found");
            }
            parsed = Certificate.getInstance(message);
        } catch (ClassCastException e) {
            // Structural parse errors become MalformedDataException, so callers handle a single
            // IOException type and still reach the original through getCause.
            throw new MalformedDataException("malformed data: " + e.getMessage(), e);
        } catch (IllegalArgumentException e2) {
            throw new MalformedDataException("malformed data: " + e2.getMessage(), e2);
        }
        this.content = parsed;
        this.origin = parsed.getTBSCertificate().getExtensions();
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        // Parses the byte array that writeObject stored after the default fields; the read order
        // must match the write order.
        Certificate restored = Certificate.getInstance(objectInputStream.readObject());
        this.content = restored;
        this.origin = restored.getTBSCertificate().getExtensions();
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
        // The certificate is written as its encoded bytes, which readObject parses back into the
        // same structure.
        objectOutputStream.writeObject(this.content.getEncoded());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SerializedContent)) {
            return false;
        }
        SerializedContent serializedContent = (SerializedContent) obj;
        return this.content.equals(serializedContent.content);
    }

    @Override
    public final int hashCode() {
        return this.content.hashCode();
    }
}
