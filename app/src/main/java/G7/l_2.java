package G7;

import java.security.cert.Certificate;
import java.util.List;

import okhttp3.Handshake;

/** OkHttp's RealConnection as the tree names it: {@code e} is the TLS handshake, once made. */
public class l_2 {
    public Peer e;

    /** The handshake under the tree's member name: {@code a()} gives the peer certificates. */
    public static final class Peer {
        public final Handshake handshake;

        public Peer(Handshake handshake) {
            this.handshake = handshake;
        }

        public List<Certificate> a() {
            return handshake.peerCertificates();
        }
    }
}
