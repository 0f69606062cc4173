// Stand-in (declarations only) for a renamed datastore-protobuf class (CodedOutputStream); no job reaches it.
package androidx.datastore.preferences.protobuf;

public abstract class q_2 {
    public merged.LibraryRoles c;

    public abstract void G(int fieldNumber, boolean value);

    public abstract void I(int fieldNumber, k_2 value);

    public abstract void K(int fieldNumber, int value);

    public abstract void M(int fieldNumber, long value);

    public abstract void O(int fieldNumber, int value);

    public abstract void Q(int fieldNumber, b_2 message, k1_2 schema);

    public abstract void U(int fieldNumber, int wireType);

    public abstract void V(int fieldNumber, int value);

    public abstract void X(int fieldNumber, long value);
}
