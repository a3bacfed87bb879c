package data;

import l3.q_2;

/**
 * The records DAO of MediaProviderRecordDatabase; it works on the database that handed it out.
 */
public final class InjectorBuilder {
    public final q_2 database;

    public InjectorBuilder(q_2 database) {
        this.database = database;
    }
}
