package com.dalrera.android.services.common.ui.api;

import androidx.annotation.Keep;

/**
 * Provides the hosts authorized for HTTP and HTTPS loading.
 *
 * Implement this interface to customize allowed HTTP/HTTPS hosts
 */
@Keep
public interface HttpAuthorizedHostProvider {

    /**
     * List of hosts valid for HTTPS URL loading
     *
     * @return list of hosts authorized for the HTTPS URL loading
     */
    String[] getHttpsUrlHosts();

    /**
     * List of hosts valid for HTTP URL loading
     *
     * @return list of hosts authorized for the HTTP URL loading
     */
    String[] getHttpUrlHosts();

    /**
     * List of hosts valid for HTTPS URL and HTTPS assets loading
     *
     * @return list of hosts authorized for the HTTPS URL and HTTPS assets loading
     */
    String[] getHttpsResourceHosts();

    /**
     * List of hosts valid for HTTP URL and HTTP assets loading
     *
     * @return list of hosts authorized for the HTTP URL and HTTP assets loading
     */
    String[] getHttpResourceHosts();
}
