/*
 * A suspend lambda that turns the supplier's packages into pairs of package name and application
 * label, then sorts them with the given collator. create copies the captured values under a new
 * completion, and invoke builds that copy and runs it at once. The body never suspends, so the
 * sorted list is returned directly.
 */
package app.ui2;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.text.Collator;
import java.util.ArrayList;
import java.util.function.Supplier;

import app.result.Pair;
import app.result.UnitValue;

import suspend.SuspendLambda;

import functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import comparisons.CollatorComparator;
import comparisons.ComparatorAdapter;

import collections.CollectionsKt;

import coroutines.Resumable;

public final class LoadAppsTask extends SuspendLambda implements Function2 {
    public final Supplier packagesSupplier;
    public final PackageManager packageManager;
    public final Collator collator;

    public LoadAppsTask(Supplier packagesSupplier, PackageManager packageManager, Collator collator, Resumable owner) {
        super(2, owner);
        this.packagesSupplier = packagesSupplier;
        this.packageManager = packageManager;
        this.collator = collator;
    }

    @Override
    public Resumable create(Object unused, Resumable completion) {
        // The first argument, the scope, is ignored; only the completion is new.
        return new LoadAppsTask(packagesSupplier, packageManager, collator, completion);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        // Each call runs on a fresh instance, so the captured supplier is read again every time.
        return ((LoadAppsTask) create((CoroutineScope) coroutineScope, (Resumable) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // If the task is resumed with a failure result, this throws before any package is read.
        androidx.appcompat.app.ActionBar.throwOnFailure(result);
        Iterable orig = (Iterable) packagesSupplier.get();
        // The list is sized up front from the number of packages.
        ArrayList coll = new ArrayList(CollectionsKt.sizeOf(orig));
        for (Object t : orig) {
            PackageInfo pi = (PackageInfo) t;
            // The label comes from the PackageManager, so it is the app's displayed name rather
            // than its package name.
            coll.add(new Pair(pi.packageName, packageManager.getApplicationLabel(pi.applicationInfo)));
        }
        // The ordering comes from a CollatorComparator of kind 3 built on the captured collator,
        // inside a ComparatorAdapter.
        return CollectionsKt.sortedWith(
                coll,
                new ComparatorAdapter(
                        new CollatorComparator(collator, 3), 3
                )
        );
    }
}
