/*
 * Checks the reflection support behind lambdas and function references: which factory is
 * installed, how lambdas print, equality of references by their target, and how a reference
 * reports its owner.
 */
package app.media.util;

import static org.junit.Assert.*;

import app.ui.ComparatorFactory;
import app.ui2.DocumentTreeCallback;
import app.ui2.SettingsDialogFragment;

import org.junit.Test;

public class ReferencesTest {

    @Test
    public void lambdasPrintThroughTheBasicFactory() {
        assertEquals(ReflectionFactory.class, Reflection.REFLECTION.getClass());
        // A lambda prints as the name of its function interface.
        assertEquals("functions.Function0", ComparatorFactory.ORDER.toString());
    }

    @Test
    public void referencesCompareByTheirTargetAndReflectTheirOwner() {
        DocumentTreeCallback callback = new DocumentTreeCallback(null);
        FunctionReference reference = (FunctionReference) callback.provide();
        // Two callbacks built separately compare equal and hash alike, so references compare by
        // target, not by identity.
        assertEquals(callback, new DocumentTreeCallback(null));
        assertEquals(callback.hashCode(), new DocumentTreeCallback(null).hashCode());
        // A member of a class has its owner reflected; a top-level one gets a ClassReference.
        assertSame(SettingsDialogFragment.class, ((KClassImpl) reference.getOwner()).getJavaClass());
        TypeReference topLevel = new TypeReference(null, String.class, "f", "f()V", true) {};
        // Owners compare by the class they wrap, String but not Integer.
        assertEquals(new ClassReference(String.class), topLevel.getOwner());
        assertNotEquals(new ClassReference(Integer.class), topLevel.getOwner());
        // The text names the class and notes that full Kotlin reflection is not available.
        assertEquals("class java.lang.String (Kotlin reflection is not available)", topLevel.getOwner().toString());
        // With no owner class there is no owner at all.
        assertNull(new TypeReference(null, null, "f", "f()V", true) {}.getOwner());
    }
}
