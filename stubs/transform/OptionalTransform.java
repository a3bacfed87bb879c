// Stand-in for a library's transform: maps an input to a result, possibly null or optional.
package transform;

public interface OptionalTransform {
    Object toOptional(Object input);
}
