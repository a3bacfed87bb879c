/*
 * Hilt-managed activity whose component is created on first request and whose injection is tied to
 * context availability. Its default ViewModel factory wraps a saved-state factory in a
 * HiltViewModelFactory that resolves three listed ViewModel classes through a new ViewModel
 * component.
 */
package me.gm.cleaner.plugin.app;

import android.os.Bundle;

import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import app.ui3.ActivityComponentImpl;

import androidx.appcompat.app.ActionBar;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.task.ContextAvailableInjector;

import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Objects;

import common.collect.ImmutableSet;

import app.ui3.ViewModelComponentImpl;

public final class MainActivity extends BaseActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public MainActivity() {
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new ContextAvailableInjector(this, 1));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the recheck under the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The saved-state factory is built once and cached in mDefaultFactory; intent extras
        // become its default arguments, or null when there is no intent.
        if (this.mDefaultFactory == null) {
            Bundle extras;
            if ((this.getIntent()) != null) {
                extras = this.getIntent().getExtras();
            } else {
                extras = null;
            }
            this.mDefaultFactory = new SavedStateViewModelFactory(this.getApplication(), this, extras);
        }
        // The activity entry point supplies the singleton and retained components that the new
        // ViewModel component is built from.
        ActivityComponentImpl ctxWrapper = (ActivityComponentImpl) ActionBar.get(DefaultViewModelFactories.ActivityEntryPoint.class, this);
        Objects.requireNonNull(ctxWrapper);
        // Only these three class names are routed through Hilt; requests for any other ViewModel
        // class go to the saved-state factory.
        ImmutableSet viewModelKeys = ImmutableSet.construct(3, "me.gm.cleaner.plugin.drawer.about.AboutViewModel", "me.gm.cleaner.plugin.module.BinderViewModel", "me.gm.cleaner.plugin.drawer.playground.PlaygroundViewModel");
        ViewModelComponentImpl componentBuilder = new ViewModelComponentImpl(ctxWrapper.singletonImpl, ctxWrapper.activityRetainedImpl, 0);
        DefaultViewModelFactories.InternalFactoryFactory factoryHolder = new DefaultViewModelFactories.InternalFactoryFactory(viewModelKeys, componentBuilder, 18);
        // A new Hilt factory is returned on each call, while the delegate factory under it is
        // shared.
        return new HiltViewModelFactory(viewModelKeys, Objects.requireNonNull(this.mDefaultFactory), (dagger.hilt.android.internal.builders.ViewModelComponentBuilder) factoryHolder.viewModelComponentBuilder);
    }
}
