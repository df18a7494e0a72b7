package app.smsretriever;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmsRetrieverClientTest {
    @Test
    public void clientIsBuiltForTheSmsRetrieverApi() {
        Context context = RuntimeEnvironment.getApplication();
        // The empty body makes an anonymous subclass, which an abstract class would require.
        SmsRetrieverClient client = new SmsRetrieverClient(context) {
        };
        assertEquals("SmsRetriever.API", client.getApiKey().zaa());
        // The application is already an application context, so the client keeps that same object.
        assertSame(context, client.getApplicationContext());
    }
}
