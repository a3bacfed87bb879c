// Stand-in for AppCompat's AppCompatActivity: also plays ComponentActivity and FragmentActivity.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.Cancellable;
import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.ArrayList;
import java.util.function.Consumer;

public abstract class AppCompatActivity extends Activity implements ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    private static final String FRAGMENTS = "android:support:fragments";
    // Built by the subclass's getDefaultViewModelProviderFactory.
    public ViewModelProvider.Factory mDefaultFactory;
    public ViewModelStore store;
    public AppCompatDelegateImpl delegate;
    public Context availableContext;
    public final ArrayList<Consumer<Context>> contextListeners = new ArrayList<>();
    public final FragmentManager fragmentManager = new FragmentManager(this);
    // The OnBackPressedDispatcher's callbacks: the one added last handles back.
    public final ArrayList<OnBackPressedCallback> backCallbacks = new ArrayList<>();

    // A context already available is handed over at once.
    public final void addOnContextAvailableListener(Consumer<Context> listener) {
        if (availableContext != null) {
            listener.accept(availableContext);
        }
        contextListeners.add(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        fragmentManager.restoredStates = savedInstanceState == null ? null : savedInstanceState.getBundle(FRAGMENTS);
        store = (ViewModelStore) getLastNonConfigurationInstance();
        availableContext = this;
        for (Consumer<Context> listener : contextListeners) {
            listener.accept(this);
        }
        AppCompatDelegateImpl compatDelegate = (AppCompatDelegateImpl) getDelegate();
        AppCompatDelegate.addActiveDelegate(compatDelegate);
        compatDelegate.applyDayNight(false, false);
        super.onCreate(savedInstanceState);
        fragmentManager.dispatch(1);
    }

    // getOnBackPressedDispatcher().addCallback: cancelling the registration removes the callback.
    public final void addBackCallback(OnBackPressedCallback callback) {
        backCallbacks.add(callback);
        callback.mCancellables.add(new Cancellable() {
            @Override
            public void cancel() {
                backCallbacks.remove(callback);
                callback.mCancellables.remove(this);
            }
        });
    }

    // getOnBackPressedDispatcher().onBackPressed: false when no callback took it.
    public final boolean dispatchBack() {
        if (backCallbacks.isEmpty()) {
            return false;
        }
        // No enabled check here: the last callback always runs; AndroidX uses the newest enabled
        // one and otherwise falls back to default back handling.
        backCallbacks.get(backCallbacks.size() - 1).handleOnBackPressed();
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragmentManager.dispatch(2);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragmentManager.dispatch(3);
    }

    // Stopped, the fragments step down to created and keep their views; the next start starts them again.
    @Override
    protected void onStop() {
        super.onStop();
        fragmentManager.dispatch(1);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle(FRAGMENTS, fragmentManager.saveState());
    }

    // The view models outlive a configuration change: the next instance takes this store back.
    @Override
    public Object onRetainNonConfigurationInstance() {
        return store;
    }

    @Override
    protected void onDestroy() {
        // availableContext stays set after destroy here; ComponentActivity clears its available
        // context on destroy.
        fragmentManager.destroy();
        AppCompatDelegate.removeActiveDelegate(delegate);
        if (store != null && !isChangingConfigurations()) {
            store.clear();
        }
        super.onDestroy();
    }

    // Results of launchers registered through this activity's result registry go back to them.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        // A false return from either dispatch is dropped here; ComponentActivity passes unclaimed
        // results on to the superclass method.
        androidx.activity.result.ActivityResultRegistry.of(this).dispatchResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        androidx.activity.result.ActivityResultRegistry.of(this).dispatchPermissionsResult(requestCode, permissions, grantResults);
    }

    public final FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    public AppCompatDelegate getDelegate() {
        if (delegate == null) {
            delegate = new AppCompatDelegateImpl(this);
        }
        return delegate;
    }

    public ActionBar getSupportActionBar() {
        AppCompatDelegateImpl compatDelegate = (AppCompatDelegateImpl) getDelegate();
        compatDelegate.initWindowDecorActionBar();
        return compatDelegate.mActionBar;
    }

    public void onSupportNavigateUp() {
        super.onNavigateUp();
    }

    @Override
    public boolean onNavigateUp() {
        onSupportNavigateUp();
        return true;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        // Made on demand at any time here; ComponentActivity throws IllegalStateException when
        // asked before the activity is attached to its application.
        if (store == null) {
            store = new ViewModelStore();
        }
        return store;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Only the application is set here; ComponentActivity also adds the saved-state owner, the
        // store owner and the intent extras as default arguments.
        CreationExtras extras = new CreationExtras();
        extras.map.put("application", getApplication());
        return extras;
    }
}
