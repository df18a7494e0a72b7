package com.google.android.gms.org.conscrypt;

import ssl.PlainSocket;

/**
 * A socket whose class sits in the Play-provider Conscrypt package, with the methods OkHttp's
 * reflective adapter looks up.
 */
public class OpenSSLSocketImpl extends PlainSocket {
    /**
     * No-ops; the reflective lookups only need these methods to exist.
     */
    public void setUseSessionTickets(boolean use) { }
    public void setHostname(String hostname) { }
    public byte[] getAlpnSelectedProtocol() { return null; }
    public void setAlpnProtocols(byte[] protocols) { }

    /**
     * A subclass, so lookups also see a class that only inherits these methods.
     */
    public static class Wrapped extends OpenSSLSocketImpl { }
}
