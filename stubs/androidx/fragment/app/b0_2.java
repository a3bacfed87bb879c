// Stand-in for AndroidX Fragment's Fragment: a part of an activity's screen, moved through its lifecycle by the FragmentManager.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultContract;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.lifecycle.h1_2;
import androidx.lifecycle.n1_2;
import androidx.lifecycle.q1_2;
import androidx.lifecycle.r1_2;
import androidx.lifecycle.s_2;

public class b0_2 implements r1_2, s_2 {
    // mTag
    public String K;
    // mCalled, under both names the subclasses use
    public boolean Q;
    public boolean called;
    public Bundle arguments;
    public Bundle savedState;
    public Activity host;
    public FragmentManager manager;
    public b0_2 parent;
    public int state;
    public q1_2 store;
    public n1_2 defaultFactory;
    public m1_2 viewLifecycleOwner;

    // Runs each lifecycle step between the current state and target, in order.
    final void moveTo(int target) {
        while (state < target) {
            state++;
            if (state == 1) {
                F(savedState);
                onCreated(savedState);
            } else if (state == 2) {
                onStart();
            } else {
                onResume();
            }
        }
    }

    // onCreate
    public void F(Bundle savedInstanceState) {
        onCreate(savedInstanceState);
    }

    public void onCreate(Bundle savedInstanceState) {
        called = true;
    }

    // The step after creation, once the host's views exist (onActivityCreated).
    void onCreated(Bundle savedInstanceState) {
        B(savedInstanceState);
    }

    public void B(Bundle savedInstanceState) {
        Q = true;
    }

    public void onStart() {
        called = true;
    }

    public void onResume() {
        called = true;
    }

    // isAdded
    public final boolean y() {
        return manager != null && host != null;
    }

    // getActivity
    public final Activity l() {
        return host;
    }

    // requireActivity
    public final Activity Y() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public final Activity requireActivity() {
        return Y();
    }

    // requireContext
    public final Context a0() {
        return Y();
    }

    public final Context requireContext() {
        return Y();
    }

    // requireArguments
    public final Bundle Z() {
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }
        return arguments;
    }

    // getString
    public final String s(int resId) {
        return a0().getString(resId);
    }

    // getViewLifecycleOwner
    public final m1_2 v() {
        if (viewLifecycleOwner == null) {
            viewLifecycleOwner = new m1_2();
        }
        return viewLifecycleOwner;
    }

    // requireParentFragment
    public final b0_2 b0() {
        if (parent == null) {
            throw new IllegalStateException("Fragment " + this + " is not a child Fragment.");
        }
        return parent;
    }

    public final b0_2 requireParentFragment() {
        return b0();
    }

    // Transitions are not played here, so a postponed one has nothing to wait for.
    public final void startPostponedEnterTransition() {
    }

    public final ActivityResultLauncher registerForActivityResult(ActivityResultCallback callback, ActivityResultContract contract) {
        return ActivityResultRegistry.of(Y()).register(contract, callback);
    }

    @Override
    public q1_2 f() {
        if (store == null) {
            store = new q1_2();
        }
        return store;
    }

    @Override
    public n1_2 i() {
        if (defaultFactory == null) {
            defaultFactory = new h1_2(Y().getApplication(), this, arguments);
        }
        return defaultFactory;
    }

    @Override
    public a1.c_2 a() {
        a1.c_2 extras = new a1.c_2();
        extras.map.put("application", Y().getApplication());
        return extras;
    }
}
