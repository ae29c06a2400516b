/*
 * Builds a self-signed X.509 certificate with Bouncy Castle and checks SerializedContent against
 * it. The holder's content gives back the subject, and its origin holds the extensions. Java
 * serialization must give an equal object whose origin is equal too. Bytes that are not a
 * certificate, here a bare ASN.1 integer, must raise MalformedDataException.
 */
package app.io

import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.DERBitString
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.asn1.x509.AlgorithmIdentifier
import org.bouncycastle.asn1.x509.BasicConstraints
import org.bouncycastle.asn1.x509.Extension
import org.bouncycastle.asn1.x509.Extensions
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo
import org.bouncycastle.asn1.x509.Time
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.Signature
import java.util.Date

class SerializedContentTest {
    @Test
    fun parsesCertificateAndSurvivesJavaSerialization() {
        // A 1024-bit RSA key pair: the private key signs the certificate, and the public key goes
        // into it.
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()
        val name = X500Name("CN=test")
        val algorithm = AlgorithmIdentifier(PKCSObjectIdentifiers.sha256WithRSAEncryption)
        val tbs = V3TBSCertificateGenerator().apply {
            setSerialNumber(ASN1Integer(BigInteger.TEN)); setSignature(algorithm)
            // Validity runs from the epoch for one day (86 400 000 ms), and subject and issuer are
            // the same name, so the certificate signs itself.
            setIssuer(name); setSubject(name); setStartDate(Time(Date(0))); setEndDate(Time(Date(86_400_000L)))
            setSubjectPublicKeyInfo(SubjectPublicKeyInfo.getInstance(keys.public.encoded))
            // A critical basicConstraints extension with CA set is what the isCA check reads back
            // later.
            setExtensions(Extensions(Extension(Extension.basicConstraints, true, BasicConstraints(true).encoded)))
        }.generateTBSCertificate()
        val signature = Signature.getInstance("SHA256withRSA").apply { initSign(keys.private); update(tbs.encoded) }.sign()
        // A certificate is the DER-encoded SEQUENCE of the TBS part, the signature algorithm and
        // the signature as a bit string.
        val encoded = DERSequence(arrayOf(tbs, algorithm, DERBitString(signature))).encoded

        val holder = SerializedContent(encoded)
        assertEquals(name, holder.content.subject)
        assertTrue(BasicConstraints.fromExtensions(holder.origin).isCA)

        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).writeObject(holder) }.toByteArray()
        val copy = ObjectInputStream(ByteArrayInputStream(bytes)).readObject() as SerializedContent
        assertEquals(holder, copy)
        assertEquals(holder.origin, copy.origin)

        val malformed = runCatching { SerializedContent(ASN1Integer(5).encoded) }.exceptionOrNull()
        assertTrue(malformed is MalformedDataException)
    }
}
