/*
 * Bridge: ZXing 3.5.1 keeps its DataMatrix Encoder interface package-private. This is that
 * interface's public face for the app's encoders (barcode.datamatrix, app.crypto): encode()
 * encodes from the context's position and may hand over to another mode through
 * DataMatrixEncoderContext.newEncoding.
 */
package com.google.zxing.datamatrix.encoder;

public interface DataMatrixEncoder {
    void encode(DataMatrixEncoderContext context);
}
