// Stand-in for AndroidX Fragment's Fragment.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.ArrayList;

public class Fragment implements ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    public String mTag;
    // mCalled, under both names the subclasses use
    public boolean mCalled;
    public boolean called;
    public Bundle arguments;
    public Bundle savedState;
    public Activity host;
    public FragmentManager manager;
    public Fragment parent;
    public int state;
    public ViewModelStore store;
    public ViewModelProvider.Factory defaultFactory;
    public FragmentViewLifecycleOwner viewLifecycleOwner;
    public int containerId;
    public View view;
    // Whether onCreate has run: a fragment back from the back stack only gets a new view.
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
            // No onPause runs on leaving the resumed state here, unlike AndroidX, which calls
            // onPause before onStop.
            if (--state == 1) {
                onStop();
            }
            moveView(state == 2 ? Lifecycle.State.STARTED : Lifecycle.State.CREATED);
        }
        while (state < target) {
            state++;
            if (state == 1) {
                if (!created) {
                    created = true;
                    performCreate(savedState);
                }
                createView();
                onCreated(savedState);
            } else if (state == 2) {
                onStart();
                moveView(Lifecycle.State.STARTED);
            } else {
                onResume();
                moveView(Lifecycle.State.RESUMED);
            }
            if (childManager != null) {
                childManager.dispatch(state);
            }
        }
    }

    private void createView() {
        ViewGroup container = manager.container(containerId);
        view = onCreateView(LayoutInflater.from(requireContext()), container, savedState);
        if (view != null) {
            if (postponed) {
                view.setVisibility(View.INVISIBLE);
            }
            if (container != null) {
                container.addView(view);
            }
            onViewCreated(view, savedState);
            moveView(Lifecycle.State.CREATED);
        }
    }

    private void moveView(Lifecycle.State viewState) {
        if (view != null) {
            getViewLifecycleOwner().initialize();
            viewLifecycleOwner.mLifecycleRegistry.setCurrentState(viewState);
        }
    }

    // Taken off the screen: the children's views go first, then its own, and it starts again from creation when shown again.
    final void destroyView() {
        if (childManager != null) {
            for (Fragment child : childManager.fragments) {
                child.destroyView();
            }
        }
        if (view != null) {
            moveView(Lifecycle.State.DESTROYED);
            onDestroyView();
            if (view.getParent() instanceof ViewGroup group) {
                group.removeView(view);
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
            childManager = new FragmentManager(requireActivity(), this);
            childManager.state = state;
        }
        return childManager;
    }

    public void performCreate(Bundle savedInstanceState) {
        onCreate(savedInstanceState);
    }

    public void onCreate(Bundle savedInstanceState) {
        called = true;
    }

    // The step after creation, once the host's views exist (onActivityCreated).
    void onCreated(Bundle savedInstanceState) {
        onActivityCreated(savedInstanceState);
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        mCalled = true;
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

    public final boolean isAdded() {
        return manager != null && host != null;
    }

    public final Activity getActivity() {
        return host;
    }

    public final Activity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final Bundle requireArguments() {
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }
        return arguments;
    }

    public final String getString(int resId) {
        return requireContext().getString(resId);
    }

    public final FragmentViewLifecycleOwner getViewLifecycleOwner() {
        // Made on demand here even when there is no view, while AndroidX throws
        // IllegalStateException when getView() is null.
        if (viewLifecycleOwner == null) {
            viewLifecycleOwner = new FragmentViewLifecycleOwner();
        }
        return viewLifecycleOwner;
    }

    public final Fragment requireParentFragment() {
        if (parent == null) {
            throw new IllegalStateException("Fragment " + this + " is not a child Fragment.");
        }
        return parent;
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

    /**
     * Callback comes before contract here, the reverse of AndroidX's order, and the activity must
     * already be attached, whereas AndroidX defers the registration until the fragment is created.
     */
    public final ActivityResultLauncher registerForActivityResult(ActivityResultCallback callback, ActivityResultContract contract) {
        ActivityResultLauncher launcher = ActivityResultRegistry.of(requireActivity()).register(contract, callback);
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
            store.clear();
        }
    }

    @Override
    public ViewModelStore getViewModelStore() {
        // Kept on the fragment object itself here, so it lasts only as long as that object, while
        // AndroidX keeps it in the manager's retained state across configuration changes and
        // throws for a detached fragment.
        if (store == null) {
            store = new ViewModelStore();
        }
        return store;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        if (defaultFactory == null) {
            defaultFactory = new SavedStateViewModelFactory(requireActivity().getApplication(), this, arguments);
        }
        return defaultFactory;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Holds only the application, under a plain string key, here, while AndroidX also adds the
        // saved-state owner, the view-model store owner and the arguments under typed keys.
        CreationExtras extras = new CreationExtras();
        extras.map.put("application", requireActivity().getApplication());
        return extras;
    }
}
