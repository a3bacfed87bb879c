/*
 * Two shared instances whose invoke makes a new summary provider on each call: kind 0 makes one
 * for app lists, and any other kind makes one for path lists.
 */
package app.ui2;

import app.media.util.FunctionBase;

import functions.Function0;

public final class SummaryProviderFactory extends FunctionBase implements Function0 {
    public static final SummaryProviderFactory APP_LIST_FACTORY = new SummaryProviderFactory(0);
    public static final SummaryProviderFactory PATH_LIST_FACTORY = new SummaryProviderFactory(1);

    public final int kind;

    public SummaryProviderFactory(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                return new AppListSummaryProvider();
            }
            // Any kind other than 0, not just 1, reaches this branch.
            default: { // 1
                return new PathListSummaryProvider();
            }
        }
    }
}
