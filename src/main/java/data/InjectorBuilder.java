package data;

import l3.q_2;

/**
 * The records DAO of MediaProviderRecordDatabase; its database hands out one instance.
 */
public final class InjectorBuilder {
    public InjectorBuilder(q_2 database) {
    }
}
