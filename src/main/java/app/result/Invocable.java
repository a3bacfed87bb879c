package app.result;

/** A callable reference handed out as a function. */
public interface Invocable extends Function {
}
