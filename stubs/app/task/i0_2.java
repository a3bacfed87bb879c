// Stand-in for AppCompat's AppCompatDialogFragment.
package app.task;

public class i0_2 extends androidx.fragment.app.r_2 {
}
