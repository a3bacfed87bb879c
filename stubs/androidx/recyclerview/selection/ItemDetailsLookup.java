// Stand-in for AndroidX Selection's ItemDetailsLookup: the outer type of its ItemDetails.
package androidx.recyclerview.selection;

public abstract class ItemDetailsLookup {

    // Stand-in for AndroidX Selection's ItemDetails: what a view holder tells the tracker about its item.
    public abstract static class ItemDetails {
    }
}
