// Stand-in for AndroidX Fragment's Fragment: a part of an activity's screen, moved through its lifecycle by the FragmentManager.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultContract;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.lifecycle.h1_2;
import androidx.lifecycle.n1_2;
import androidx.lifecycle.q1_2;
import androidx.lifecycle.r1_2;
import androidx.lifecycle.s_2;

import java.util.ArrayList;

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
    // mContainerId, mView, and whether onCreate has run (a fragment back from the back stack only gets a new view)
    public int containerId;
    public View view;
    boolean created;
    boolean postponed;
    public FragmentManager childManager;
    final ArrayList<ActivityResultLauncher> launchers = new ArrayList<>();

    // Runs each lifecycle step between the current state and target, in order; the view follows, and so do the children.
    // Going down (the host stops) it stays created with its view, and starts again from there.
    final void moveTo(int target) {
        while (state > target && state > 1) {
            if (childManager != null) {
                childManager.dispatch(state - 1);
            }
            if (--state == 1) {
                onStop();
            }
            moveView(state == 2 ? androidx.lifecycle.x_2.STARTED : androidx.lifecycle.x_2.CREATED);
        }
        while (state < target) {
            state++;
            if (state == 1) {
                if (!created) {
                    created = true;
                    F(savedState);
                }
                createView();
                onCreated(savedState);
            } else if (state == 2) {
                onStart();
                moveView(androidx.lifecycle.x_2.STARTED);
            } else {
                onResume();
                moveView(androidx.lifecycle.x_2.RESUMED);
            }
            if (childManager != null) {
                childManager.dispatch(state);
            }
        }
    }

    private void createView() {
        ViewGroup container = manager.container(containerId);
        view = onCreateView(LayoutInflater.from(a0()), container, savedState);
        if (view != null) {
            if (postponed) {
                view.setVisibility(View.INVISIBLE);
            }
            if (container != null) {
                container.addView(view);
            }
            onViewCreated(view, savedState);
            moveView(androidx.lifecycle.x_2.CREATED);
        }
    }

    private void moveView(androidx.lifecycle.x_2 viewState) {
        if (view != null) {
            v().d();
            viewLifecycleOwner.q.e(viewState);
        }
    }

    // Taken off the screen: the children's views go first, then its own, and it starts again from creation when shown again.
    final void destroyView() {
        if (childManager != null) {
            for (b0_2 child : childManager.fragments) {
                child.destroyView();
            }
        }
        if (view != null) {
            moveView(androidx.lifecycle.x_2.DESTROYED);
            onDestroyView();
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            view = null;
            viewLifecycleOwner = null;
        }
        state = 0;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onDestroyView() {
    }

    public final View getView() {
        return view;
    }

    // Its children are shown in its view and follow its state.
    public final FragmentManager getChildFragmentManager() {
        if (childManager == null) {
            childManager = new FragmentManager(Y(), this);
            childManager.state = state;
        }
        return childManager;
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

    public void onStop() {
        called = true;
    }

    // The state the fragment is made again with when its host is recreated.
    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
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

    // No transition plays here: a postponed view stays hidden until the transition is started.
    public final void postponeEnterTransition() {
        postponed = true;
    }

    public final void startPostponedEnterTransition() {
        postponed = false;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public final ActivityResultLauncher registerForActivityResult(ActivityResultCallback callback, ActivityResultContract contract) {
        ActivityResultLauncher launcher = ActivityResultRegistry.of(Y()).register(contract, callback);
        launchers.add(launcher);
        return launcher;
    }

    // Destroyed, not kept to be shown again: onDestroy, its launchers leave the activity's registry and its view models are cleared.
    void destroy() {
        onDestroy();
        for (ActivityResultLauncher launcher : launchers) {
            launcher.unregister();
        }
        if (store != null) {
            store.a();
        }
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
