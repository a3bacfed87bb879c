/*
 * Checks text helpers: mapping MIME types to kind numbers, guessing a MIME type from a file name,
 * finding the end of a link destination, and turning a URL into a request path. It also reads a
 * theme color and an animation duration through a themed Robolectric context.
 */
package app.media.util;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.ContextThemeWrapper;

import java.io.File;

import me.gm.cleaner.plugin.R;
import okhttp3.HttpUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaTextTest {

    @Test
    public void mimeTypesGiveTheirKind() {
        // Specific types win over their families, so a playlist type and vtt get their own kinds
        // rather than the general audio and text ones. Matching ignores case, as "Audio/mpeg" and
        // "application/PDF" show.
        assertEquals(4, MediaUtilsKt.mimeTypeToKind("audio/x-mpegurl"));
        assertEquals(5, MediaUtilsKt.mimeTypeToKind("text/vtt"));
        assertEquals(2, MediaUtilsKt.mimeTypeToKind("Audio/mpeg"));
        assertEquals(3, MediaUtilsKt.mimeTypeToKind("video/mp4"));
        assertEquals(1, MediaUtilsKt.mimeTypeToKind("image/png"));
        assertEquals(6, MediaUtilsKt.mimeTypeToKind("text/plain"));
        assertEquals(6, MediaUtilsKt.mimeTypeToKind("application/PDF"));
        // Anything unmatched, and null, gives 0.
        assertEquals(0, MediaUtilsKt.mimeTypeToKind("application/zip"));
        assertEquals(0, MediaUtilsKt.mimeTypeToKind(null));

        // The extension is matched regardless of case. A dot in a directory name does not count,
        // and a name with no extension falls back to application/octet-stream.
        assertEquals("image/png", MediaUtilsKt.guessMimeType(new File("dir/photo.PNG")));
        assertEquals("application/octet-stream", MediaUtilsKt.guessMimeType(new File("dir.d/photo")));
        assertEquals("application/octet-stream", MediaUtilsKt.guessMimeType(new File("photo")));
    }

    @Test
    public void linkDestinationsAndRequestPaths() {
        // In "a(b)c d" the balanced parentheses stay inside the destination and the space ends it
        // at index 5. In "a)" the unbalanced ")" ends it at 1.
        assertEquals(5, MediaUtilsKt.findLinkDestinationEnd(0, "a(b)c d"));
        assertEquals(1, MediaUtilsKt.findLinkDestinationEnd(0, "a)"));
        // A backslash escapes ")", so "a\)b c" ends at the space at index 4. A backslash before a
        // space is no escape, so "a\ b" ends at 2.
        assertEquals(4, MediaUtilsKt.findLinkDestinationEnd(0, "a\\)b c"));
        assertEquals(2, MediaUtilsKt.findLinkDestinationEnd(0, "a\\ b"));
        // Reaching the end of the text ends the destination. A leading space, or a start at or
        // past the end, yields -1.
        assertEquals(3, MediaUtilsKt.findLinkDestinationEnd(0, "abc"));
        assertEquals(-1, MediaUtilsKt.findLinkDestinationEnd(0, " a"));
        // The angle-bracket form ends just after the closing ">", skips an escaped ">", and fails
        // on a line break.
        assertEquals(6, MediaUtilsKt.findLinkDestinationEnd(0, "<a\\>b> c"));
        assertEquals(-1, MediaUtilsKt.findLinkDestinationEnd(0, "<a\nb>"));
        assertEquals(-1, MediaUtilsKt.findLinkDestinationEnd(2, "ab"));

        // The request path keeps the query and drops the fragment. In the second URL the "?"
        // follows "#", so it belongs to the fragment and is dropped as well.
        assertEquals("/a?x", MediaUtilsKt.buildRequestUri(new HttpUrl("https://h.test/a?x#t")));
        assertEquals("/p", MediaUtilsKt.buildRequestUri(new HttpUrl("http://h.test/p#a?b")));
    }

    @Test
    public void themeColorsAndDurationsComeFromResources() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Cleaner);
        // The theme defines this attribute as opaque white; an attribute that is not a color
        // resolves to 0.
        assertEquals(0xFFFFFFFF, MediaUtilsKt.resolveColorAttr(context, R.attr.cleanerDialogWindowBackground));
        assertEquals(0, MediaUtilsKt.resolveColorAttr(context, android.R.attr.label));
        assertEquals(400L, MediaUtilsKt.getMediumAnimDuration(context));
    }
}
