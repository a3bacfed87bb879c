// Stand-in for Hilt's InternalFactoryFactory: the Hilt view-model keys with the builder of the view-model component.
package d4;

public final class h0_2 {
    // The component builder; the keys go to the factory on their own
    public final Object o;

    public h0_2(Object keys, Object componentBuilder, int kind) {
        this.o = componentBuilder;
    }
}
