package app.priority;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.android.datatransport.Priority;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PriorityMappingTest {

    @Test
    public void prioritiesMapToTheirValuesAndBack() {
        for (Priority priority : Priority.values()) {
            // Every priority survives the round trip.
            assertEquals(priority, PriorityMapping.fromValue(PriorityMapping.toValue(priority)));
        }
        // DEFAULT maps to 0, VERY_LOW to 1, and 2 maps back to HIGHEST.
        assertEquals(0, PriorityMapping.toValue(Priority.DEFAULT));
        assertEquals(1, PriorityMapping.toValue(Priority.VERY_LOW));
        assertEquals(Priority.HIGHEST, PriorityMapping.fromValue(2));
        // Values outside 0..2 throw rather than fall back to a default.
        assertThrows(IllegalArgumentException.class, () -> PriorityMapping.fromValue(3));
        assertThrows(IllegalArgumentException.class, () -> PriorityMapping.fromValue(-1));
    }
}
