/*
 * Unit tests of ClassPairFactory and MultiHandler. The factory must hand back its adapter for
 * exactly its two raw types and name them in an order set by its kind. The constructor role must
 * either build an instance or raise an exception whose message says why it could not.
 */
package app.factory;

import static org.junit.Assert.*;

import app.ui.nav.MultiHandler;

import java.util.Collections;

import com.google.gson.TypeAdapter;
import com.google.gson.Gson;

import org.junit.Test;

import com.google.gson.reflect.TypeToken;

public class JsonFactoriesTest {

    @Test
    public void factoryServesEitherOfItsRawTypesOnly() {
        TypeAdapter adapter = new TypeAdapter() {};
        for (int kind = 0; kind < 2; kind++) {
            ClassPairFactory factory = new ClassPairFactory(Integer.class, int.class, adapter, kind);
            assertSame(adapter, factory.create(new Gson(), new TypeToken(Integer.class)));
            assertSame(adapter, factory.create(new Gson(), new TypeToken(int.class)));
            // A supertype of both types is not served, so matching is by exact raw type.
            assertNull(factory.create(new Gson(), new TypeToken(Number.class)));
            // The kind only swaps the order of the two type names in toString; for kind 0 the
            // primitive comes first.
            assertEquals(kind == 0 ? "Factory[type=int+java.lang.Integer,adapter=" + adapter + "]"
                    : "Factory[type=java.lang.Integer+int,adapter=" + adapter + "]", factory.toString());
        }
    }

    public static class Exploding {
        public Exploding() {
            // Makes the constructor throw, so the test can check that the cause and its message
            // are kept.
            throw new IllegalStateException("boom");
        }
    }

    @Test
    public void constructorRoleCreatesAnInstanceOrExplainsWhy() throws Exception {
        assertEquals(StringBuilder.class, new MultiHandler(0, StringBuilder.class.getConstructor()).createInstance().getClass());
        RuntimeException thrown = assertThrows(RuntimeException.class,
                () -> new MultiHandler(0, Exploding.class.getConstructor()).createInstance());
        assertTrue(thrown.getMessage().matches("Failed to invoke constructor '.*Exploding.*' with no args"));
        assertEquals("boom", thrown.getCause().getMessage());
        // Collections' no-argument constructor is private, and the expected message shows the
        // IllegalAccessException reported as such rather than as a failed constructor.
        assertTrue(assertThrows(RuntimeException.class, () -> new MultiHandler(0, Collections.class.getDeclaredConstructor()).createInstance())
                .getMessage().startsWith("Unexpected IllegalAccessException occurred"));
    }
}
