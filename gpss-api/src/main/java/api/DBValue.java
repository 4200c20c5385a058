/*
 * Carries one database value as a protocol buffers message whose members form a single oneof: at
 * most one of int32, int64, float, double, string, bytes, timestamp or a null marker is set at a
 * time. The choice is stored as a case number plus one boxed Object, and every getter, serializer,
 * equals and hashCode switches on that case to cast the Object back. Immutable instances come
 * either from the parsing constructor, reached through PARSER and the parseFrom family, or from
 * Builder, which keeps its own case and value pair and copies it across in buildPartial.
 * Descriptors and reflective field accessors are looked up in GpssOuterClass.
 */
package api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.NullValue;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Each instance carries at most one value, selected by dBTypeCase_. Getters for the members that
 * are not active return that type's default (0, empty string, empty bytes, default Timestamp,
 * NULL_VALUE), so callers must check getDBTypeCase or hasTimeStampValue to tell an unset value
 * from a stored zero.
 */
public final class DBValue extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:api.DBValue)
        DBValueOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use DBValue.newBuilder() to construct.
    private DBValue(GeneratedMessageV3.Builder<?> builder) {
        // Only Builder.buildPartial calls this, and it then copies the case and value in itself,
        // because the superclass constructor carries over only the builder's unknown fields.
        super(builder);
    }

    /**
     * Leaves dBTypeCase_ at 0 and dBType_ null, the empty state that DEFAULT_INSTANCE and the
     * parsing constructor start from.
     */
    private DBValue() {
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until the input ends or an end-group tag appears. Each tag is the field number
     * shifted left three bits, ORed with the wire type, so field 5 as a fixed 32-bit float arrives
     * as 5<<3|5 = 45 and field 10 as a length-delimited message arrives as 10<<3|2 = 82. A later
     * member replaces an earlier one, so input carrying field 1 and then field 2 keeps only the
     * int64.
     */
    private DBValue(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        int mutable_bitField0_ = 0;
        // Fields whose numbers are not matched below are collected here rather than dropped, so
        // serializing the message again writes them back out.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input, and the first case turns that into
                // loop exit.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8: {
                        // int32 arrives as a varint under tag 1<<3|0 = 8 and is boxed to Integer,
                        // the exact type that getInt32Value and writeTo cast back to.
                        dBTypeCase_ = 1;
                        dBType_ = input.readInt32();
                        break;
                    }
                    case 16: {
                        // int64 is a varint under tag 2<<3|0 = 16 and is boxed as Long.
                        dBTypeCase_ = 2;
                        dBType_ = input.readInt64();
                        break;
                    }
                    case 45: {
                        // A float is a fixed 4-byte field, wire type 5, and is boxed as Float.
                        dBTypeCase_ = 5;
                        dBType_ = input.readFloat();
                        break;
                    }
                    case 49: {
                        // A double is a fixed 8-byte field, wire type 1, which gives tag 6<<3|1 =
                        // 49; it is boxed as Double.
                        dBTypeCase_ = 6;
                        dBType_ = input.readDouble();
                        break;
                    }
                    case 58: {
                        // The text is decoded and checked as UTF-8 now, so a parsed message holds
                        // a String. A Builder can instead hold the raw ByteString form, which is
                        // why the string getters accept both forms.
                        String value = input.readStringRequireUtf8();
                        dBTypeCase_ = 7;
                        dBType_ = value;
                        break;
                    }
                    case 66: {
                        // Raw bytes are kept as a ByteString with no UTF-8 check, unlike field 7.
                        dBTypeCase_ = 8;
                        dBType_ = input.readBytes();
                        break;
                    }
                    case 82: {
                        // A repeated timestamp field is merged into the one read earlier instead
                        // of replacing it. If the oneof currently holds another member, subBuilder
                        // stays null and the new Timestamp simply replaces that member.
                        Timestamp.Builder subBuilder = null;
                        if (dBTypeCase_ == 10) {
                            subBuilder = ((Timestamp) dBType_).toBuilder();
                        }
                        dBType_ =
                                input.readMessage(Timestamp.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            // Fields set in the newly read Timestamp overwrite those of the
                            // earlier one. For example, an earlier seconds=5 followed by one
                            // carrying only nanos=7 gives seconds=5, nanos=7.
                            subBuilder.mergeFrom((Timestamp) dBType_);
                            dBType_ = subBuilder.buildPartial();
                        }
                        dBTypeCase_ = 10;
                        break;
                    }
                    case 88: {
                        // The enum number is stored as a raw Integer rather than as a NullValue
                        // constant, so numbers that NullValue does not define survive a parse and
                        // re-serialize unchanged.
                        int rawValue = input.readEnum();
                        dBTypeCase_ = 11;
                        dBType_ = rawValue;
                        break;
                    }
                    default: {
                        // parseUnknownFieldProto3 stores the field in unknownFields. It returns
                        // false only for an end-group tag, and that tag ends this message.
                        if (!parseUnknownFieldProto3(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so that callers such as Builder.mergeFrom can
            // still use what was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (
                IOException e) {
            // Plain I/O failures are wrapped, so this constructor only throws
            // InvalidProtocolBufferException, with the partial message attached in this case too.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even a partial message has its unknown
            // fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // Static descriptor for api.DBValue held by GpssOuterClass. hashCode, reflection and the
        // field accessor table all rely on it.
        return GpssOuterClass.internal_static_api_DBValue_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the reflective accessors to the DBValue and Builder classes on first use; later
        // calls return the already bound table.
        return GpssOuterClass.internal_static_api_DBValue_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        DBValue.class, Builder.class);
    }

    /**
     * Holds the field number of the member currently stored, or 0 when none is. Every read of
     * dBType_ checks this first, and the two must change together, or a getter's cast throws
     * ClassCastException.
     */
    private int dBTypeCase_ = 0;
    /**
     * Boxed value for the active case: Integer for 1 and 11, Long for 2, Float for 5, Double for
     * 6, String or ByteString for 7, ByteString for 8, and Timestamp for 10. It is null when the
     * case is 0.
     */
    private Object dBType_;

    /**
     * Names the states of the oneof. Each constant's number equals the field number stored in
     * dBTypeCase_, and 0 means no member is set.
     */
    public enum DBTypeCase
            implements Internal.EnumLite {
        INT32VALUE(1),
        INT64VALUE(2),
        FLOAT32VALUE(5),
        FLOAT64VALUE(6),
        STRINGVALUE(7),
        BYTESVALUE(8),
        TIMESTAMPVALUE(10),
        NULLVALUE(11),
        DBTYPE_NOT_SET(0);
        private final int value;

        private DBTypeCase(int value) {
            this.value = value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static DBTypeCase valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Maps a field number back to its constant. Numbers 3, 4 and 9, negatives and anything
         * above 11 give null, so results for arbitrary input need a null check.
         */
        public static DBTypeCase forNumber(int value) {
            switch (value) {
                case 1:
                    return INT32VALUE;
                case 2:
                    return INT64VALUE;
                case 5:
                    return FLOAT32VALUE;
                case 6:
                    return FLOAT64VALUE;
                case 7:
                    return STRINGVALUE;
                case 8:
                    return BYTESVALUE;
                case 10:
                    return TIMESTAMPVALUE;
                case 11:
                    return NULLVALUE;
                case 0:
                    return DBTYPE_NOT_SET;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }

    ;

    public DBTypeCase
    getDBTypeCase() {
        // Never null for a message, because dBTypeCase_ is only ever assigned a number that
        // forNumber recognises.
        return DBTypeCase.forNumber(
                dBTypeCase_);
    }

    /**
     * Field-number constants; hashCode mixes them in, and they equal the field numbers inside the
     * tags the parser switches on.
     */
    public static final int INT32VALUE_FIELD_NUMBER = 1;

    /**
     * <pre>
     * signed integer
     * </pre>
     *
     * <code>int32 int32Value = 1;</code>
     *
     * @return The int32Value.
     */
    public int getInt32Value() {
        // Returns 0 both when the int32 member holds 0 and when another member or none is set.
        if (dBTypeCase_ == 1) {
            return (Integer) dBType_;
        }
        return 0;
    }

    public static final int INT64VALUE_FIELD_NUMBER = 2;

    /**
     * <pre>
     * BIGINT value
     * </pre>
     *
     * <code>int64 int64Value = 2;</code>
     *
     * @return The int64Value.
     */
    public long getInt64Value() {
        if (dBTypeCase_ == 2) {
            return (Long) dBType_;
        }
        return 0L;
    }

    public static final int FLOAT32VALUE_FIELD_NUMBER = 5;

    /**
     * <pre>
     * float value
     * </pre>
     *
     * <code>float float32Value = 5;</code>
     *
     * @return The float32Value.
     */
    public float getFloat32Value() {
        if (dBTypeCase_ == 5) {
            return (Float) dBType_;
        }
        return 0F;
    }

    public static final int FLOAT64VALUE_FIELD_NUMBER = 6;

    /**
     * <pre>
     * float64Value
     * </pre>
     *
     * <code>double float64Value = 6;</code>
     *
     * @return The float64Value.
     */
    public double getFloat64Value() {
        if (dBTypeCase_ == 6) {
            return (Double) dBType_;
        }
        return 0D;
    }

    public static final int STRINGVALUE_FIELD_NUMBER = 7;

    /**
     * <pre>
     * stringValue
     * </pre>
     *
     * <code>string stringValue = 7;</code>
     *
     * @return The stringValue.
     */
    public String getStringValue() {
        // Starting from a String default means that when another member is active, the method
        // returns the default without touching dBType_.
        Object ref = "";
        if (dBTypeCase_ == 7) {
            ref = dBType_;
        }
        if (ref instanceof String) {
            return (String) ref;
        } else {
            // The stored value is still raw bytes here. It is decoded once and, when this member
            // is active, the String replaces the bytes so that later calls skip decoding.
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (dBTypeCase_ == 7) {
                dBType_ = s;
            }
            return s;
        }
    }

    /**
     * <pre>
     * stringValue
     * </pre>
     *
     * <code>string stringValue = 7;</code>
     *
     * @return The bytes for stringValue.
     */
    public ByteString
    getStringValueBytes() {
        // Mirror of getStringValue: a String is encoded to UTF-8 once and cached back as a
        // ByteString. Calls that alternate between the two getters therefore convert again each
        // time.
        Object ref = "";
        if (dBTypeCase_ == 7) {
            ref = dBType_;
        }
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            if (dBTypeCase_ == 7) {
                dBType_ = b;
            }
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int BYTESVALUE_FIELD_NUMBER = 8;

    /**
     * <pre>
     * byte array
     * </pre>
     *
     * <code>bytes bytesValue = 8;</code>
     *
     * @return The bytesValue.
     */
    public ByteString getBytesValue() {
        // Returns ByteString.EMPTY when bytes is not the active member, so an empty stored value
        // and an unset one look the same here.
        if (dBTypeCase_ == 8) {
            return (ByteString) dBType_;
        }
        return ByteString.EMPTY;
    }

    public static final int TIMESTAMPVALUE_FIELD_NUMBER = 10;

    /**
     * <pre>
     * timeStampValue
     * </pre>
     *
     * <code>.google.protobuf.Timestamp timeStampValue = 10;</code>
     *
     * @return Whether the timeStampValue field is set.
     */
    public boolean hasTimeStampValue() {
        // The timestamp member has a has method because getTimeStampValue alone cannot tell an
        // unset member from a default Timestamp.
        return dBTypeCase_ == 10;
    }

    /**
     * <pre>
     * timeStampValue
     * </pre>
     *
     * <code>.google.protobuf.Timestamp timeStampValue = 10;</code>
     *
     * @return The timeStampValue.
     */
    public Timestamp getTimeStampValue() {
        // Falls back to the shared default Timestamp, so the result is never null.
        if (dBTypeCase_ == 10) {
            return (Timestamp) dBType_;
        }
        return Timestamp.getDefaultInstance();
    }

    /**
     * <pre>
     * timeStampValue
     * </pre>
     *
     * <code>.google.protobuf.Timestamp timeStampValue = 10;</code>
     */
    public TimestampOrBuilder getTimeStampValueOrBuilder() {
        // The immutable message has no nested builder, so its OrBuilder view is just the stored
        // Timestamp.
        if (dBTypeCase_ == 10) {
            return (Timestamp) dBType_;
        }
        return Timestamp.getDefaultInstance();
    }

    public static final int NULLVALUE_FIELD_NUMBER = 11;

    /**
     * <code>.google.protobuf.NullValue nullValue = 11;</code>
     *
     * @return The enum numeric value on the wire for nullValue.
     */
    public int getNullValueValue() {
        // Returns the raw stored number, including numbers that NullValue has no constant for.
        if (dBTypeCase_ == 11) {
            return (Integer) dBType_;
        }
        return 0;
    }

    /**
     * <code>.google.protobuf.NullValue nullValue = 11;</code>
     *
     * @return The nullValue.
     */
    public NullValue getNullValue() {
        // Converts the stored number through NullValue.valueOf. An unknown number comes back as
        // UNRECOGNIZED rather than null, and an unset member reports NULL_VALUE.
        if (dBTypeCase_ == 11) {
            @SuppressWarnings("deprecation")
            NullValue result = NullValue.valueOf(
                    (Integer) dBType_);
            return result == null ? NullValue.UNRECOGNIZED : result;
        }
        return NullValue.NULL_VALUE;
    }

    /**
     * Cached result of isInitialized: -1 means not yet computed, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No member of this message is required, so the check always succeeds and the result is
        // cached as 1.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Only the active member is written, and it is written even when its value is zero,
        // because in a oneof the presence of the tag records the choice. For example,
        // setInt32Value(0) serializes as two bytes: tag 8, then 0.
        if (dBTypeCase_ == 1) {
            output.writeInt32(
                    1, (int) ((Integer) dBType_));
        }
        if (dBTypeCase_ == 2) {
            output.writeInt64(
                    2, (long) ((Long) dBType_));
        }
        if (dBTypeCase_ == 5) {
            output.writeFloat(
                    5, (float) ((Float) dBType_));
        }
        if (dBTypeCase_ == 6) {
            output.writeDouble(
                    6, (double) ((Double) dBType_));
        }
        if (dBTypeCase_ == 7) {
            // writeString accepts dBType_ in either its String or its ByteString form.
            GeneratedMessageV3.writeString(output, 7, dBType_);
        }
        if (dBTypeCase_ == 8) {
            output.writeBytes(
                    8, (ByteString) ((ByteString) dBType_));
        }
        if (dBTypeCase_ == 10) {
            output.writeMessage(10, (Timestamp) ((Timestamp) dBType_));
        }
        if (dBTypeCase_ == 11) {
            output.writeEnum(11, ((Integer) dBType_));
        }
        // Unknown fields kept from parsing are written after the known member so that they
        // round-trip.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1. The message does not change after it is built, so the first
        // computed size is cached and returned on every later call.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (dBTypeCase_ == 1) {
            // Size is the tag plus the payload. For field 1 the tag takes one byte and the value
            // one varint, so 0 costs 2 bytes and a negative int32 costs 11, because it is
            // sign-extended to ten varint bytes.
            size += CodedOutputStream
                    .computeInt32Size(
                            1, (int) ((Integer) dBType_));
        }
        if (dBTypeCase_ == 2) {
            size += CodedOutputStream
                    .computeInt64Size(
                            2, (long) ((Long) dBType_));
        }
        // A float is always 1 tag byte plus 4 payload bytes, so 5 bytes in all; a double is 1 plus
        // 8, so 9 bytes.
        if (dBTypeCase_ == 5) {
            size += CodedOutputStream
                    .computeFloatSize(
                            5, (float) ((Float) dBType_));
        }
        if (dBTypeCase_ == 6) {
            size += CodedOutputStream
                    .computeDoubleSize(
                            6, (double) ((Double) dBType_));
        }
        if (dBTypeCase_ == 7) {
            size += GeneratedMessageV3.computeStringSize(7, dBType_);
        }
        if (dBTypeCase_ == 8) {
            size += CodedOutputStream
                    .computeBytesSize(
                            8, (ByteString) ((ByteString) dBType_));
        }
        if (dBTypeCase_ == 10) {
            size += CodedOutputStream
                    .computeMessageSize(
                            10, (Timestamp) ((Timestamp) dBType_));
        }
        if (dBTypeCase_ == 11) {
            size += CodedOutputStream
                    .computeEnumSize(
                            11, ((Integer) dBType_));
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects that are not a DBValue go to the superclass's descriptor-based comparison.
        if (!(obj instanceof DBValue)) {
            return super.equals(obj);
        }
        DBValue other = (DBValue) obj;

        // Messages with different active members never compare equal, even when both values are
        // zero, for example int32 0 versus int64 0.
        if (!getDBTypeCase().equals(other.getDBTypeCase())) return false;
        switch (dBTypeCase_) {
            case 1:
                if (getInt32Value()
                        != other.getInt32Value()) return false;
                break;
            case 2:
                if (getInt64Value()
                        != other.getInt64Value()) return false;
                break;
            case 5:
                // Floats are compared by bit pattern, so NaN equals a NaN with the same bits while
                // 0.0 and -0.0 differ. This matches the bits that hashCode mixes in.
                if (Float.floatToIntBits(getFloat32Value())
                        != Float.floatToIntBits(
                        other.getFloat32Value())) return false;
                break;
            case 6:
                if (Double.doubleToLongBits(getFloat64Value())
                        != Double.doubleToLongBits(
                        other.getFloat64Value())) return false;
                break;
            case 7:
                // getStringValue decodes a ByteString form first, so a message holding bytes
                // equals one holding the same text as a String.
                if (!getStringValue()
                        .equals(other.getStringValue())) return false;
                break;
            case 8:
                if (!getBytesValue()
                        .equals(other.getBytesValue())) return false;
                break;
            case 10:
                if (!getTimeStampValue()
                        .equals(other.getTimeStampValue())) return false;
                break;
            case 11:
                if (getNullValueValue()
                        != other.getNullValueValue()) return false;
                break;
            // Two messages with no member set can differ only in their unknown fields.
            case 0:
            default:
        }
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A memoizedHashCode of 0 means not yet computed, so a hash that happens to come out as 0
        // is recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes in the descriptor, then the active field number and its value, then the unknown
        // fields. It uses the same value views as equals, so equal messages produce equal hashes.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        switch (dBTypeCase_) {
            case 1:
                hash = (37 * hash) + INT32VALUE_FIELD_NUMBER;
                // The int value is added directly, and overflow simply wraps in 32-bit arithmetic.
                hash = (53 * hash) + getInt32Value();
                break;
            case 2:
                hash = (37 * hash) + INT64VALUE_FIELD_NUMBER;
                // hashLong folds 64 bits into 32 by XORing the high and low halves.
                hash = (53 * hash) + Internal.hashLong(
                        getInt64Value());
                break;
            case 5:
                hash = (37 * hash) + FLOAT32VALUE_FIELD_NUMBER;
                hash = (53 * hash) + Float.floatToIntBits(
                        getFloat32Value());
                break;
            case 6:
                hash = (37 * hash) + FLOAT64VALUE_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getFloat64Value()));
                break;
            case 7:
                hash = (37 * hash) + STRINGVALUE_FIELD_NUMBER;
                hash = (53 * hash) + getStringValue().hashCode();
                break;
            case 8:
                hash = (37 * hash) + BYTESVALUE_FIELD_NUMBER;
                hash = (53 * hash) + getBytesValue().hashCode();
                break;
            case 10:
                hash = (37 * hash) + TIMESTAMPVALUE_FIELD_NUMBER;
                hash = (53 * hash) + getTimeStampValue().hashCode();
                break;
            case 11:
                hash = (37 * hash) + NULLVALUE_FIELD_NUMBER;
                hash = (53 * hash) + getNullValueValue();
                break;
            case 0:
            default:
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Each parseFrom overload delegates to PARSER, which runs the parsing constructor and then
     * rejects a message that fails isInitialized. For DBValue that check never fails, so only
     * malformed input throws.
     */
    public static DBValue parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DBValue parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DBValue parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DBValue parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DBValue parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DBValue parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream variants go through parseWithIOException, so I/O failures surface as IOException
     * rather than as wrapped protocol errors.
     */
    public static DBValue parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static DBValue parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and parses only that many bytes, so several messages can
     * be read one after another from one stream. It returns null when the stream is already at its
     * end.
     */
    public static DBValue parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static DBValue parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static DBValue parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static DBValue parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * DEFAULT_INSTANCE.toBuilder takes the branch that returns a fresh, empty Builder with nothing
     * merged in.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts empty and merges the prototype, so the builder holds the prototype's member, value
     * and unknown fields.
     */
    public static Builder newBuilder(DBValue prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Merging the default instance would copy nothing, so that merge is skipped.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // A builder with a parent reports its changes through onChanged, which keeps an enclosing
        // message builder in sync with nested edits.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code api.DBValue}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:api.DBValue)
            DBValueOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return GpssOuterClass.internal_static_api_DBValue_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return GpssOuterClass.internal_static_api_DBValue_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            DBValue.class, Builder.class);
        }

        // Construct using DBValue.newBuilder()
        private Builder() {
            // Builder keeps its own dBTypeCase_ and dBType_ pair, which shadows the message's
            // pair, plus an optional nested Timestamp builder. buildPartial copies the pair into a
            // new message.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (DBValue.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // After the superclass clears the unknown fields, the oneof is reset to unset.
            super.clear();
            dBTypeCase_ = 0;
            dBType_ = null;
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return GpssOuterClass.internal_static_api_DBValue_descriptor;
        }

        @Override
        public DBValue getDefaultInstanceForType() {
            return DBValue.getDefaultInstance();
        }

        @Override
        public DBValue build() {
            // isInitialized is always true for this message, so build never throws here and
            // behaves like buildPartial.
            DBValue result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public DBValue buildPartial() {
            // The new message takes the unknown fields through its constructor. The value is
            // copied only for the active case, so case 0 leaves result.dBType_ null. The objects
            // are shared, not cloned; the boxed types, String, ByteString and Timestamp are all
            // immutable.
            DBValue result = new DBValue(this);
            if (dBTypeCase_ == 1) {
                result.dBType_ = dBType_;
            }
            if (dBTypeCase_ == 2) {
                result.dBType_ = dBType_;
            }
            if (dBTypeCase_ == 5) {
                result.dBType_ = dBType_;
            }
            if (dBTypeCase_ == 6) {
                result.dBType_ = dBType_;
            }
            if (dBTypeCase_ == 7) {
                result.dBType_ = dBType_;
            }
            if (dBTypeCase_ == 8) {
                result.dBType_ = dBType_;
            }
            if (dBTypeCase_ == 10) {
                // Once a nested Timestamp builder exists, the current timestamp lives in
                // timeStampValueBuilder_, so the result must be built from there.
                if (timeStampValueBuilder_ == null) {
                    result.dBType_ = dBType_;
                } else {
                    result.dBType_ = timeStampValueBuilder_.build();
                }
            }
            if (dBTypeCase_ == 11) {
                result.dBType_ = dBType_;
            }
            // The case is copied last, after the value, and for every branch, including 0.
            result.dBTypeCase_ = dBTypeCase_;
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        /**
         * These reflective setters defer to the superclass, which routes them through the field
         * accessor table to the typed setters below.
         */
        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A DBValue goes through the typed merge below; any other message falls back to
            // reflective merging by descriptor.
            if (other instanceof DBValue) {
                return mergeFrom((DBValue) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(DBValue other) {
            // Merging the shared empty instance changes nothing, so the method returns before
            // calling onChanged.
            if (other == DBValue.getDefaultInstance()) return this;
            // Scalar members overwrite whatever the builder holds, and a Timestamp is merged field
            // by field into an existing Timestamp. A source with no member set leaves the
            // builder's current member in place.
            switch (other.getDBTypeCase()) {
                case INT32VALUE: {
                    setInt32Value(other.getInt32Value());
                    break;
                }
                case INT64VALUE: {
                    setInt64Value(other.getInt64Value());
                    break;
                }
                case FLOAT32VALUE: {
                    setFloat32Value(other.getFloat32Value());
                    break;
                }
                case FLOAT64VALUE: {
                    setFloat64Value(other.getFloat64Value());
                    break;
                }
                case STRINGVALUE: {
                    // The string is copied in its stored form, String or ByteString, so the merge
                    // does no UTF-8 decoding or encoding.
                    dBTypeCase_ = 7;
                    dBType_ = other.dBType_;
                    onChanged();
                    break;
                }
                case BYTESVALUE: {
                    setBytesValue(other.getBytesValue());
                    break;
                }
                case TIMESTAMPVALUE: {
                    mergeTimeStampValue(other.getTimeStampValue());
                    break;
                }
                case NULLVALUE: {
                    // The raw number is copied, so unrecognised enum numbers pass through
                    // unchanged.
                    setNullValueValue(other.getNullValueValue());
                    break;
                }
                case DBTYPE_NOT_SET: {
                    break;
                }
            }
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No required fields exist, so a builder is always complete.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            DBValue parsedMessage = null;
            try {
                // parsePartialFrom skips the initialization check. Whatever was read is merged in
                // the finally block even when parsing fails, so the builder can hold a partial
                // result after the exception.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (DBValue) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying I/O error when there is one; otherwise
                // it rethrows the protocol exception itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * The builder's own copy of the oneof state, encoded the same way as the message's. Once
         * timeStampValueBuilder_ exists, case 10 is read from that builder and dBType_ is not
         * consulted for it.
         */
        private int dBTypeCase_ = 0;
        private Object dBType_;

        public DBTypeCase
        getDBTypeCase() {
            return DBTypeCase.forNumber(
                    dBTypeCase_);
        }

        /**
         * Resets whichever member is active. Unlike the per-member clear methods, it does not
         * check the case first.
         */
        public Builder clearDBType() {
            dBTypeCase_ = 0;
            dBType_ = null;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * signed integer
         * </pre>
         *
         * <code>int32 int32Value = 1;</code>
         *
         * @return The int32Value.
         */
        public int getInt32Value() {
            if (dBTypeCase_ == 1) {
                return (Integer) dBType_;
            }
            return 0;
        }

        /**
         * <pre>
         * signed integer
         * </pre>
         *
         * <code>int32 int32Value = 1;</code>
         *
         * @param value The int32Value to set.
         * @return This builder for chaining.
         */
        public Builder setInt32Value(int value) {
            // Switching the case discards whatever member was set before, and onChanged notifies a
            // parent builder.
            dBTypeCase_ = 1;
            dBType_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * signed integer
         * </pre>
         *
         * <code>int32 int32Value = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearInt32Value() {
            // Clears only if this member is the active one, so clearing int32 while int64 is set
            // leaves the int64 untouched.
            if (dBTypeCase_ == 1) {
                dBTypeCase_ = 0;
                dBType_ = null;
                onChanged();
            }
            return this;
        }

        /**
         * <pre>
         * BIGINT value
         * </pre>
         *
         * <code>int64 int64Value = 2;</code>
         *
         * @return The int64Value.
         */
        public long getInt64Value() {
            if (dBTypeCase_ == 2) {
                return (Long) dBType_;
            }
            return 0L;
        }

        /**
         * <pre>
         * BIGINT value
         * </pre>
         *
         * <code>int64 int64Value = 2;</code>
         *
         * @param value The int64Value to set.
         * @return This builder for chaining.
         */
        public Builder setInt64Value(long value) {
            dBTypeCase_ = 2;
            dBType_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * BIGINT value
         * </pre>
         *
         * <code>int64 int64Value = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearInt64Value() {
            if (dBTypeCase_ == 2) {
                dBTypeCase_ = 0;
                dBType_ = null;
                onChanged();
            }
            return this;
        }

        /**
         * <pre>
         * float value
         * </pre>
         *
         * <code>float float32Value = 5;</code>
         *
         * @return The float32Value.
         */
        public float getFloat32Value() {
            if (dBTypeCase_ == 5) {
                return (Float) dBType_;
            }
            return 0F;
        }

        /**
         * <pre>
         * float value
         * </pre>
         *
         * <code>float float32Value = 5;</code>
         *
         * @param value The float32Value to set.
         * @return This builder for chaining.
         */
        public Builder setFloat32Value(float value) {
            // The argument is boxed as Float, the exact type that getFloat32Value, writeTo and
            // getSerializedSize cast back to.
            dBTypeCase_ = 5;
            dBType_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * float value
         * </pre>
         *
         * <code>float float32Value = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearFloat32Value() {
            if (dBTypeCase_ == 5) {
                dBTypeCase_ = 0;
                dBType_ = null;
                onChanged();
            }
            return this;
        }

        /**
         * <pre>
         * float64Value
         * </pre>
         *
         * <code>double float64Value = 6;</code>
         *
         * @return The float64Value.
         */
        public double getFloat64Value() {
            if (dBTypeCase_ == 6) {
                return (Double) dBType_;
            }
            return 0D;
        }

        /**
         * <pre>
         * float64Value
         * </pre>
         *
         * <code>double float64Value = 6;</code>
         *
         * @param value The float64Value to set.
         * @return This builder for chaining.
         */
        public Builder setFloat64Value(double value) {
            dBTypeCase_ = 6;
            dBType_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * float64Value
         * </pre>
         *
         * <code>double float64Value = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearFloat64Value() {
            if (dBTypeCase_ == 6) {
                dBTypeCase_ = 0;
                dBType_ = null;
                onChanged();
            }
            return this;
        }

        /**
         * <pre>
         * stringValue
         * </pre>
         *
         * <code>string stringValue = 7;</code>
         *
         * @return The stringValue.
         */
        public String getStringValue() {
            // Same lazy decode-and-cache as the message's getter, with the branches in the other
            // order.
            Object ref = "";
            if (dBTypeCase_ == 7) {
                ref = dBType_;
            }
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (dBTypeCase_ == 7) {
                    dBType_ = s;
                }
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * stringValue
         * </pre>
         *
         * <code>string stringValue = 7;</code>
         *
         * @return The bytes for stringValue.
         */
        public ByteString
        getStringValueBytes() {
            Object ref = "";
            if (dBTypeCase_ == 7) {
                ref = dBType_;
            }
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                if (dBTypeCase_ == 7) {
                    dBType_ = b;
                }
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * stringValue
         * </pre>
         *
         * <code>string stringValue = 7;</code>
         *
         * @param value The stringValue to set.
         * @return This builder for chaining.
         */
        public Builder setStringValue(
                String value) {
            // Null is rejected here, so case 7 always holds a String or a ByteString that the
            // getters can convert.
            if (value == null) {
                throw new NullPointerException();
            }
            dBTypeCase_ = 7;
            dBType_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * stringValue
         * </pre>
         *
         * <code>string stringValue = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearStringValue() {
            if (dBTypeCase_ == 7) {
                dBTypeCase_ = 0;
                dBType_ = null;
                onChanged();
            }
            return this;
        }

        /**
         * <pre>
         * stringValue
         * </pre>
         *
         * <code>string stringValue = 7;</code>
         *
         * @param value The bytes for stringValue to set.
         * @return This builder for chaining.
         */
        public Builder setStringValueBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 is rejected with an exception. Valid bytes are stored undecoded, and
            // the first getStringValue call decodes them.
            checkByteStringIsUtf8(value);
            dBTypeCase_ = 7;
            dBType_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * byte array
         * </pre>
         *
         * <code>bytes bytesValue = 8;</code>
         *
         * @return The bytesValue.
         */
        public ByteString getBytesValue() {
            if (dBTypeCase_ == 8) {
                return (ByteString) dBType_;
            }
            return ByteString.EMPTY;
        }

        /**
         * <pre>
         * byte array
         * </pre>
         *
         * <code>bytes bytesValue = 8;</code>
         *
         * @param value The bytesValue to set.
         * @return This builder for chaining.
         */
        public Builder setBytesValue(ByteString value) {
            // Unlike setStringValueBytes, no UTF-8 check applies to this member.
            if (value == null) {
                throw new NullPointerException();
            }
            dBTypeCase_ = 8;
            dBType_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * byte array
         * </pre>
         *
         * <code>bytes bytesValue = 8;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearBytesValue() {
            if (dBTypeCase_ == 8) {
                dBTypeCase_ = 0;
                dBType_ = null;
                onChanged();
            }
            return this;
        }

        /**
         * Created lazily by getTimeStampValueFieldBuilder. After that it holds the timestamp, and
         * the getters, setters, merge and buildPartial go through it instead of dBType_.
         */
        private SingleFieldBuilderV3<
                Timestamp, Timestamp.Builder, TimestampOrBuilder> timeStampValueBuilder_;

        /**
         * <pre>
         * timeStampValue
         * </pre>
         *
         * <code>.google.protobuf.Timestamp timeStampValue = 10;</code>
         *
         * @return Whether the timeStampValue field is set.
         */
        public boolean hasTimeStampValue() {
            return dBTypeCase_ == 10;
        }

        /**
         * <pre>
         * timeStampValue
         * </pre>
         *
         * <code>.google.protobuf.Timestamp timeStampValue = 10;</code>
         *
         * @return The timeStampValue.
         */
        public Timestamp getTimeStampValue() {
            // Without a nested builder the value is read from dBType_; with one, getMessage
            // returns the builder's current state.
            if (timeStampValueBuilder_ == null) {
                if (dBTypeCase_ == 10) {
                    return (Timestamp) dBType_;
                }
                return Timestamp.getDefaultInstance();
            } else {
                if (dBTypeCase_ == 10) {
                    return timeStampValueBuilder_.getMessage();
                }
                return Timestamp.getDefaultInstance();
            }
        }

        /**
         * <pre>
         * timeStampValue
         * </pre>
         *
         * <code>.google.protobuf.Timestamp timeStampValue = 10;</code>
         */
        public Builder setTimeStampValue(Timestamp value) {
            // Null is checked explicitly only in the plain path; with a nested builder the value
            // is handed to setMessage. In both paths the case moves to 10 last, which replaces any
            // other member.
            if (timeStampValueBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                dBType_ = value;
                onChanged();
            } else {
                timeStampValueBuilder_.setMessage(value);
            }
            dBTypeCase_ = 10;
            return this;
        }

        /**
         * <pre>
         * timeStampValue
         * </pre>
         *
         * <code>.google.protobuf.Timestamp timeStampValue = 10;</code>
         */
        public Builder setTimeStampValue(Timestamp.Builder builderForValue) {
            // builderForValue is built at once, so later edits to that builder do not reach this
            // one. A null argument throws NullPointerException from the build call.
            if (timeStampValueBuilder_ == null) {
                dBType_ = builderForValue.build();
                onChanged();
            } else {
                timeStampValueBuilder_.setMessage(builderForValue.build());
            }
            dBTypeCase_ = 10;
            return this;
        }

        /**
         * <pre>
         * timeStampValue
         * </pre>
         *
         * <code>.google.protobuf.Timestamp timeStampValue = 10;</code>
         */
        public Builder mergeTimeStampValue(Timestamp value) {
            // When the default Timestamp or another member is stored, the value simply replaces
            // it, because merging into the default would give the same content.
            if (timeStampValueBuilder_ == null) {
                if (dBTypeCase_ == 10 &&
                        dBType_ != Timestamp.getDefaultInstance()) {
                    // For example, a current seconds=5 merged with a value carrying only nanos=7
                    // gives seconds=5, nanos=7; a non-zero seconds in value would overwrite the 5.
                    dBType_ = Timestamp.newBuilder((Timestamp) dBType_)
                            .mergeFrom(value).buildPartial();
                } else {
                    dBType_ = value;
                }
                onChanged();
            } else {
                // With a nested builder, the value is merged only if the timestamp is already the
                // active member. Otherwise setMessage replaces any older content the nested
                // builder still holds from before another member was set.
                if (dBTypeCase_ == 10) {
                    timeStampValueBuilder_.mergeFrom(value);
                } else {
                    timeStampValueBuilder_.setMessage(value);
                }
            }
            dBTypeCase_ = 10;
            return this;
        }

        /**
         * <pre>
         * timeStampValue
         * </pre>
         *
         * <code>.google.protobuf.Timestamp timeStampValue = 10;</code>
         */
        public Builder clearTimeStampValue() {
            // With a nested builder, the builder itself is cleared even when another member is
            // active, so a later getTimeStampValueBuilder starts from an empty Timestamp.
            if (timeStampValueBuilder_ == null) {
                if (dBTypeCase_ == 10) {
                    dBTypeCase_ = 0;
                    dBType_ = null;
                    onChanged();
                }
            } else {
                if (dBTypeCase_ == 10) {
                    dBTypeCase_ = 0;
                    dBType_ = null;
                }
                timeStampValueBuilder_.clear();
            }
            return this;
        }

        /**
         * <pre>
         * timeStampValue
         * </pre>
         *
         * <code>.google.protobuf.Timestamp timeStampValue = 10;</code>
         */
        public Timestamp.Builder getTimeStampValueBuilder() {
            // Calling this switches the oneof to the timestamp member, discarding any other value.
            // It returns a mutable Timestamp.Builder whose edits show up in the next build.
            return getTimeStampValueFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         * timeStampValue
         * </pre>
         *
         * <code>.google.protobuf.Timestamp timeStampValue = 10;</code>
         */
        public TimestampOrBuilder getTimeStampValueOrBuilder() {
            // A nested builder for the active timestamp gives a live view of edits in progress;
            // otherwise the stored Timestamp or the default is returned.
            if ((dBTypeCase_ == 10) && (timeStampValueBuilder_ != null)) {
                return timeStampValueBuilder_.getMessageOrBuilder();
            } else {
                if (dBTypeCase_ == 10) {
                    return (Timestamp) dBType_;
                }
                return Timestamp.getDefaultInstance();
            }
        }

        /**
         * <pre>
         * timeStampValue
         * </pre>
         *
         * <code>.google.protobuf.Timestamp timeStampValue = 10;</code>
         */
        private SingleFieldBuilderV3<
                Timestamp, Timestamp.Builder, TimestampOrBuilder>
        getTimeStampValueFieldBuilder() {
            // The first call seeds the nested builder with the current Timestamp, or with the
            // default one when another member was active, and then gives the value to the builder
            // by nulling dBType_.
            if (timeStampValueBuilder_ == null) {
                if (!(dBTypeCase_ == 10)) {
                    dBType_ = Timestamp.getDefaultInstance();
                }
                timeStampValueBuilder_ = new SingleFieldBuilderV3<>(
                        (Timestamp) dBType_,
                        getParentForChildren(),
                        isClean());
                dBType_ = null;
            }
            // Runs on every call, so even obtaining the builder marks the case as 10 and reports a
            // change.
            dBTypeCase_ = 10;
            onChanged();
            return timeStampValueBuilder_;
        }

        /**
         * <code>.google.protobuf.NullValue nullValue = 11;</code>
         *
         * @return The enum numeric value on the wire for nullValue.
         */
        @Override
        public int getNullValueValue() {
            if (dBTypeCase_ == 11) {
                return (Integer) dBType_;
            }
            return 0;
        }

        /**
         * <code>.google.protobuf.NullValue nullValue = 11;</code>
         *
         * @param value The enum numeric value on the wire for nullValue to set.
         * @return This builder for chaining.
         */
        public Builder setNullValueValue(int value) {
            // Any int is accepted, including numbers that NullValue does not define; getNullValue
            // then reports UNRECOGNIZED.
            dBTypeCase_ = 11;
            dBType_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>.google.protobuf.NullValue nullValue = 11;</code>
         *
         * @return The nullValue.
         */
        @Override
        public NullValue getNullValue() {
            if (dBTypeCase_ == 11) {
                @SuppressWarnings("deprecation")
                NullValue result = NullValue.valueOf(
                        (Integer) dBType_);
                return result == null ? NullValue.UNRECOGNIZED : result;
            }
            return NullValue.NULL_VALUE;
        }

        /**
         * <code>.google.protobuf.NullValue nullValue = 11;</code>
         *
         * @param value The nullValue to set.
         * @return This builder for chaining.
         */
        public Builder setNullValue(NullValue value) {
            if (value == null) {
                throw new NullPointerException();
            }
            dBTypeCase_ = 11;
            // Stored as the enum's number rather than the constant, so the getters and writeTo see
            // the same Integer form as after parsing.
            dBType_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <code>.google.protobuf.NullValue nullValue = 11;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearNullValue() {
            if (dBTypeCase_ == 11) {
                dBTypeCase_ = 0;
                dBType_ = null;
                onChanged();
            }
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFieldsProto3(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        // @@protoc_insertion_point(builder_scope:api.DBValue)
    }

    // @@protoc_insertion_point(class_scope:api.DBValue)
    private static final DBValue DEFAULT_INSTANCE;

    static {
        // The shared empty message, with case 0 and no value. toBuilder and Builder.mergeFrom
        // compare against this exact instance by reference to take their shortcuts.
        DEFAULT_INSTANCE = new DBValue();
    }

    public static DBValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Every parse path ends here: parsePartialFrom builds a message through the parsing
     * constructor without any initialization check.
     */
    private static final Parser<DBValue>
            PARSER = new AbstractParser<DBValue>() {
        @Override
        public DBValue parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new DBValue(input, extensionRegistry);
        }
    };

    public static Parser<DBValue> parser() {
        return PARSER;
    }

    @Override
    public Parser<DBValue> getParserForType() {
        return PARSER;
    }

    @Override
    public DBValue getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
