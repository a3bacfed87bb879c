// Stand-in for AndroidX Selection's ItemDetails: what a view holder tells the tracker about its item.
package j3;

public abstract class l_2 {
}
