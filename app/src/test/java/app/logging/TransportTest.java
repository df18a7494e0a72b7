package app.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.android.datatransport.cct.internal.ComplianceData.ProductIdOrigin;
import com.google.android.datatransport.cct.internal.NetworkConnectionInfo.MobileSubtype;
import com.google.android.datatransport.cct.internal.NetworkConnectionInfo.NetworkType;
import com.google.android.datatransport.cct.internal.QosTier;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TransportTest {

    private static LogEvent event(byte[] extension) {
        // Every field is fixed except the extension bytes, so equality between two events turns on
        // those bytes.
        return new LogEvent(1000L, 7, new ComplianceDataImpl(null, ProductIdOrigin.EVENT_OVERRIDE), 500L, extension, null, 3600L,
                new NetworkConnectionInfoImpl(NetworkType.WIFI, MobileSubtype.UNKNOWN_MOBILE_SUBTYPE), new ExperimentIdsImpl(new byte[] {1}, null));
    }

    private static LogResponse parse(String json) throws IOException {
        return LogResponse.parse(new BufferedReader(new StringReader(json)));
    }

    @Test
    public void logRequestIsBuiltFromItsEvents() {
        ArrayList events = new ArrayList(Arrays.asList(event(new byte[] {1, 2})));
        ClientInfoImpl client = new ClientInfoImpl(ClientInfo.ClientType.ANDROID_FIREBASE, null);
        LogRequest request = new LogRequest(2000L, 900L, client, 1, "FIREPERF", events);
        // No QoS tier is passed, so it defaults to DEFAULT.
        assertEquals(QosTier.DEFAULT, request.qosTier);
        // Events compare by the contents of their extension bytes.
        ArrayList same = new ArrayList(Arrays.asList(event(new byte[] {1, 2})));
        LogRequest other = new LogRequest(2000L, 900L, new ClientInfoImpl(ClientInfo.ClientType.ANDROID_FIREBASE, null), 1, "FIREPERF", same);
        assertEquals(request, other);
        assertEquals(request.hashCode(), other.hashCode());
        // Replacing an element in the list other was built from changes other's equality, so the
        // request reads the very list it was given.
        same.set(0, event(new byte[] {1, 3}));
        assertNotEquals(request, other);
    }

    @Test
    public void responseGivesTheWaitAsNumberOrString() throws IOException {
        // Unknown fields are skipped, nested ones included.
        assertEquals(new LogResponse(5000L), parse("{\"other\":{\"a\":[1,2]},\"nextRequestWaitMillis\":5000}"));
        // The wait is also accepted as a quoted number.
        assertEquals(5000L, parse("{\"nextRequestWaitMillis\":\"5000\"}").nextRequestWaitMillis);
        // A response without nextRequestWaitMillis is rejected.
        assertThrows(IOException.class, () -> parse("{\"other\":1}"));
    }
}
