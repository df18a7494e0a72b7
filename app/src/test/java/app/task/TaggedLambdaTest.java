package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.BaseInputConnection;

import detection.DeviceDetector;
import device.DeviceType;
import device.UnknownDevice;
import firebase.support.AppHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class TaggedLambdaTest {

    private static Object detect(String product, String model) {
        // Both the product and the model are set on every call, so no value carries over from an
        // earlier case.
        ShadowBuild.setProduct(product);
        ShadowBuild.setModel(model);
        return new TaggedLambda(DeviceDetector.INSTANCE, 14).invoke();
    }

    @Test
    public void detectorReadsTheBoxModelFromTheSystemProperties() {
        ShadowBuild.setProduct("ohm_gtv");
        ShadowBuild.setModel("anything");
        assertSame(DeviceType.OHM, DeviceDetector.INSTANCE.getModel());
    }

    @Test
    public void productWinsOverModelAndUnknownBoxesKeepTheirModel() {
        // When the product matches, it decides the type even if the model names a different one.
        assertSame(DeviceType.SAGEMCOM, detect("SFR_CONNECT_TV_V3_SAGEMCOM_B", "DV8219"));
        assertSame(DeviceType.OHM, detect("SFR_CONNECT_TV_V3_SDMC", "DV8555-SFR"));
        // With a product that matches nothing, the model decides.
        assertSame(DeviceType.DV8555, detect("other", "Connect TV de SFR"));
        assertSame(DeviceType.DV8219, detect("other", "SDMC1821"));
        assertSame(DeviceType.SAGEMCOM, detect("other", "DIW377_ALT_FR"));
        // A product that nearly matches a known one yields UnknownDevice keeping the model.
        // assertEquals compares it by value rather than identity.
        assertEquals(new UnknownDevice("Box 9"), detect("SFR_CONNECT_TV_V3_SAGEMCOMX", "Box 9"));
    }

    @Test
    public void inputConnectionIsMadeForTheHelpersView() {
        View view = new View(RuntimeEnvironment.getApplication());
        // The helper's second argument may be null here; only the view is needed.
        Object connection = new TaggedLambda(new AppHelper(view, null), 6).invoke();
        // The connection is built on the view the helper keeps (a missing view would fail here).
        assertTrue(connection instanceof BaseInputConnection);
    }

    @Test
    public void anInsertedProviderRefreshesTheConsumersBelowItUpToTheNextProvider() {
        modifiers.ModifierLocalManager manager = new modifiers.ModifierLocalManager();
        modifiers.ModifierLocal key = new modifiers.ModifierLocal(() -> null);
        layoutnodes.BackwardsCompatNode provider = new layoutnodes.BackwardsCompatNode();
        layoutnodes.BackwardsCompatNode reader = new layoutnodes.BackwardsCompatNode();
        layoutnodes.BackwardsCompatNode nextProvider = new layoutnodes.BackwardsCompatNode();
        layoutnodes.BackwardsCompatNode hiddenReader = new layoutnodes.BackwardsCompatNode();
        provider.child = reader;
        reader.child = nextProvider;
        nextProvider.child = hiddenReader;
        for (layoutnodes.BackwardsCompatNode node : new layoutnodes.BackwardsCompatNode[]{provider, reader, nextProvider, hiddenReader}) {
            node.isAttached = true;
        }
        reader.readValues.add(key);
        // nextProvider provides the same key, so hiddenReader below it reads that value and not
        // the inserted provider's.
        nextProvider.providedValues.add(key);
        hiddenReader.readValues.add(key);
        manager.inserted.add(provider);
        manager.insertedLocal.add(key);
        manager.invalidated = true;
        new TaggedLambda(manager, 28).invoke();
        // Only the reader between the two providers is refreshed, once. The reader hidden behind
        // nextProvider is not refreshed at all.
        assertEquals(1, reader.consumerUpdates);
        assertEquals(0, hiddenReader.consumerUpdates);
        // The pending insertions are cleared once handled.
        assertEquals(0, manager.inserted.size);
    }
}
