/*
 * Tests TaggedAdapter when it is built from a collection. From a list of device quirks it answers
 * lookups by class and describes the chain of quirk class names. From a set of typed entries it
 * keeps a map from each entry's type to its value, exposed through target.
 */
package app.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import capture.DeviceQuirk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuirkLookupTest {
    /**
     * FlashQuirk subclasses BaseQuirk, so the tests can tell exact-class matches apart from
     * subclass matches.
     */
    static class BaseQuirk implements DeviceQuirk {
    }

    static class FlashQuirk extends BaseQuirk {
    }

    interface ScannerType extends EntryType {
    }

    interface CameraType extends EntryType {
    }

    /**
     * Fills a TypedEntry's type and value, the two fields the set constructor groups by.
     */
    static TypedEntry entry(Class<? extends EntryType> type, Object value) {
        TypedEntry entry = new TypedEntry();
        entry.type = type;
        entry.value = value;
        return entry;
    }

    @Test
    public void findsQuirksByClassOnACopiedList() {
        FlashQuirk flash = new FlashQuirk();
        List quirks = new ArrayList(Arrays.asList(flash));
        TaggedAdapter adapter = new TaggedAdapter(quirks);
        // The BaseQuirk added after construction must not be seen by the lookups below, so the
        // adapter is expected to keep its own copy of the list.
        quirks.add(new BaseQuirk());

        // hasInstanceOf and findAllInstances accept subclasses, so the FlashQuirk counts as a
        // BaseQuirk. findInstance is expected to match the exact class only, so it gives null for
        // BaseQuirk.
        assertTrue(adapter.hasInstanceOf(BaseQuirk.class));
        assertNull(adapter.findInstance(BaseQuirk.class));
        assertSame(flash, adapter.findInstance(FlashQuirk.class));
        assertEquals(Arrays.asList(flash), adapter.findAllInstances(BaseQuirk.class));
        assertFalse(new TaggedAdapter(new ArrayList()).hasInstanceOf(DeviceQuirk.class));
    }

    @Test
    public void describesTheChain() {
        // An empty list gives an empty string. Otherwise the simple class names are joined with "
        // | " in list order.
        assertEquals("", TaggedAdapter.describeChain(new TaggedAdapter(new ArrayList())));
        List quirks = Arrays.asList(new FlashQuirk(), new BaseQuirk());
        assertEquals("FlashQuirk | BaseQuirk", TaggedAdapter.describeChain(new TaggedAdapter(quirks)));
    }

    @Test
    public void keepsEachEntryOfASetUnderItsType() {
        TaggedAdapter adapter = new TaggedAdapter(new HashSet(Arrays.asList(
                entry(ScannerType.class, "scanner"), entry(CameraType.class, "camera"))));

        // Each entry's value is stored under its type class.
        Map byType = (Map) adapter.target;
        assertEquals("scanner", byType.get(ScannerType.class));
        assertEquals("camera", byType.get(CameraType.class));
    }
}
