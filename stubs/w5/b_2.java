// Stand-in for Material's progress indicator delayed show: makes the indicator visible when it runs.
package w5;

import android.view.View;

public final class b_2 implements Runnable {
    private final View indicator;

    public b_2(View indicator) {
        this.indicator = indicator;
    }

    @Override
    public void run() {
        indicator.setVisibility(View.VISIBLE);
    }
}
