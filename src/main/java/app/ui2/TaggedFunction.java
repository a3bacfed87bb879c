/*
 * Kind 0 casts the delegate's result to Boolean for filtering, and kind 1 casts it to CharSequence
 * for mapping; AppListSummaryProvider uses kind 1. Any other kind treats the argument as usage
 * stats and looks up the applied key.
 */
package app.ui2;

import java.util.function.Function;

import app.result.SynchronizedLazy;

import functions.Function1;

import me.gm.cleaner.plugin.module.settings.preference.AppListMultiSelectListPreference;

import keys.PackageKey;

import stats.UsageStats;

/**
 * One Function for three behaviours chosen by kind. Kinds 0 and 1 delegate to a Function1 and cast
 * to Boolean or CharSequence.
 */
public final class TaggedFunction implements Function {
    public final int kind;
    public final Object argument;

    public TaggedFunction(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public Object apply(Object arg0) {
        switch (kind) {
            case 0: {
                Function1 transform = (Function1) this.argument;
                SynchronizedLazy appsLazy = AppListMultiSelectListPreference.appsLazy;
                // If the delegate returns something other than a Boolean, this cast throws
                // ClassCastException.
                return (Boolean) transform.invoke(arg0);
            }
            case 1: {
                return (CharSequence) ((Function1) this.argument).invoke(arg0);
            }
            default: {
                UsageStats stats = (UsageStats) this.argument;
                PackageKey key = (PackageKey) arg0;
                // A key with no entry gives null, and the cast passes that null through.
                return (Double) stats.values().get(key);
            }
        }
    }
}
