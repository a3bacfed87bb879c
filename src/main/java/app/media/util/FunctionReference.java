/*
 * A method reference bound to a receiver. equals compares arity, owner, name, signature and
 * receiver, while the hash uses only owner, name and signature.
 */
package app.media.util;

import app.result.Invocable;

/** Reference to a method bound to its receiver, equal to another naming the same method on the same receiver. */
@SuppressWarnings("rawtypes")
public class FunctionReference extends TypeReference implements Invocable {
    public final int arity;

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature) {
        super(receiver, owner, name, signature, false);
        this.arity = arity;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof FunctionReference ref)) {
            return false;
        }
        // Owner is compared by identity.
        return arity == ref.arity && owner == ref.owner && name.equals(ref.name)
                && signature.equals(ref.signature) && ObjectChecks.areEqual(receiver, ref.receiver);
    }

    @Override
    public int hashCode() {
        return computeHashCode();
    }

    public final int computeHashCode() {
        // Receiver and arity are left out, so references equal by equals always share a hash. For
        // a null owner the hash is name.hashCode() * 31 + signature.hashCode().
        return ((owner == null ? 0 : owner.hashCode()) * 31 + name.hashCode()) * 31 + signature.hashCode();
    }
}
