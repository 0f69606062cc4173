// Stand-in (declarations only) for datastore-protobuf's CodedOutputStream, whose writer field is
// package-private in the library; nothing runs it.
package protobuf;

public abstract class CodedOutputStream {
    /**
     * Public here; protobuf keeps this field package-private, typed CodedOutputStreamWriter.
     */
    public merged.LibraryRoles wrapper;

    public abstract void writeBool(int fieldNumber, boolean value);

    public abstract void writeBytes(int fieldNumber, ByteString value);

    public abstract void writeFixed32(int fieldNumber, int value);

    public abstract void writeFixed64(int fieldNumber, long value);

    public abstract void writeInt32(int fieldNumber, int value);

    public abstract void writeMessage(int fieldNumber, AbstractMessageLite message, Schema schema);

    public abstract void writeTag(int fieldNumber, int wireType);

    public abstract void writeUInt32(int fieldNumber, int value);

    public abstract void writeUInt64(int fieldNumber, long value);
}
