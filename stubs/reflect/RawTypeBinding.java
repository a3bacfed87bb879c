// Stand-in for Gson's TypeToken: a requested type with its raw class.
package reflect;

public class RawTypeBinding {
    public final Class<?> rawType;

    public RawTypeBinding(Class<?> rawType) {
        this.rawType = rawType;
    }
}
