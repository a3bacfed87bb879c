package app.navigation;

import android.util.SparseArray;

import app.navigation.b1_2;
import app.navigation.b_2;
import app.navigation.d_2;
import app.navigation.f0_2;
import app.navigation.i0_2;
import app.navigation.m0_2;
import app.navigation.o0_2;
import app.navigation.w_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.gm.cleaner.plugin.drawer.playground.PlaygroundFragment;
import me.gm.cleaner.plugin.module.settings.TemplatesFragment;

import playground.PlaygroundAdapter;
import playground.PlaygroundItem;
import templates.TemplatesAdapter;

/**
 * The label picks one of several unrelated callbacks, and the two captured objects are
 * reinterpreted per case.
 */
public final class FragmentAction extends g8.i_2 implements f8.l_2 {

    public final int label;
    public final Object inflater;
    public final Object reuseableActivityClass;
    public FragmentAction(Object inflater, int i, Object reuseableActivityClass) {
        super(1);
        this.label = i;
        this.inflater = inflater;
        this.reuseableActivityClass = reuseableActivityClass;
    }

    @Override
    public final Object b(Object obj) {
        v7.j_2 unit = v7.j_2.a;
        int i = this.label;
        Object reuseableActivityClass = this.reuseableActivityClass;
        Object inflater = this.inflater;
        switch (i) {
            case 0:
                {
                    o0_2 snapshotMutableState = (o0_2) obj;
                    b_2 start = b_2.t;
                    d_2 optionsBuilder = new d_2();
                    // Both fields start at -1, so any field that start.b leaves unset is copied as
                    // -1.
                    optionsBuilder.a = -1;
                    optionsBuilder.b = -1;
                    start.b(optionsBuilder);
                    m0_2 builder = snapshotMutableState.a;
                    builder.a = optionsBuilder.a;
                    builder.b = optionsBuilder.b;
                    // c and d are reset to -1 on every call, whatever a previous call set.
                    builder.c = -1;
                    builder.d = -1;
                    f0_2 destination = (f0_2) inflater;
                    // Only i0_2 destinations get the extra d and e settings.
                    if (destination instanceof i0_2) {
                        int v = f0_2.v;
                        n8.g_2 hierarchy = n8.j_2.H(destination, b_2.v);
                        w_2 controller = (w_2) reuseableActivityClass;
                        Iterator it = hierarchy.iterator();
                        // The loop returns early if any node in the hierarchy equals the n of the
                        // controller's current entry. In that case d and e stay untouched.
                        while (it.hasNext()) {
                            f0_2 next = (f0_2) it.next();
                            f0_2 current = controller.h();
                            // Nothing more to set when the destination is already in the current hierarchy
                            if (g8.q_2.a(next, current != null ? current.n : null)) {
                                return unit;
                            }
                        }
                        int graphMarker = i0_2.A;
                        int t = n1.z_2.k(controller.j()).t;
                        b_2 snapshotMutableState2 = b_2.u;
                        // d takes the t value of n1.z_2.k applied to the controller's j().
                        snapshotMutableState.d = t;
                        b1_2 popUpOptions = new b1_2();
                        snapshotMutableState2.b(popUpOptions);
                        snapshotMutableState.e = popUpOptions.a;
                    }
                    return unit;
                }
            case 1:
                {
                    o3.b_2 composition = (o3.b_2) obj;
                    l3.a_2 source = (l3.a_2) inflater;
                    source.getClass();
                    composition.z(null);
                    source.getClass();
                    throw null;
                }
            case 2:
                {
                    Throwable th = (Throwable) obj;
                    // Here i is always 2, so only the removeCallbacks branch runs.
                    switch(i){
                        case 2:
                            ((q8.c_2) inflater).o.removeCallbacks((Runnable) reuseableActivityClass);
                            break;
                        default:
                            ((w8.d_2) inflater).d(reuseableActivityClass);
                            break;

                    }
                    return unit;
                }
            case 3:
                {
                    Throwable th2 = (Throwable) obj;
                    // Here i is always 3, so only the default branch, w8.d_2.d, runs.
                    switch(i){
                        case 2:
                            ((q8.c_2) inflater).o.removeCallbacks((Runnable) reuseableActivityClass);
                            break;
                        default:
                            ((w8.d_2) inflater).d(reuseableActivityClass);
                            break;

                    }
                    return unit;
                }
            case 4:
                {
                    v7.f_2 result = (v7.f_2) obj;
                    ArrayList arrayList = new ArrayList<>();
                    PlaygroundFragment playgroundFragment = (PlaygroundFragment) inflater;
                    int marker = PlaygroundFragment.INIT_MARKER;
                    SparseArray allData = playgroundFragment.getViewModel().tasks;
                    PlaygroundAdapter adapter = (PlaygroundAdapter) reuseableActivityClass;

                    // Keys whose task a() is false are collected and removed only after the scan.
                    // Removing while walking by index would shift the indexes still to visit.
                    for (int index = 0; index < allData.size(); index++) {
                        int key = Integer.valueOf(allData.keyAt(index)).intValue();
                        if (!((p8.a_2) (p8.a0_2) playgroundFragment.getViewModel().tasks.get(key)).a()) {
                            arrayList.add(Integer.valueOf(key));
                            Iterator it = adapter.d.f.iterator();
                            int position = 0;
                            // Refresh the item with this key, or position -1 when it is not listed
                            while (true) {
                                if (it.hasNext()) {
                                    Object item = it.next();
                                    if (position < 0) {
                                        com.bumptech.glide.c_2.c2();
                                        throw null;
                                    }
                                    if (key != ((PlaygroundItem) item).getId()) {
                                        position++;
                                        continue;
                                    }
                                } else {
                                    position = -1;
                                }
                                adapter.a.d(position, 1, null);
                                break;
                            }
                        }
                    }

                    // Each collected key is removed once, after every notification has been sent.
                    for (Number intValue : (ArrayList<Number>) arrayList) {
                        int intValue2 = intValue.intValue();
                        playgroundFragment.getViewModel().tasks.remove(intValue2);
                    }

                    return unit;
                }
            default:
                {
                    SparseArray sparseArray = (SparseArray) obj;
                    k3.o0_2 adapter = (TemplatesAdapter) inflater;
                    // Templates are re-read from the fragment and submitted whatever the
                    // SparseArray argument holds.
                    List templates = TemplatesFragment.getTemplates((TemplatesFragment) reuseableActivityClass);
                    adapter.d.b(templates, null);
                    return unit;
                }
        }
    }
}
