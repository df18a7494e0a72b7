package com.dalrera.android.services.core.adapter.sfr;

import static org.junit.Assert.assertTrue;

import com.dalrera.android.services.common.ui.api.HttpAuthorizedHostProvider;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class SFRAuthorizedHostTest {

    @Test
    public void plainHttpAndUrlListsStayInsideTheWiderOnes() {
        // The host lists nest. Http URL hosts appear in both the https URL and http resource
        // lists, and every list sits inside https resources, which is strictly larger than https
        // URLs.
        HttpAuthorizedHostProvider provider = new SFRAuthorizedHost();
        List<String> httpsUrls = Arrays.asList(provider.getHttpsUrlHosts());
        List<String> httpsResources = Arrays.asList(provider.getHttpsResourceHosts());
        List<String> httpResources = Arrays.asList(provider.getHttpResourceHosts());
        assertTrue(httpsUrls.containsAll(Arrays.asList(provider.getHttpUrlHosts())));
        assertTrue(httpsResources.containsAll(httpsUrls));
        assertTrue(httpsResources.containsAll(httpResources));
        assertTrue(httpResources.containsAll(Arrays.asList(provider.getHttpUrlHosts())));
        assertTrue(httpsResources.size() > httpsUrls.size());
    }
}
