package auth.google;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInOptionsTest {
    static GoogleSignInOptionsBuilder builder(Scope... scopes) {
        GoogleSignInOptionsBuilder builder = new GoogleSignInOptionsBuilder();
        builder.scopes = new HashSet(Arrays.asList(scopes));
        builder.extensions = new HashMap();
        return builder;
    }

    static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void gamesDropsGamesLiteAndAnIdTokenAddsOpenid() {
        GoogleSignInOptionsBuilder builder = builder(GoogleSignInOptions.x, GoogleSignInOptions.w);
        builder.idTokenRequested = true;
        GoogleSignInOptions options = builder.build();
        assertEquals(new HashSet(Arrays.asList(GoogleSignInOptions.x, GoogleSignInOptions.v)), new HashSet(options.scopes));
        assertTrue(options.idTokenRequested);
        assertFalse(options.forceCodeForRefreshToken);

        GoogleSignInOptionsBuilder forced = builder(GoogleSignInOptions.w);
        forced.forceCodeForRefreshToken = true;
        GoogleSignInOptions forcedOptions = forced.build();
        assertEquals(Arrays.asList(GoogleSignInOptions.w), forcedOptions.scopes);
        assertTrue(forcedOptions.forceCodeForRefreshToken);
        assertFalse(forcedOptions.idTokenRequested);
    }

    @Test
    public void idTokenForAGivenAccountWithNoScopesAddsNothing() {
        GoogleSignInOptionsBuilder builder = builder();
        builder.idTokenRequested = true;
        builder.account = new Account("user@example.com", "com.google");
        assertTrue(builder.build().scopes.isEmpty());
    }

    @Test
    public void signInParcelsReadBack() {
        GoogleSignInOptionsBuilder builder = builder(new Scope("email"));
        builder.serverClientId = "client";
        builder.account = new Account("user@example.com", "com.google");
        GoogleSignInOptions options = roundTrip(builder.build(), GoogleSignInOptions.CREATOR);
        assertEquals(Arrays.asList(new Scope("email")), options.scopes);
        assertEquals("user@example.com", options.account.name);
        assertEquals("client", options.serverClientId);
        GoogleSignInAccount account = new GoogleSignInAccount(3, "id", "token", "e@example.com", "Name",
                Uri.parse("https://127.0.0.1/p.png"), "code", 99L, "obf", Arrays.asList(new Scope("email")), "Given", "Family");
        SignInAccount read = roundTrip(new SignInAccount("e@example.com", account, "uid"), SignInAccount.CREATOR);
        assertEquals("uid", read.userId);
        assertEquals("Family", read.account.familyName);
        assertEquals("Given", read.account.givenName);
        assertEquals(99L, read.account.expirationTimeSecs);
        assertEquals(Arrays.asList(new Scope("email")), read.account.grantedScopes);
    }
}
