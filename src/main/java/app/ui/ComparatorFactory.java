package app.ui;

import app.functions.ValueFactory;
import app.media.util.FunctionBase;

import java.text.Collator;

/** Creates a collator for variant 0 and a {@link VersionComparator} otherwise. */
public final class ComparatorFactory extends FunctionBase implements ValueFactory {

    /**
     * Variant 1, so this factory yields VersionComparator instances.
     */
    public static final ComparatorFactory ORDER = new ComparatorFactory(1);

    public final int value;

    public ComparatorFactory(int value) {
        super(0);
        this.value = value;
    }

    @Override
    public final Object createValue() {
        // Every value but 0 falls through to a new VersionComparator.
        switch (value) {
            case 0: {
                return Collator.getInstance();
            }
        }
        return new VersionComparator();
    }
}
