package me.gm.cleaner.plugin.app;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.h1_2;
import androidx.lifecycle.n1_2;

import app.base.BaseActivity;

import app.ui3.ActivityComponentImpl;

import com.bumptech.glide.c_2;

import d4.h0_2;

import d7.a_2;
import d7.f_2;

import app.task.ContextAvailableInjector;

import f7.b_2;

import java.util.Objects;
import java.util.Set;

import m6.s0_2;

import app.ui3.ViewModelComponentImpl;

public final class MainActivity extends BaseActivity implements b_2 {
    public volatile dagger.hilt.android.internal.managers.b_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public MainActivity() {
        n(new ContextAvailableInjector(this, 1));
    }

    @Override
    public final Object e() {
        // Double-checked locking. The volatile field lets other threads see a fully built manager,
        // and the lock runs construction once.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.b_2((Activity)this);
                }
            }
        }
        return this.componentManager.e();
    }

    @Override
    public final n1_2 i() {
        // Built once, lazily, with the intent extras as default arguments. A null intent gives
        // null extras.
        if (this.s == null) {
            Bundle extras;
            if ((this.getIntent()) != null) {
                extras = this.getIntent().getExtras();
            } else {
                extras = null;
            }
            this.s = new h1_2(this.getApplication(), this, extras);
        }
        Object obj = c_2.b0(a_2.class, this);
        ActivityComponentImpl ctxWrapper = (ActivityComponentImpl)obj;
        Objects.requireNonNull((Object)ctxWrapper);
        // Only these fully qualified view-model class names go through the injected factory, so a
        // renamed class must be updated here.
        s0_2 viewModelKeys = s0_2.h(3, "me.gm.cleaner.plugin.drawer.about.AboutViewModel", "me.gm.cleaner.plugin.module.BinderViewModel", "me.gm.cleaner.plugin.drawer.playground.PlaygroundViewModel");
        ViewModelComponentImpl componentBuilder = new ViewModelComponentImpl(ctxWrapper.singletonImpl, ctxWrapper.activityRetainedImpl, 0);
        h0_2 factoryHolder = new h0_2(viewModelKeys, componentBuilder, 18);
        return new f_2((Set)viewModelKeys, Objects.requireNonNull(this.s), (c7.a_2) factoryHolder.o);
    }
}
