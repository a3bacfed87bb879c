/*
 * When the owner's lifecycle is destroyed, this observer unregisters itself from that lifecycle
 * and removes the owner from the global preference listener list, so the list stops holding owners
 * whose lifecycle has ended.
 */
package me.gm.cleaner.plugin.dao;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

import app.gallery.PreferenceOwner;

import data.AppGlobals;
import data.PreferenceObserver;

import java.util.List;

public final class RootPreferences$addOnPreferenceChangeListener$1 implements DefaultLifecycleObserver {
    public final PreferenceObserver owner;

    public RootPreferences$addOnPreferenceChangeListener$1(PreferenceOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onDestroy(LifecycleOwner source) {
        PreferenceObserver forDeletion;
        forDeletion = this.owner;
        ((PreferenceOwner) forDeletion).lifecycle.removeObserver(this);

        ((List) ((AppGlobals.preferenceListeners).getValue())).remove(forDeletion);

    }
}
