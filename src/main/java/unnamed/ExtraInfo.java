package unnamed;

/** okhttp CertificateChainCleaner, as CertificatePinner holds it. */
public abstract class ExtraInfo extends okhttp3.internal.tls.CertificateChainCleaner {
}
