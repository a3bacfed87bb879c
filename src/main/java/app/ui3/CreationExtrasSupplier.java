package app.ui3;

import androidx.lifecycle.r1_2;
import androidx.lifecycle.s_2;

/**
 * Supplies creation extras for the view model. Owners that do not implement s_2 get the fallback
 * a1.a_2.b.
 */
public final class CreationExtrasSupplier extends g8.i_2 implements f8.a_2 {
    public final int index;
    public final v7.c_2 lazyOwner;

    public CreationExtrasSupplier(v7.c_2 lazyOwner, int index) {
        super(0);
        this.index = index;
        this.lazyOwner = lazyOwner;
    }

    /**
     * Index 8 has no case but reaches the same call through default, so every index behaves
     * identically.
     */
    @Override
    public final Object d() {
        switch (this.index) {
            case 0:
                return getDefaultCreationExtras();
            case 1:
                return getDefaultCreationExtras();
            case 2:
                return getDefaultCreationExtras();
            case 3:
                return getDefaultCreationExtras();
            case 4:
                return getDefaultCreationExtras();
            case 5:
                return getDefaultCreationExtras();
            case 6:
                return getDefaultCreationExtras();
            case 7:
                return getDefaultCreationExtras();
            case 9:
                return getDefaultCreationExtras();
            case 10:
                return getDefaultCreationExtras();
            case 11:
                return getDefaultCreationExtras();
            default:
                return getDefaultCreationExtras();
        }
    }

    /**
     * Every case repeats the same body, as does the code after the switch. Change them together,
     * or indexes start giving different extras.
     */
    public final a1.c_2 getDefaultCreationExtras() {
        switch (this.index) {
            case 0: {
                r1_2 owner = (r1_2) ((Object) this.lazyOwner.getValue());
                // A non-s_2 owner yields null here, which selects the fallback below instead of
                // throwing.
                s_2 defaultsOwner = owner instanceof s_2 ? (s_2) owner : null;
                return defaultsOwner != null ? defaultsOwner.a() : a1.a_2.b;
            }
            case 1: {
                r1_2 owner = (r1_2) ((Object) this.lazyOwner.getValue());
                s_2 defaultsOwner = owner instanceof s_2 ? (s_2) owner : null;
                return defaultsOwner != null ? defaultsOwner.a() : a1.a_2.b;
            }
            case 2: {
                r1_2 owner = (r1_2) ((Object) this.lazyOwner.getValue());
                s_2 defaultsOwner = owner instanceof s_2 ? (s_2) owner : null;
                return defaultsOwner != null ? defaultsOwner.a() : a1.a_2.b;
            }
            case 3: {
                r1_2 owner = (r1_2) ((Object) this.lazyOwner.getValue());
                s_2 defaultsOwner = owner instanceof s_2 ? (s_2) owner : null;
                return defaultsOwner != null ? defaultsOwner.a() : a1.a_2.b;
            }
            case 4: {
                r1_2 owner = (r1_2) ((Object) this.lazyOwner.getValue());
                s_2 defaultsOwner = owner instanceof s_2 ? (s_2) owner : null;
                return defaultsOwner != null ? defaultsOwner.a() : a1.a_2.b;
            }
            case 5: {
                r1_2 owner = (r1_2) ((Object) this.lazyOwner.getValue());
                s_2 defaultsOwner = owner instanceof s_2 ? (s_2) owner : null;
                return defaultsOwner != null ? defaultsOwner.a() : a1.a_2.b;
            }
            case 6: {
                r1_2 owner = (r1_2) ((Object) this.lazyOwner.getValue());
                s_2 defaultsOwner = owner instanceof s_2 ? (s_2) owner : null;
                return defaultsOwner != null ? defaultsOwner.a() : a1.a_2.b;
            }
            case 7: {
                r1_2 owner = (r1_2) ((Object) this.lazyOwner.getValue());
                s_2 defaultsOwner = owner instanceof s_2 ? (s_2) owner : null;
                return defaultsOwner != null ? defaultsOwner.a() : a1.a_2.b;
            }
            case 9: {
                r1_2 owner = (r1_2) ((Object) this.lazyOwner.getValue());
                s_2 defaultsOwner = owner instanceof s_2 ? (s_2) owner : null;
                return defaultsOwner != null ? defaultsOwner.a() : a1.a_2.b;
            }
            case 10: {
                r1_2 owner = (r1_2) ((Object) this.lazyOwner.getValue());
                s_2 defaultsOwner = owner instanceof s_2 ? (s_2) owner : null;
                return defaultsOwner != null ? defaultsOwner.a() : a1.a_2.b;
            }
            case 11: {
                r1_2 owner = (r1_2) ((Object) this.lazyOwner.getValue());
                s_2 defaultsOwner = owner instanceof s_2 ? (s_2) owner : null;
                return defaultsOwner != null ? defaultsOwner.a() : a1.a_2.b;
            }
        }
        // Indexes without a case, including 8 and negatives, end up here with the same logic.
        r1_2 owner = (r1_2) ((Object) this.lazyOwner.getValue());
        s_2 defaultsOwner = owner instanceof s_2 ? (s_2) owner : null;
        return defaultsOwner != null ? defaultsOwner.a() : a1.a_2.b;
    }
}
