package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import events.EventStatus;
import events.HistoryEvent;
import events.StepStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import runtime.Composer;

import time.TimeValue;

import ui.EmptyModifier;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp")
public class EventDetailsTest {
    /**
     * The details show these by name, as "PUSH" and "LogcatRequest".
     */
    enum Source { PUSH }

    static final class LogcatRequest {
    }

    private static Map<String, float[]> show(HistoryEvent event) {
        return new ComposeHost((Function2) (composer, changed) -> {
            ServiceUtils.EventDetails(event, EmptyModifier.INSTANCE, Composer.of(composer), 0);
            return Unit.INSTANCE;
        }).texts();
    }

    @Test
    public void showsTheRequestAndBothStepsSideBySide() {
        // 65,000 ms shows as "1m 5s".
        Map<String, float[]> texts = show(new HistoryEvent(1, EventStatus.SUCCESS, new LogcatRequest(), Source.PUSH,
                "nightly logs", StepStatus.SUCCESS, TimeValue.ofMillis(65_000), "/data/logcat.txt",
                StepStatus.WAITING, null, null, null));

        for (String shown : new String[] {"Status", "SUCCESS", "Request:", "LogcatRequest", "Source:", "PUSH",
                "Description:", "nightly logs", "Processing", "1m 5s", "/data/logcat.txt", "Upload", "WAITING"}) {
            assertTrue(shown + " in " + texts.keySet(), texts.containsKey(shown));
        }
        // The upload has neither a duration nor a path: both show the placeholder.
        assertTrue(texts.containsKey("None"));
        assertFalse(texts.containsKey("Failure reason:"));
        // Three columns of equal width next to each other, their titles on one line.
        float[] status = texts.get("Status");
        float[] processing = texts.get("Processing");
        float[] upload = texts.get("Upload");
        assertTrue(status[0] < processing[0] && processing[0] < upload[0]);
        assertEquals(status[1], processing[1], 0.5f);
        assertEquals(processing[1], upload[1], 0.5f);
        // Column starts that are equally spaced, within 2 px, mean the columns are equally wide.
        assertEquals(processing[0] - status[0], upload[0] - processing[0], 2f);
    }

    @Test
    public void aFailureAddsItsReasonBelowTheColumns() {
        Map<String, float[]> texts = show(new HistoryEvent(2, EventStatus.FAILURE, new LogcatRequest(), Source.PUSH,
                "", StepStatus.FAILURE, null, null, StepStatus.WAITING, null, null, "disk full"));

        float[] reason = texts.get("disk full");
        assertTrue(texts.keySet().toString(), texts.containsKey("Failure reason:") && reason != null);
        // The reason's top lies below the bottom of the status value, so the reason sits under the
        // columns.
        assertTrue(reason[1] > texts.get("FAILURE")[3]);
    }
}
