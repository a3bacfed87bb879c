package app.events;

import app.functions.Callback;

/** A listener for the owner leaving the state it was registered in. */
public interface Dispatcher extends Callback {
}
