/*
 * Tests MultiHandler's static parsing and counting helpers, its constructors that pick a target by
 * an integer tag or take a Field, and CacheFactory builders that share one cache.
 */
package app.ui.nav;

import static org.junit.Assert.*;

import app.cache.CacheFactory;
import app.cache.CacheSpec;

import units.ValueWithUnit;

import okhttp3.Route;
import transform.Item;
import transform.OptionalTransform;

import tags.ItemGroup;

import okhttp3.internal.connection.RealConnectionPool;

import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import tags.TaggedItem;

import app.ui3.SingletonComponentBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiHandlerRolesTest {

    @Test
    public void parseSizeWithUnitSplitsAtTheLastDigit() {
        // The value ends at the last digit, so "12.5dp" gives 12.5 with unit "dp" and a bare
        // number has a null unit; input with no leading number, or no input at all, gives null.
        ValueWithUnit size = MultiHandler.parseSizeWithUnit("12.5dp");
        assertEquals(12.5f, size.value, 0f);
        assertEquals("dp", size.unit);
        ValueWithUnit plain = MultiHandler.parseSizeWithUnit("10");
        assertEquals(10f, plain.value, 0f);
        assertNull(plain.unit);
        assertNull(MultiHandler.parseSizeWithUnit("a1"));
        assertNull(MultiHandler.parseSizeWithUnit("dp"));
        assertNull(MultiHandler.parseSizeWithUnit(""));
    }

    @Test
    public void countTagsCountsInFirstSeenOrderAndSkipsUntagged() {
        // The middle item returns null tags and is skipped; "b" is seen first and "a" appears
        // twice, so the map prints {b=1, a=2}.
        List<TaggedItem> items = List.of(() -> List.of("b", "a"), () -> null, () -> List.of("a"));
        assertEquals("{b=1, a=2}", MultiHandler.countTags(new MultiHandler(), new ItemGroup(items)).toString());
    }

    @Test
    public void toOptionalWrapsTheTargetsResult() {
        Item item = new Item() {
        };
        assertEquals(Optional.of(item), new MultiHandler(4, (OptionalTransform) input -> input).toOptional(item));
        assertEquals(Optional.empty(), new MultiHandler(4, (OptionalTransform) input -> null).toOptional(item));
    }

    @Test
    public void tagConstructorsPickTheListenerSetOrTheConnectionPool() {
        MultiHandler listeners = new MultiHandler(15);
        Route kept = new Route() {
        }, removed = new Route() {
        };
        // Tag 15 makes the target a mutable set of routes; removeListener takes one route out and
        // leaves the others.
        Set<Route> set = (Set<Route>) listeners.target;
        set.add(kept);
        set.add(removed);
        listeners.removeListener(removed);
        assertEquals(Set.of(kept), set);

        MultiHandler store = new MultiHandler(7);
        // Tag 7 stores 14 as the tag and targets a connection pool whose time unit is minutes.
        assertEquals(14, store.tag);
        assertEquals(TimeUnit.MINUTES, ((RealConnectionPool) store.target).unit);
    }

    @Test
    public void swipeDismissSetupAndFieldToString() throws Exception {
        // Built from a Field, toString gives the field's own text; built from tag 15, it falls
        // back to Object's class-name-and-hash form.
        assertEquals(MultiHandler.class.getField("tag").toString(), new MultiHandler(MultiHandler.class.getField("tag")).toString());
        assertTrue(new MultiHandler(15).toString().startsWith("app.ui.nav.MultiHandler@"));
    }

    @Test
    public void cacheFactoryBuildersShareOneCache() {
        CacheSpec spec = new CacheSpec() {
        };
        SingletonComponentBuilder first = CacheFactory.create(3, spec);
        assertEquals(3, first.key.id);
        assertSame(spec, first.spec);
        // Two create calls with different ids return builders that hold the same cache, whose
        // maximum size is 24.
        assertSame(first.cache, CacheFactory.create(4, spec).cache);
        assertEquals(24, first.cache.maxSize());
    }
}
