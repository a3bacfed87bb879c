// Stand-in for OkHttp's CertificateChainCleaner, in one class with a font callback: subclasses clean a peer chain, and a loaded font is kept.
package okhttp3.internal.tls;

import android.graphics.Typeface;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public abstract class CertificateChainCleaner {
    public Typeface typeface;

    public abstract List clean(String hostname, List chain) throws SSLPeerUnverifiedException;

    /**
     * Absent from OkHttp's class; only stores the font.
     */
    public void onFontRetrieved(Typeface typeface) {
        this.typeface = typeface;
    }
}
