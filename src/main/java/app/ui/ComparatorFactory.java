/*
 * Zero-argument function whose invoke picks a comparator by the value field: 0 gives the
 * default-locale Collator, and any other value gives a new VersionComparator.
 */
package app.ui;

import functions.Function0;
import app.media.util.FunctionBase;

import java.text.Collator;

/** Creates a collator for variant 0 and a {@link VersionComparator} otherwise. */
public final class ComparatorFactory extends FunctionBase implements Function0 {

    /**
     * Variant 1 falls past the switch, so ORDER yields a VersionComparator.
     */
    public static final ComparatorFactory ORDER = new ComparatorFactory(1);

    public final int value;

    public ComparatorFactory(int value) {
        super(0);
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (value) {
            case 0: {
                return Collator.getInstance();
            }
        }
        return new VersionComparator();
    }
}
