package me.gm.cleaner.plugin.dao;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.m_2;

import app.gallery.PreferenceOwner;

import data.AppGlobals;
import data.PreferenceObserver;

import java.util.List;

public final class RootPreferences$addOnPreferenceChangeListener$1 implements m_2 {
    public final PreferenceObserver owner;

    public RootPreferences$addOnPreferenceChangeListener$1(PreferenceOwner owner) {
        this.owner = owner;
    }

    /**
     * When the owner is destroyed, this stops observing its lifecycle and removes it from the
     * global listener list, so the list no longer holds the destroyed owner.
     */
    @Override
    public final void onDestroy(e0_2 source) {
        PreferenceObserver forDeletion;
        forDeletion = this.owner;
        ((PreferenceOwner) forDeletion).lifecycle.b(this);

        ((List) ((AppGlobals.preferenceListeners).getValue())).remove(forDeletion);

    }
}
