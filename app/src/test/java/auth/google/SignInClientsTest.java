package auth.google;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class SignInClientsTest {
    @After
    public void reset() {
        SignInAvailabilityClient.availability = 1;
    }

    static SignInAvailabilityClient client(Context context) {
        Api api = new Api("Auth.GOOGLE_SIGN_IN_API", new apiclient.ApiClientBuilder(1), new Api.ClientKey());
        return new SignInAvailabilityClient(context, null, api, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    @Test
    public void availabilityWithoutPlayServicesIsTwoAndIsKept() {
        Context context = RuntimeEnvironment.getApplication();
        SignInAvailabilityClient client = client(context);
        assertSame(context, client.getApplicationContext());
        assertEquals(2, client.resolveAuthAvailability());
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.setLongVersionCode(12451000);
        Shadows.shadowOf(context.getPackageManager()).installPackage(gms);
        assertEquals(2, client.resolveAuthAvailability());
    }

    @Test
    public void availabilityWithPlayServicesIsFour() {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.setLongVersionCode(12451000);
        Shadows.shadowOf(context.getPackageManager()).installPackage(gms);
        assertEquals(4, client(context).resolveAuthAvailability());
    }

    @Test
    public void scopesSortByUri() {
        ArrayList<Scope> scopes = new ArrayList<>(Arrays.asList(new Scope("profile"), new Scope("email"), new Scope("openid")));
        Collections.sort(scopes, ScopeComparator.scopeComparator);
        assertEquals(Arrays.asList(new Scope("email"), new Scope("openid"), new Scope("profile")), scopes);
    }
}
