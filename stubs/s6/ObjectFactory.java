// Stand-in for Gson's object constructor: makes a new instance.
package s6;

public interface ObjectFactory {
    Object createInstance();
}
