package com.dalrera.android.services.core.internal.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalrera.android.services.common.api.data.Identity;
import com.dalrera.android.services.common.api.data.InstallReferrer;
import com.dalrera.android.services.common.api.data.UserProfile;
import com.dalrera.android.services.core.internal.data.init.InitAppRequest;
import com.dalrera.android.services.core.internal.data.update.UpdateAppRequest;
import com.dalrera.android.services.core.internal.data.use.UseAppRequest;
import com.dalrera.android.services.core.ws.model.RTTags;
import com.dalrera.android.services.core.ws.model.RTTagsWsModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Collections;

import org.junit.Test;

/**
 * The payloads through a Gson made the way the backend client makes it: only exposed fields.
 */
public class PayloadJsonTest {
    private final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    @Test
    public void initRequestCarriesItsPartsUnderTheirWireNames() {
        InitAppRequest request = new InitAppRequest();
        Application application = new Application();
        application.setId("app");
        application.setVersionCode(12L);
        request.setApplication(application);
        Device device = new Device();
        device.setRamInMb(2048L);
        request.setDevice(device);
        request.setNetwork(new Network("20810", "wifi"));
        Os os = new Os();
        os.setVersionCode(34);
        request.setOs(os);
        request.setInstallReferrer(new InstallReferrer("store", null));
        // Null fields are left out, here the install referrer's second value. Keys follow the
        // class's field order, not the setter order.
        request.setTs("2024-01-02T03:04:05.006Z");
        assertEquals("{\"application\":{\"id\":\"app\",\"versionCode\":12},\"device\":{\"ramInMb\":2048},"
                + "\"installReferrer\":{\"source\":\"store\"},\"network\":{\"simCode\":\"20810\",\"bearer\":\"wifi\"},"
                + "\"os\":{\"versionCode\":34},\"ts\":\"2024-01-02T03:04:05.006Z\"}", gson.toJson(request));
    }

    @Test
    public void updateAndUseRequestsCarryIdentitiesAndDevice() {
        // A zero profile timestamp is written as the epoch in ISO form, and network identities
        // come before application ones.
        UserProfile profile = new UserProfile(0L, "asc", Collections.singletonList("l1"), "M", "Jo", "Doe");
        Identities identities = new Identities();
        identities.setApplicationIdentities(Collections.singletonList(
                new WsIdentity(new Identity(Identity.CATEGORY_APPLICATION, Identity.TYPE_APP_NEXT, "u1", false, profile))));
        identities.setNetworkIdentities(Collections.singletonList(
                new WsIdentity(new Identity(Identity.CATEGORY_NETWORK, Identity.TYPE_NETWORK_MSISDN, "0600", true, null))));
        UpdateAppRequest update = new UpdateAppRequest();
        update.setIdentities(identities);
        assertEquals("{\"identities\":{\"networkIdentities\":[{\"type\":\"MSISDN\",\"value\":\"0600\",\"isNetworkAuthenticated\":true}],"
                + "\"applicationIdentities\":[{\"type\":\"LOGIN_NEXT\",\"value\":\"u1\",\"isNetworkAuthenticated\":false,"
                + "\"userProfile\":{\"ts\":\"1970-01-01T00:00:00.000Z\",\"idAsc\":\"asc\",\"logins\":[\"l1\"],"
                + "\"civilite\":\"M\",\"prenom\":\"Jo\",\"nom\":\"Doe\"}}]}}", gson.toJson(update));

        // Reading back maps the wire type "LOGIN_NEXT" to TYPE_APP_NEXT and the profile ts to
        // millis: one second after epoch gives 1000.
        WsIdentity back = gson.fromJson("{\"type\":\"LOGIN_NEXT\",\"userProfile\":{\"ts\":\"1970-01-01T00:00:01.000Z\",\"nom\":\"Doe\"}}", WsIdentity.class);
        assertEquals(Identity.TYPE_APP_NEXT, back.getIdentityType());
        assertEquals(1000L, back.getUserProfile().timestamp);

        // An Application with nothing set still serializes as {}.
        assertEquals("{\"device\":{\"name\":\"box\"},\"application\":{}}", gson.toJson(new UseAppRequest(
                new Device(null, "box", null, null, null, null, null, null, null, null, null, null), new Application())));
    }

    @Test
    public void realtimeTagsAndSessionsLeaveTheirLocalFieldsOut() {
        // Only non-null tag fields are written, and the list goes under "tags".
        RTTags tag = new RTTags("ts1", "s1", null, "view", null, null, null, null, null, 250, null, null, "1.0", null);
        assertEquals("{\"tags\":[{\"ts\":\"ts1\",\"sessionId\":\"s1\",\"type\":\"view\",\"durationInMs\":250,\"appVersionName\":\"1.0\"}]}",
                gson.toJson(new RTTagsWsModel(Collections.singletonList(tag))));

        // dbId and rtTagsCount are never written. The millis go out as ISO time: 86 400 000 ms is
        // one day after epoch. An unparsable ts reads back as 0.
        Session session = new Session();
        session.setDbId(5L);
        session.setTsInMillis(86_400_000L);
        session.setRtTagsCount(3);
        assertEquals("{\"ts\":\"1970-01-02T00:00:00.000Z\"}", gson.toJson(session));
        session.setTs("not a date");
        assertEquals(Long.valueOf(0L), session.getTsInMillis());
    }

    @Test
    public void serverAnswersAreReadBack() {
        // Error answers map code and message onto errorCode and errorMessage, and ts onto the
        // server timestamp.
        WsResult error = gson.fromJson("{\"ts\":\"t\",\"code\":403,\"message\":\"denied\"}", WsResult.class);
        assertEquals(Integer.valueOf(403), error.errorCode);
        assertEquals("denied", error.errorMessage);
        assertEquals("t", error.getServerTs());

        // A readable server ts gives its millis. An unreadable one falls back to device time, so
        // both timestamps match and are no earlier than before.
        long before = System.currentTimeMillis();
        assertEquals(1000L, new ServerResponse("1970-01-01T00:00:01.000Z").serverTimestamp);
        ServerResponse unreadable = new ServerResponse("yesterday");
        assertTrue(unreadable.serverTimestamp >= before);
        assertEquals(unreadable.deviceTimestamp, unreadable.serverTimestamp);
    }
}
