// Stand-in for AppCompat's AppCompatActivity (with ComponentActivity and FragmentActivity): context-available listeners, the view-model store (kept across a configuration change), the delegate with the support action bar, the fragment manager (its fragments follow the activity's state, and their saved state is the activity's) and the back callbacks.
package e;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.n1_2;
import androidx.lifecycle.q1_2;
import androidx.lifecycle.r1_2;
import androidx.lifecycle.s_2;

import app.task.f0_2;

import java.util.ArrayList;
import java.util.function.Consumer;

public abstract class n_2 extends Activity implements r1_2, s_2 {
    private static final String FRAGMENTS = "android:support:fragments";
    // mDefaultFactory, which the subclass's i() builds
    public n1_2 s;
    public q1_2 store;
    public f0_2 delegate;
    public Context availableContext;
    public final ArrayList<Consumer<Context>> contextListeners = new ArrayList<>();
    public final FragmentManager fragmentManager = new FragmentManager(this);
    // The OnBackPressedDispatcher's callbacks: the one added last handles back.
    public final ArrayList<androidx.activity.q_2> backCallbacks = new ArrayList<>();

    // addOnContextAvailableListener: a context already available is handed over at once
    public final void n(Consumer<Context> listener) {
        if (availableContext != null) {
            listener.accept(availableContext);
        }
        contextListeners.add(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        fragmentManager.restoredStates = savedInstanceState == null ? null : savedInstanceState.getBundle(FRAGMENTS);
        store = (q1_2) getLastNonConfigurationInstance();
        availableContext = this;
        for (Consumer<Context> listener : contextListeners) {
            listener.accept(this);
        }
        f0_2 compatDelegate = (f0_2) y();
        app.task.s_2.c(compatDelegate);
        compatDelegate.m(false, false);
        super.onCreate(savedInstanceState);
        fragmentManager.dispatch(1);
    }

    // getOnBackPressedDispatcher().addCallback: cancelling the registration removes the callback.
    public final void addBackCallback(androidx.activity.q_2 callback) {
        backCallbacks.add(callback);
        callback.b.add(new androidx.activity.c_2() {
            @Override
            public void cancel() {
                backCallbacks.remove(callback);
                callback.b.remove(this);
            }
        });
    }

    // getOnBackPressedDispatcher().onBackPressed: false when no callback took it.
    public final boolean dispatchBack() {
        if (backCallbacks.isEmpty()) {
            return false;
        }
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
        fragmentManager.destroy();
        app.task.s_2.d(delegate);
        if (store != null && !isChangingConfigurations()) {
            store.a();
        }
        super.onDestroy();
    }

    // Results of launchers registered through this activity's result registry go back to them.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        androidx.activity.result.ActivityResultRegistry.of(this).dispatchResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        androidx.activity.result.ActivityResultRegistry.of(this).dispatchPermissionsResult(requestCode, permissions, grantResults);
    }

    public final FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    // getDelegate
    public app.task.s_2 y() {
        if (delegate == null) {
            delegate = new f0_2(this);
        }
        return delegate;
    }

    // getSupportActionBar
    public com.bumptech.glide.c_2 z() {
        f0_2 compatDelegate = (f0_2) y();
        compatDelegate.A();
        return compatDelegate.A;
    }

    // onSupportNavigateUp
    public void B() {
        super.onNavigateUp();
    }

    @Override
    public boolean onNavigateUp() {
        B();
        return true;
    }

    @Override
    public q1_2 f() {
        if (store == null) {
            store = new q1_2();
        }
        return store;
    }

    @Override
    public a1.c_2 a() {
        a1.c_2 extras = new a1.c_2();
        extras.map.put("application", getApplication());
        return extras;
    }
}
