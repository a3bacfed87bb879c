// Stand-in for ExoPlayer's listener set: hands each event to every listener added.
package f1;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class ListenerSet {
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

    public void l(int eventFlag, Consumer event) {
        for (Object listener : listeners) {
            event.accept(listener);
        }
    }
}
