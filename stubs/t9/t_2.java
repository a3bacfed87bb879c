// Stand-in for a DialogFragment whose own buttons dismiss it: L0 records that a button did.
package t9;

public abstract class t_2 extends androidx.fragment.app.r_2 {
    public boolean L0;
}
