// Stand-in for Hilt's InternalFactoryFactory: the Hilt view-model keys with the builder of the view-model component.
package d4;

public final class h0_2 {
    public final Object n;
    public final Object o;
    public final int kind;

    public h0_2(Object keys, Object componentBuilder, int kind) {
        this.n = keys;
        this.o = componentBuilder;
        this.kind = kind;
    }
}
