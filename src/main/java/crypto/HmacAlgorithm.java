/*
 * Maps its single constant to the standard HmacSHA256 algorithm name.
 */
package crypto;

public enum HmacAlgorithm {
    DEFAULT_ALG("HmacSHA256");

    private final String algorithm;

    HmacAlgorithm(final String algorithm) {
        this.algorithm = algorithm;
    }

    public String getAlgorithm() {
        return algorithm;
    }
}
