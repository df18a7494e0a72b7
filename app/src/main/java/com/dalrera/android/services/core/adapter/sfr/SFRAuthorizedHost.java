/*
 * Provides fixed host lists for the HttpAuthorizedHostProvider contract, with each of the four
 * getters returning one static array built from four constants. Each resource list holds every
 * entry of the matching URL list plus the ".assets.example" entry. The plain-HTTP lists leave out
 * the portal and brand entries.
 */
package com.dalrera.android.services.core.adapter.sfr;

import hosts.AuthorizedHostCompanion;

import androidx.annotation.Keep;

import com.dalrera.android.services.common.ui.api.HttpAuthorizedHostProvider;

@Keep
public final class SFRAuthorizedHost implements HttpAuthorizedHostProvider {

    private static final String HOST_SFR = ".portal.example";

    private static final String HOST_RED = ".brand.example";

    private static final String HOST_CDN = ".content.example";

    private static final String HOST_STATIC = ".assets.example";

    public static final AuthorizedHostCompanion Companion = new AuthorizedHostCompanion();

    /**
     * Each getter returns this same array instance on every call, not a copy.
     */
    private static final String[] SFR_HTTPS_URL_HOSTS = new String[] { HOST_SFR, HOST_RED, HOST_CDN };

    /**
     * Plain-HTTP URL loading accepts only the content entry.
     */
    private static final String[] SFR_HTTP_URL_HOSTS = new String[] { HOST_CDN };

    /**
     * This holds the HTTPS URL entries plus the assets entry.
     */
    private static final String[] SFR_HTTPS_RESOURCE_HOSTS = new String[] { HOST_SFR, HOST_RED, HOST_CDN, HOST_STATIC };

    private static final String[] SFR_HTTP_RESOURCE_HOSTS = new String[] { HOST_CDN, HOST_STATIC };

    public SFRAuthorizedHost() {
    }

    @Override
    public String[] getHttpResourceHosts() {
        return SFR_HTTP_RESOURCE_HOSTS;
    }

    @Override
    public String[] getHttpUrlHosts() {
        return SFR_HTTP_URL_HOSTS;
    }

    @Override
    public String[] getHttpsResourceHosts() {
        return SFR_HTTPS_RESOURCE_HOSTS;
    }

    @Override
    public String[] getHttpsUrlHosts() {
        return SFR_HTTPS_URL_HOSTS;
    }
}
