// Stand-in for Kotlin's Function1 as stream lambdas take it: maps one value to another.
package functions;

public interface Transform {
    Object transform(Object value);
}
