package app.navigation;

/** A place the owner can be in; compared by identity. */
public class State {
}
