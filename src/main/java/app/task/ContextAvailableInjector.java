/*
 * Consumer for context availability that marks the held MainActivity as injected.
 */
package app.task;

import android.content.Context;

import java.util.function.Consumer;

import app.ui3.InjectableComponent;

import me.gm.cleaner.plugin.app.MainActivity;

/**
 * Context-available listener. Kind 1 injects the MainActivity it holds, once, through the
 * activity component.
 */
public final class ContextAvailableInjector implements Consumer<Context> {
    public final Object target;

    /**
     * The kind is not stored; the target is always treated as a MainActivity.
     */
    public ContextAvailableInjector(Object target, int kind) {
        this.target = target;
    }

    @Override
    public final void accept(Context context) {
        MainActivity activity = (MainActivity) target;
        // The flag is set first, so later context callbacks skip this block.
        if (!activity.injected) {
            activity.injected = true;
            ((InjectableComponent) activity.generatedComponent()).getClass();
        }
    }
}
