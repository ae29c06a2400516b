/*
 * Bridge: ZXing 3.5.1 keeps its DataMatrix Encoder interface package-private. This is that
 * interface's public face under the name the app's encoders (barcode.datamatrix, app.crypto) use:
 * a() encodes from the context's position and may hand over to another mode through d_2.g.
 */
package com.google.zxing.datamatrix.encoder;

public interface c_2 {
    void a(d_2 context);
}
