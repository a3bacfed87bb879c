/*
 * Links a reflected class to the Java class behind it.
 */
package app.media.util;

/** A reflected class backed by a Java class. */
@SuppressWarnings("rawtypes")
public interface ClassBinding {
    Class getJavaClass();
}
