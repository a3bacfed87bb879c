// Stand-in for a library's transform: maps an input to a result, possibly null or optional.
package za;

public interface Transform {
    Object toOptional(Object input);
}
