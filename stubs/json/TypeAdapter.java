// Stand-in for Gson's TypeAdapter: the converter a factory hands out for a type.
package json;

public abstract class TypeAdapter {
}
