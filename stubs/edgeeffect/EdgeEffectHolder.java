// Stand-in for a scrolling library's edge-effect holder: the type of a view tag the code looks for.
package edgeeffect;

public interface EdgeEffectHolder {
}
