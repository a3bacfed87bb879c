// Stand-in for Room's RoomOpenHelper: the open callback that lets the generated delegate create and open the schema.
package l3;

import o3.b_2;

public final class s_2 {
    public final f0.j_2 delegate;

    public s_2(c_2 config, f0.j_2 delegate) {
        this.delegate = delegate;
    }

    public int version() {
        return delegate.version;
    }

    public void onCreate(b_2 db) {
        delegate.createAllTables(db);
    }

    public void onOpen(b_2 db) {
        delegate.onOpen(db);
    }
}
