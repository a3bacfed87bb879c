// Stand-in for Material's ViewUtils.RelativePadding: a view's padding by start and end, kept across insets passes.
package app.navigation;

public final class PaddingValues {
    public int start;
    public int top;
    public int end;
    public int bottom;

    public PaddingValues(int start, int top, int end, int bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
