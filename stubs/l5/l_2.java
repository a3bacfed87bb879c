// Stand-in for Material's DynamicColorsOptions: the precondition that decides where dynamic colour applies.
package l5;

import j.e0_2;

public final class l_2 {
    public final e0_2 precondition;

    public l_2(e0_2 precondition) {
        this.precondition = precondition;
    }
}
