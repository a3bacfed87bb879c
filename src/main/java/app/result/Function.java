package app.result;

/** Marker for every function object, whatever its arity. */
public interface Function {
}
