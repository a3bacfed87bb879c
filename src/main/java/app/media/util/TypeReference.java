package app.media.util;

import java.io.Serializable;

import app.reflect.KClass;

/**
 * Base of references to callables: keeps the receiver and the owner class, name and signature of the target.
 */
@SuppressWarnings({"rawtypes"})
public abstract class TypeReference implements KClass, Serializable {

    // Transient: not serialized, so it reads back as null after deserialization.
    public transient KClass reflected;
    // Serialized along with the reference; a non-serializable receiver makes serialization fail.
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;

    public TypeReference(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    /**
     * Returns the container that declares the referenced callable, or null if there is no owner class.
     */
    public final ClassBinding getOwner() {
        ClassBinding binding;
        // Null owner gives null; top-level targets get a ClassReference, others a KClassImpl from
        // Reflection.
        if (owner == null) {
            binding = null;
        } else if (isTopLevel) {
            binding = new ClassReference(owner);
        } else {
            binding = Reflection.createKClass(owner);
        }
        return binding;
    }
}
