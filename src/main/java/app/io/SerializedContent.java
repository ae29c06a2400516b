package app.io;

import Qc.A_2;

import id.b_2;
import id.d_2;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;

/**
 * Serializable wrapper. Both fields are transient: content is written by hand as content.g() and
 * parsed back on read.
 */
public final class SerializedContent implements Serializable {
    private static final long serialVersionUID = 20170722001L;
    public transient b_2 content;
    public transient d_2 origin;

    public SerializedContent(byte[] bArr) throws IOException {
        b_2 parsed;
        try {
            List list = EmptyCollections.emptyList;
            A_2 message = A_2.p(bArr);
            // A null parse result means the bytes held no content, and it is reported as
            // IOException.
            if (message == null) {
                throw new IOException("no content found");
            }
            parsed = b_2.j(message);
        } catch (ClassCastException e) {
            throw new MalformedDataException("malformed data: " + e.getMessage(), e);
        } catch (IllegalArgumentException e2) {
            throw new MalformedDataException("malformed data: " + e2.getMessage(), e2);
        }
        this.content = parsed;
        this.origin = parsed.b.l;
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        b_2 restored = b_2.j(objectInputStream.readObject());
        this.content = restored;
        // origin is always derived from content, so it is never written to the stream.
        this.origin = restored.b.l;
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
        objectOutputStream.writeObject(this.content.g());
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
        // Equality and hash use content only, since origin follows from it.
        return this.content.equals(serializedContent.content);
    }

    @Override
    public final int hashCode() {
        return this.content.hashCode();
    }
}
