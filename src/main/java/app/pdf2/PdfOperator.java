/*
 * Represents a named content-stream operator and interns instances by name in a static concurrent
 * map, so repeated lookups share one object. Names starting with a slash are rejected at
 * construction. The ID and BI operators, whose instances also hold the mutable bytes and operand
 * fields, are never cached.
 */
package app.pdf2;

import pdf.cos.ContentDictionary;

import java.util.concurrent.ConcurrentHashMap;

public final class PdfOperator {
    public static final ConcurrentHashMap operators = new ConcurrentHashMap();
    public byte[] bytes;
    public ContentDictionary operand;
    public final String name;

    public PdfOperator(String str) {
        this.name = str;
        if (str.startsWith("/")) {
            throw new IllegalArgumentException("Operators are not allowed to start with / '" + str + "'");
        }
    }

    // "ID" and "BI" get a fresh instance each time; all other operators are shared per name.
    public static PdfOperator of(String str) {
        if (str.equals("ID") || "BI".equals(str)) {
            return new PdfOperator(str);
        }
        ConcurrentHashMap concurrentHashMap = operators;
        PdfOperator pdfOperator = (PdfOperator) concurrentHashMap.get(str);
        if (pdfOperator != null) {
            return pdfOperator;
        }
        // putIfAbsent settles races: if another thread inserted first, its instance is returned,
        // and if this insert won, null comes back and the next line reads the stored one, so each
        // name maps to one object.
        PdfOperator pdfOperator2 = (PdfOperator) concurrentHashMap.putIfAbsent(str, new PdfOperator(str));
        return pdfOperator2 == null ? (PdfOperator) concurrentHashMap.get(str) : pdfOperator2;
    }

    @Override
    public final String toString() {
        return "PDFOperator{" + this.name + "}";
    }
}
