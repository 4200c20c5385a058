/*
 * Defines an immutable message that carries a nested session, six text fields, a signed 32-bit
 * timeout and at most one of three nested option messages, which share a single slot selected by a
 * case number. It can be decoded from bytes, encoded back, compared and hashed. Decoding runs from
 * the static parse methods through PARSER into the private stream constructor, which fills the
 * fields tag by tag. Building runs through the nested Builder, whose buildPartial copies its own
 * fields into a fresh instance. Text fields hold either a String or UTF-8 bytes, and each getter
 * swaps in the converted form so the conversion is done once.
 */
package api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code api.OpenRequest}
 */
public  final class OpenRequest extends
    GeneratedMessageV3 implements
    OpenRequestOrBuilder {
private static final long serialVersionUID = 0L;
  // Use OpenRequest.newBuilder() to construct.
  private OpenRequest(GeneratedMessageV3.Builder<?> builder) {
    // Leaves every field at its Java default; Builder.buildPartial assigns each field right after
    // this call.
    super(builder);
  }
  private OpenRequest() {
    // Starts every text field as the empty string and the timeout as zero, so an unset field reads
    // as empty or 0 and is never null; both the default instance and the stream constructor depend
    // on this.
    schemaName_ = "";
    tableName_ = "";
    preSQL_ = "";
    postSQL_ = "";
    timeout_ = 0;
    encoding_ = "";
    stagingSchema_ = "";
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Returns the fields read from the wire whose tags this type does not recognise, so they can
    // be written back out unchanged.
    return this.unknownFields;
  }
  private OpenRequest(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Runs the default constructor first, so any field missing from the input keeps its empty or
    // zero default.
    this();
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of input; otherwise the tag is (field number << 3) | wire
        // type, so 18 = 2<<3|2 is field 2 length-delimited, 48 = 6<<3|0 is field 6 varint, and 802
        // = 100<<3|2 is field 100.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Unrecognised tags are copied into unknownFields instead of being dropped; the call
            // returns false on an end-group tag, and that stops the loop.
            if (!parseUnknownFieldProto3(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // If the session field appears more than once, the later copy is merged into the earlier
          // one field by field rather than replacing it.
          case 10: {
            Session.Builder subBuilder = null;
            if (session_ != null) {
              subBuilder = session_.toBuilder();
            }
            session_ = input.readMessage(Session.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(session_);
              session_ = subBuilder.buildPartial();
            }

            break;
          }
          case 18: {
            // This read rejects bytes that are not valid UTF-8 with an
            // InvalidProtocolBufferException instead of decoding them loosely.
            String s = input.readStringRequireUtf8();

            schemaName_ = s;
            break;
          }
          case 26: {
            String s = input.readStringRequireUtf8();

            tableName_ = s;
            break;
          }
          case 34: {
            String s = input.readStringRequireUtf8();

            preSQL_ = s;
            break;
          }
          case 42: {
            String s = input.readStringRequireUtf8();

            postSQL_ = s;
            break;
          }
          case 48: {

            // Decoded as a signed varint, so a negative timeout on the wire is stored as a
            // negative int.
            timeout_ = input.readInt32();
            break;
          }
          case 58: {
            String s = input.readStringRequireUtf8();

            encoding_ = s;
            break;
          }
          case 66: {
            String s = input.readStringRequireUtf8();

            stagingSchema_ = s;
            break;
          }
          // A repeated occurrence merges into the previous value only when the insert option is
          // already the active case; if a different option case was read earlier, this value
          // replaces it and takes the slot.
          case 802: {
            InsertOption.Builder subBuilder = null;
            if (optionCase_ == 100) {
              subBuilder = ((InsertOption) option_).toBuilder();
            }
            option_ =
                input.readMessage(InsertOption.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((InsertOption) option_);
              option_ = subBuilder.buildPartial();
            }
            optionCase_ = 100;
            break;
          }
          // Same rule as the insert option: the slot switches to case 101, and a value of this
          // case seen earlier is merged rather than replaced.
          case 810: {
            UpdateOption.Builder subBuilder = null;
            if (optionCase_ == 101) {
              subBuilder = ((UpdateOption) option_).toBuilder();
            }
            option_ =
                input.readMessage(UpdateOption.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((UpdateOption) option_);
              option_ = subBuilder.buildPartial();
            }
            optionCase_ = 101;
            break;
          }
          // Same rule for case 102. Because all three option cases share option_, the last option
          // case seen in the input wins.
          case 818: {
            MergeOption.Builder subBuilder = null;
            if (optionCase_ == 102) {
              subBuilder = ((MergeOption) option_).toBuilder();
            }
            option_ =
                input.readMessage(MergeOption.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((MergeOption) option_);
              option_ = subBuilder.buildPartial();
            }
            optionCase_ = 102;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message to the exception so a caller can still recover whatever
      // fields were read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs in finally, so unknown fields gathered before an error are still attached to the
      // unfinished message.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // Static schema lookup for this message type, shared by the message and its Builder for
    // reflection.
    return GpssOuterClass.internal_static_api_OpenRequest_descriptor;
  }

  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the reflective field accessors to this class and its Builder on first use.
    return GpssOuterClass.internal_static_api_OpenRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            OpenRequest.class, OpenRequest.Builder.class);
  }

  /**
   * Field number of the option currently held (100, 101 or 102), or 0 when none is set; option_
   * holds the matching message, or null when the case is 0.
   */
  private int optionCase_ = 0;
  private Object option_;
  public enum OptionCase
      implements com.google.protobuf.Internal.EnumLite {
    INSERTOPTION(100),
    UPDATEOPTION(101),
    MERGEOPTION(102),
    OPTION_NOT_SET(0);
    private final int value;
    private OptionCase(int value) {
      this.value = value;
    }
    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static OptionCase valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Maps a case number to its constant; any number other than 0, 100, 101 or 102 gives null.
     */
    public static OptionCase forNumber(int value) {
      switch (value) {
        case 100: return INSERTOPTION;
        case 101: return UPDATEOPTION;
        case 102: return MERGEOPTION;
        case 0: return OPTION_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  public OptionCase
  getOptionCase() {
    // Translates the stored case number; because only the four known values are ever stored, this
    // does not return null.
    return OptionCase.forNumber(
        optionCase_);
  }

  public static final int SESSION_FIELD_NUMBER = 1;
  private Session session_;
  /**
   * <code>.api.Session session = 1;</code>
   */
  public boolean hasSession() {
    // Presence is tracked by null, so a session that was set to an empty Session still counts as
    // present, unlike the text fields.
    return session_ != null;
  }
  /**
   * <code>.api.Session session = 1;</code>
   */
  public Session getSession() {
    // Returns the shared empty Session when none was set, so callers never get null.
    return session_ == null ? Session.getDefaultInstance() : session_;
  }
  /**
   * <code>.api.Session session = 1;</code>
   */
  public SessionOrBuilder getSessionOrBuilder() {
    return getSession();
  }

  public static final int SCHEMANAME_FIELD_NUMBER = 2;
  /**
   * Holds either a String or a ByteString. Each getter below converts on demand and stores the
   * converted form back, so repeated calls do not convert again; volatile makes the swapped
   * reference visible across threads.
   */
  private volatile Object schemaName_;
  /**
   * <code>string schemaName = 2;</code>
   */
  public String getSchemaName() {
    // When the stored value is bytes, it is decoded as UTF-8 once and the String replaces the
    // bytes for later calls.
    Object ref = schemaName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      schemaName_ = s;
      return s;
    }
  }
  /**
   * <code>string schemaName = 2;</code>
   */
  public ByteString
      getSchemaNameBytes() {
    // The reverse of getSchemaName: encodes the String to UTF-8 and caches the bytes. writeTo and
    // getSerializedSize call this, so serialising encodes the text at most once.
    Object ref = schemaName_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      schemaName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int TABLENAME_FIELD_NUMBER = 3;
  /**
   * Same String-or-bytes storage and lazy conversion as schemaName_.
   */
  private volatile Object tableName_;
  /**
   * <code>string tableName = 3;</code>
   */
  public String getTableName() {
    // Returns the decoded text and caches it in place of the bytes.
    Object ref = tableName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      tableName_ = s;
      return s;
    }
  }
  /**
   * <code>string tableName = 3;</code>
   */
  public ByteString
      getTableNameBytes() {
    // Returns the UTF-8 bytes, encoding and caching them when a String is held.
    Object ref = tableName_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      tableName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int PRESQL_FIELD_NUMBER = 4;
  /**
   * Same String-or-bytes storage as the other text fields.
   */
  private volatile Object preSQL_;
  /**
   * <code>string preSQL = 4;</code>
   */
  public String getPreSQL() {
    Object ref = preSQL_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      preSQL_ = s;
      return s;
    }
  }
  /**
   * <code>string preSQL = 4;</code>
   */
  public ByteString
      getPreSQLBytes() {
    Object ref = preSQL_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      preSQL_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int POSTSQL_FIELD_NUMBER = 5;
  /**
   * Same String-or-bytes storage as the other text fields.
   */
  private volatile Object postSQL_;
  /**
   * <code>string postSQL = 5;</code>
   */
  public String getPostSQL() {
    Object ref = postSQL_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      postSQL_ = s;
      return s;
    }
  }
  /**
   * <code>string postSQL = 5;</code>
   */
  public ByteString
      getPostSQLBytes() {
    Object ref = postSQL_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      postSQL_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int TIMEOUT_FIELD_NUMBER = 6;
  /**
   * Plain int with no presence tracking; 0 means both "unset" and "zero".
   */
  private int timeout_;
  /**
   * <code>int32 timeout = 6;</code>
   */
  public int getTimeout() {
    return timeout_;
  }

  public static final int ENCODING_FIELD_NUMBER = 7;
  /**
   * Same String-or-bytes storage as the other text fields.
   */
  private volatile Object encoding_;
  /**
   * <code>string encoding = 7;</code>
   */
  public String getEncoding() {
    Object ref = encoding_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      encoding_ = s;
      return s;
    }
  }
  /**
   * <code>string encoding = 7;</code>
   */
  public ByteString
      getEncodingBytes() {
    Object ref = encoding_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      encoding_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int STAGINGSCHEMA_FIELD_NUMBER = 8;
  /**
   * Same String-or-bytes storage as the other text fields.
   */
  private volatile Object stagingSchema_;
  /**
   * <code>string stagingSchema = 8;</code>
   */
  public String getStagingSchema() {
    Object ref = stagingSchema_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      stagingSchema_ = s;
      return s;
    }
  }
  /**
   * <code>string stagingSchema = 8;</code>
   */
  public ByteString
      getStagingSchemaBytes() {
    Object ref = stagingSchema_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      stagingSchema_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int INSERTOPTION_FIELD_NUMBER = 100;
  /**
   * <code>.api.InsertOption insertOption = 100;</code>
   */
  public boolean hasInsertOption() {
    // True only while the shared option slot holds case 100; setting another option case makes
    // this false.
    return optionCase_ == 100;
  }
  /**
   * <code>.api.InsertOption insertOption = 100;</code>
   */
  public InsertOption getInsertOption() {
    // The cast is valid only because option_ holds an InsertOption whenever the case is 100;
    // otherwise the empty default instance is returned.
    if (optionCase_ == 100) {
       return (InsertOption) option_;
    }
    return InsertOption.getDefaultInstance();
  }
  /**
   * <code>.api.InsertOption insertOption = 100;</code>
   */
  public InsertOptionOrBuilder getInsertOptionOrBuilder() {
    if (optionCase_ == 100) {
       return (InsertOption) option_;
    }
    return InsertOption.getDefaultInstance();
  }

  public static final int UPDATEOPTION_FIELD_NUMBER = 101;
  /**
   * <code>.api.UpdateOption updateOption = 101;</code>
   */
  public boolean hasUpdateOption() {
    // True only while the shared option slot holds case 101.
    return optionCase_ == 101;
  }
  /**
   * <code>.api.UpdateOption updateOption = 101;</code>
   */
  public UpdateOption getUpdateOption() {
    if (optionCase_ == 101) {
       return (UpdateOption) option_;
    }
    return UpdateOption.getDefaultInstance();
  }
  /**
   * <code>.api.UpdateOption updateOption = 101;</code>
   */
  public UpdateOptionOrBuilder getUpdateOptionOrBuilder() {
    if (optionCase_ == 101) {
       return (UpdateOption) option_;
    }
    return UpdateOption.getDefaultInstance();
  }

  public static final int MERGEOPTION_FIELD_NUMBER = 102;
  /**
   * <code>.api.MergeOption mergeOption = 102;</code>
   */
  public boolean hasMergeOption() {
    // True only while the shared option slot holds case 102.
    return optionCase_ == 102;
  }
  /**
   * <code>.api.MergeOption mergeOption = 102;</code>
   */
  public MergeOption getMergeOption() {
    if (optionCase_ == 102) {
       return (MergeOption) option_;
    }
    return MergeOption.getDefaultInstance();
  }
  /**
   * <code>.api.MergeOption mergeOption = 102;</code>
   */
  public MergeOptionOrBuilder getMergeOptionOrBuilder() {
    if (optionCase_ == 102) {
       return (MergeOption) option_;
    }
    return MergeOption.getDefaultInstance();
  }

  /**
   * Caches the initialization check: -1 means not yet computed, 1 true, 0 false.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // Nothing is checked before the result is stored as 1, so this method returns true for every
    // instance.
    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Writes fields in field-number order and skips values equal to their default. An empty string
    // or zero timeout puts nothing on the wire, and decoding then restores the same default.
    if (session_ != null) {
      output.writeMessage(1, getSession());
    }
    // Checking the byte form also caches the UTF-8 bytes in schemaName_, so writeString does not
    // encode the text a second time.
    if (!getSchemaNameBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, schemaName_);
    }
    if (!getTableNameBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, tableName_);
    }
    if (!getPreSQLBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 4, preSQL_);
    }
    if (!getPostSQLBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 5, postSQL_);
    }
    if (timeout_ != 0) {
      output.writeInt32(6, timeout_);
    }
    if (!getEncodingBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 7, encoding_);
    }
    if (!getStagingSchemaBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 8, stagingSchema_);
    }
    // At most one of these three branches runs, because optionCase_ holds a single value.
    if (optionCase_ == 100) {
      output.writeMessage(100, (InsertOption) option_);
    }
    if (optionCase_ == 101) {
      output.writeMessage(101, (UpdateOption) option_);
    }
    if (optionCase_ == 102) {
      output.writeMessage(102, (MergeOption) option_);
    }
    // Unknown fields kept from decoding are written last, so bytes this type did not recognise
    // pass through unchanged.
    unknownFields.writeTo(output);
  }

  public int getSerializedSize() {
    // memoizedSize is -1 until first computed; the message does not change after building, so the
    // cached size stays valid.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Must skip exactly the fields that writeTo skips, or the length prefixes written for nested
    // and delimited messages would not match the bytes written.
    if (session_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getSession());
    }
    if (!getSchemaNameBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, schemaName_);
    }
    if (!getTableNameBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, tableName_);
    }
    if (!getPreSQLBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(4, preSQL_);
    }
    if (!getPostSQLBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(5, postSQL_);
    }
    if (timeout_ != 0) {
      // computeInt32Size writes negative values as ten-byte varints, so a timeout of -1 costs more
      // bytes than a large positive one.
      size += CodedOutputStream
        .computeInt32Size(6, timeout_);
    }
    if (!getEncodingBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(7, encoding_);
    }
    if (!getStagingSchemaBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(8, stagingSchema_);
    }
    if (optionCase_ == 100) {
      size += CodedOutputStream
        .computeMessageSize(100, (InsertOption) option_);
    }
    if (optionCase_ == 101) {
      size += CodedOutputStream
        .computeMessageSize(101, (UpdateOption) option_);
    }
    if (optionCase_ == 102) {
      size += CodedOutputStream
        .computeMessageSize(102, (MergeOption) option_);
    }
    // Unknown fields count toward the size because writeTo emits them too.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // The same reference is trivially equal; this also covers the default instance compared with
    // itself.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof OpenRequest)) {
      // A value of another type is passed to the base-class comparison instead of being rejected
      // outright.
      return super.equals(obj);
    }
    OpenRequest other = (OpenRequest) obj;

    boolean result = true;
    // Session presence is compared first, so an absent session and an explicitly set empty session
    // are unequal.
    result = result && (hasSession() == other.hasSession());
    if (hasSession()) {
      result = result && getSession()
          .equals(other.getSession());
    }
    // Compares the decoded text, so an instance holding bytes and one holding the equal String
    // compare equal.
    result = result && getSchemaName()
        .equals(other.getSchemaName());
    result = result && getTableName()
        .equals(other.getTableName());
    result = result && getPreSQL()
        .equals(other.getPreSQL());
    result = result && getPostSQL()
        .equals(other.getPostSQL());
    result = result && (getTimeout()
        == other.getTimeout());
    result = result && getEncoding()
        .equals(other.getEncoding());
    result = result && getStagingSchema()
        .equals(other.getStagingSchema());
    // The option cases must match before any option value is compared; the switch below then
    // compares only the active one.
    result = result && getOptionCase().equals(
        other.getOptionCase());
    // Returns early so the switch never compares option values of different cases.
    if (!result) return false;
    switch (optionCase_) {
      case 100:
        result = result && getInsertOption()
            .equals(other.getInsertOption());
        break;
      case 101:
        result = result && getUpdateOption()
            .equals(other.getUpdateOption());
        break;
      case 102:
        result = result && getMergeOption()
            .equals(other.getMergeOption());
        break;
      case 0:
      default:
    }
    // Two messages with the same known fields but different unrecognised wire data are not equal.
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  @Override
  public int hashCode() {
    // Zero marks "not yet computed", so a hash that happens to come out as 0 is recomputed on
    // every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each field mixes in its field number (times 37) and then its value (times 53); for example,
    // a message with only timeout 5 set adds 37*h + 6 and then 53*h' + 5 at that step.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // Session is mixed in only when present, matching equals, which treats absent and present as
    // different.
    if (hasSession()) {
      hash = (37 * hash) + SESSION_FIELD_NUMBER;
      hash = (53 * hash) + getSession().hashCode();
    }
    hash = (37 * hash) + SCHEMANAME_FIELD_NUMBER;
    hash = (53 * hash) + getSchemaName().hashCode();
    hash = (37 * hash) + TABLENAME_FIELD_NUMBER;
    hash = (53 * hash) + getTableName().hashCode();
    hash = (37 * hash) + PRESQL_FIELD_NUMBER;
    hash = (53 * hash) + getPreSQL().hashCode();
    hash = (37 * hash) + POSTSQL_FIELD_NUMBER;
    hash = (53 * hash) + getPostSQL().hashCode();
    hash = (37 * hash) + TIMEOUT_FIELD_NUMBER;
    // The int timeout is added directly instead of through a hashCode call.
    hash = (53 * hash) + getTimeout();
    hash = (37 * hash) + ENCODING_FIELD_NUMBER;
    hash = (53 * hash) + getEncoding().hashCode();
    hash = (37 * hash) + STAGINGSCHEMA_FIELD_NUMBER;
    hash = (53 * hash) + getStagingSchema().hashCode();
    // Only the active option case contributes, with its own field number, so equal messages with
    // the same case hash the same.
    switch (optionCase_) {
      case 100:
        hash = (37 * hash) + INSERTOPTION_FIELD_NUMBER;
        hash = (53 * hash) + getInsertOption().hashCode();
        break;
      case 101:
        hash = (37 * hash) + UPDATEOPTION_FIELD_NUMBER;
        hash = (53 * hash) + getUpdateOption().hashCode();
        break;
      case 102:
        hash = (37 * hash) + MERGEOPTION_FIELD_NUMBER;
        hash = (53 * hash) + getMergeOption().hashCode();
        break;
      case 0:
      default:
    }
    // Unknown fields contribute, consistent with equals comparing them.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static OpenRequest parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Every byte-based overload delegates to PARSER, which runs the stream constructor and throws
    // InvalidProtocolBufferException on malformed input.
    return PARSER.parseFrom(data);
  }
  public static OpenRequest parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static OpenRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static OpenRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static OpenRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static OpenRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static OpenRequest parseFrom(InputStream input)
      throws IOException {
    // Stream-based overloads unwrap I/O failures, so callers see the underlying IOException rather
    // than a protocol exception.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static OpenRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static OpenRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and then exactly that many bytes, so several messages can
    // be read one after another from the same stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static OpenRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static OpenRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static OpenRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Instance form of newBuilder, used by reflective code that only holds a message.
   */
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starts from the default instance, whose toBuilder returns an empty Builder without merging
    // anything.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(OpenRequest prototype) {
    // Produces a builder preloaded with the prototype's non-default fields, using the same merge
    // rules as mergeFrom.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  public Builder toBuilder() {
    // Skips the merge for the default instance, since merging an all-default message changes
    // nothing.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is notified when this builder changes; this is how a builder nested in another
    // builder reports edits upward.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code api.OpenRequest}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      OpenRequestOrBuilder {
    /**
     * Same schema as the message class, so reflection sees one type for both.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return GpssOuterClass.internal_static_api_OpenRequest_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return GpssOuterClass.internal_static_api_OpenRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              OpenRequest.class, OpenRequest.Builder.class);
    }

    // Construct using api.OpenRequest.newBuilder()
    private Builder() {
      // Builders start with every field at its default value, given by the field initialisers
      // below.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (OpenRequest.alwaysUseFieldBuilders) {
      }
    }
    public Builder clear() {
      // Resets every field to its default and empties the option slot, so the same builder can be
      // reused for a new message.
      super.clear();
      // Both branches null the session; the else branch also drops the nested builder, so later
      // session edits start fresh.
      if (sessionBuilder_ == null) {
        session_ = null;
      } else {
        session_ = null;
        sessionBuilder_ = null;
      }
      schemaName_ = "";

      tableName_ = "";

      preSQL_ = "";

      postSQL_ = "";

      timeout_ = 0;

      encoding_ = "";

      stagingSchema_ = "";

      // Empties the option slot by setting case 0 and clearing the held value.
      optionCase_ = 0;
      option_ = null;
      return this;
    }

    public Descriptors.Descriptor
        getDescriptorForType() {
      return GpssOuterClass.internal_static_api_OpenRequest_descriptor;
    }

    public OpenRequest getDefaultInstanceForType() {
      return OpenRequest.getDefaultInstance();
    }

    /**
     * Throws when the result is not initialized; with isInitialized returning true
     * unconditionally, this behaves like buildPartial.
     */
    public OpenRequest build() {
      OpenRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies this builder's state into a new message. Nested builders are built at this point, so
     * later edits to them do not change the result.
     */
    public OpenRequest buildPartial() {
      OpenRequest result = new OpenRequest(this);
      if (sessionBuilder_ == null) {
        result.session_ = session_;
      } else {
        result.session_ = sessionBuilder_.build();
      }
      // The raw String-or-bytes reference is copied as is; both the message and the builder
      // convert it lazily on demand.
      result.schemaName_ = schemaName_;
      result.tableName_ = tableName_;
      result.preSQL_ = preSQL_;
      result.postSQL_ = postSQL_;
      result.timeout_ = timeout_;
      result.encoding_ = encoding_;
      result.stagingSchema_ = stagingSchema_;
      // Only the active option case is copied. A nested builder takes priority over option_,
      // because option_ is nulled once that builder exists.
      if (optionCase_ == 100) {
        if (insertOptionBuilder_ == null) {
          result.option_ = option_;
        } else {
          result.option_ = insertOptionBuilder_.build();
        }
      }
      if (optionCase_ == 101) {
        if (updateOptionBuilder_ == null) {
          result.option_ = option_;
        } else {
          result.option_ = updateOptionBuilder_.build();
        }
      }
      if (optionCase_ == 102) {
        if (mergeOptionBuilder_ == null) {
          result.option_ = option_;
        } else {
          result.option_ = mergeOptionBuilder_.build();
        }
      }
      // The case number is copied after the value, so the new message's case and value always
      // match.
      result.optionCase_ = optionCase_;
      // Tells the base builder that a message was built from the current state.
      onBuilt();
      return result;
    }

    /**
     * Uses the base-class copy and narrows the return type for chaining.
     */
    public Builder clone() {
      return (Builder) super.clone();
    }
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return (Builder) super.setField(field, value);
    }
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return (Builder) super.clearField(field);
    }
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return (Builder) super.clearOneof(oneof);
    }
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return (Builder) super.setRepeatedField(field, index, value);
    }
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return (Builder) super.addRepeatedField(field, value);
    }
    /**
     * Uses the typed merge when possible, which applies the field-by-field rules below; other
     * message types go through reflective merging.
     */
    public Builder mergeFrom(Message other) {
      if (other instanceof OpenRequest) {
        return mergeFrom((OpenRequest)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Merges by the proto3 rules: set or non-empty values in other overwrite, empty strings and a
     * zero timeout leave this builder unchanged, and nested messages are merged recursively.
     */
    public Builder mergeFrom(OpenRequest other) {
      // Merging the default instance would change nothing, so it returns at once.
      if (other == OpenRequest.getDefaultInstance()) return this;
      // Session presence is tracked, so a present session is merged even when it is empty.
      if (other.hasSession()) {
        mergeSession(other.getSession());
      }
      // An empty string in other is treated as unset. For example, if this builder has tableName
      // "a" and other has "", the builder keeps "a"; to clear a field, use its clear method.
      if (!other.getSchemaName().isEmpty()) {
        // Copies other's raw reference, so no String-to-bytes conversion happens here.
        schemaName_ = other.schemaName_;
        onChanged();
      }
      if (!other.getTableName().isEmpty()) {
        tableName_ = other.tableName_;
        onChanged();
      }
      if (!other.getPreSQL().isEmpty()) {
        preSQL_ = other.preSQL_;
        onChanged();
      }
      if (!other.getPostSQL().isEmpty()) {
        postSQL_ = other.postSQL_;
        onChanged();
      }
      // Routed through setTimeout so that onChanged fires; a zero in other is skipped and cannot
      // reset a non-zero timeout here.
      if (other.getTimeout() != 0) {
        setTimeout(other.getTimeout());
      }
      if (!other.getEncoding().isEmpty()) {
        encoding_ = other.encoding_;
        onChanged();
      }
      if (!other.getStagingSchema().isEmpty()) {
        stagingSchema_ = other.stagingSchema_;
        onChanged();
      }
      // If other holds a different option case than this builder, the merge method switches the
      // slot to other's case and replaces the old value.
      switch (other.getOptionCase()) {
        case INSERTOPTION: {
          mergeInsertOption(other.getInsertOption());
          break;
        }
        case UPDATEOPTION: {
          mergeUpdateOption(other.getUpdateOption());
          break;
        }
        case MERGEOPTION: {
          mergeMergeOption(other.getMergeOption());
          break;
        }
        case OPTION_NOT_SET: {
          break;
        }
      }
      // Unknown fields are combined rather than replaced, so data this type does not recognise
      // from both sides is kept.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    /**
     * No field is required, so a builder can be built at any time.
     */
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses a complete message first and merges it afterwards; if parsing fails, the fields read
     * so far are still merged by the finally block before the exception propagates.
     */
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      OpenRequest parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (OpenRequest) e.getUnfinishedMessage();
        // Rethrows the underlying IOException when the failure came from the stream rather than
        // from bad data.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * The builder's own copy of the option case and value, with the same meanings as in the
     * message: 0 and null mean no option is set.
     */
    private int optionCase_ = 0;
    private Object option_;
    public OptionCase
        getOptionCase() {
      return OptionCase.forNumber(
          optionCase_);
    }

    /**
     * Empties the option slot whichever case is active and notifies the parent.
     */
    public Builder clearOption() {
      optionCase_ = 0;
      option_ = null;
      onChanged();
      return this;
    }


    /**
     * The session is held either as a plain value in session_ or in sessionBuilder_. Once the
     * nested builder is created, session_ is set to null and sessionBuilder_ becomes the only
     * holder.
     */
    private Session session_ = null;
    private SingleFieldBuilderV3<
        Session, Session.Builder, SessionOrBuilder> sessionBuilder_;
    /**
     * <code>.api.Session session = 1;</code>
     */
    public boolean hasSession() {
      // Present if either holder has a value, so a nested builder obtained through
      // getSessionBuilder counts as set even before it is edited.
      return sessionBuilder_ != null || session_ != null;
    }
    /**
     * <code>.api.Session session = 1;</code>
     */
    public Session getSession() {
      if (sessionBuilder_ == null) {
        return session_ == null ? Session.getDefaultInstance() : session_;
      } else {
        // Builds the current state of the nested builder, so edits made through getSessionBuilder
        // show up here.
        return sessionBuilder_.getMessage();
      }
    }
    /**
     * <code>.api.Session session = 1;</code>
     */
    public Builder setSession(Session value) {
      // Null is rejected only in plain-value mode; in nested-builder mode the value is handed to
      // the field builder.
      if (sessionBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        session_ = value;
        onChanged();
      } else {
        sessionBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.api.Session session = 1;</code>
     */
    public Builder setSession(
        Session.Builder builderForValue) {
      if (sessionBuilder_ == null) {
        // The given builder is built immediately, so later edits to it do not reach this message.
        session_ = builderForValue.build();
        onChanged();
      } else {
        sessionBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.api.Session session = 1;</code>
     */
    public Builder mergeSession(Session value) {
      // With an existing session, the two are merged field by field; with none, the given value is
      // adopted as is.
      if (sessionBuilder_ == null) {
        if (session_ != null) {
          session_ =
            Session.newBuilder(session_).mergeFrom(value).buildPartial();
        } else {
          session_ = value;
        }
        onChanged();
      } else {
        sessionBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.api.Session session = 1;</code>
     */
    public Builder clearSession() {
      // In nested-builder mode the field builder itself is dropped, so a builder returned earlier
      // by getSessionBuilder no longer affects this message.
      if (sessionBuilder_ == null) {
        session_ = null;
        onChanged();
      } else {
        session_ = null;
        sessionBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.api.Session session = 1;</code>
     */
    public Session.Builder getSessionBuilder() {

      // Switches the session into nested-builder mode. Edits made through the returned builder
      // become part of the next build and notify this builder's parent.
      onChanged();
      return getSessionFieldBuilder().getBuilder();
    }
    /**
     * <code>.api.Session session = 1;</code>
     */
    public SessionOrBuilder getSessionOrBuilder() {
      // Returns a live view through the nested builder when one exists; otherwise returns the
      // stored value or the empty default.
      if (sessionBuilder_ != null) {
        return sessionBuilder_.getMessageOrBuilder();
      } else {
        return session_ == null ?
            Session.getDefaultInstance() : session_;
      }
    }
    /**
     * <code>.api.Session session = 1;</code>
     */
    private SingleFieldBuilderV3<
        Session, Session.Builder, SessionOrBuilder>
        getSessionFieldBuilder() {
      // Created on first use, starting from the current session (or the empty default); session_
      // is then set to null so that only one holder is ever in use.
      if (sessionBuilder_ == null) {
        sessionBuilder_ = new SingleFieldBuilderV3<
            Session, Session.Builder, SessionOrBuilder>(
                getSession(),
                getParentForChildren(),
                isClean());
        session_ = null;
      }
      return sessionBuilder_;
    }

    /**
     * Builder-side text fields are not volatile but follow the same String-or-bytes caching as in
     * the message.
     */
    private Object schemaName_ = "";
    /**
     * <code>string schemaName = 2;</code>
     */
    public String getSchemaName() {
      // Decodes bytes to text once and stores the String for later calls.
      Object ref = schemaName_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        schemaName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string schemaName = 2;</code>
     */
    public ByteString
        getSchemaNameBytes() {
      // Encodes text to UTF-8 once and stores the bytes for later calls.
      Object ref = schemaName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        schemaName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string schemaName = 2;</code>
     */
    public Builder setSchemaName(
        String value) {
      // Null is rejected at once, so a builder never holds a null text field.
      if (value == null) {
    throw new NullPointerException();
  }
  
      schemaName_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string schemaName = 2;</code>
     */
    public Builder clearSchemaName() {
      
      // Resets to the default instance's value, which is the empty string.
      schemaName_ = getDefaultInstance().getSchemaName();
      onChanged();
      return this;
    }
    /**
     * <code>string schemaName = 2;</code>
     */
    public Builder setSchemaNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected before they are stored, so a later getSchemaName
  // can always decode them.
  checkByteStringIsUtf8(value);
      
      schemaName_ = value;
      onChanged();
      return this;
    }

    /**
     * Same storage and conversion rules as schemaName_ in this builder.
     */
    private Object tableName_ = "";
    /**
     * <code>string tableName = 3;</code>
     */
    public String getTableName() {
      Object ref = tableName_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        tableName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string tableName = 3;</code>
     */
    public ByteString
        getTableNameBytes() {
      Object ref = tableName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        tableName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string tableName = 3;</code>
     */
    public Builder setTableName(
        String value) {
      // Null is rejected, keeping the field non-null.
      if (value == null) {
    throw new NullPointerException();
  }
  
      tableName_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string tableName = 3;</code>
     */
    public Builder clearTableName() {
      
      tableName_ = getDefaultInstance().getTableName();
      onChanged();
      return this;
    }
    /**
     * <code>string tableName = 3;</code>
     */
    public Builder setTableNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is rejected before the bytes are stored.
  checkByteStringIsUtf8(value);
      
      tableName_ = value;
      onChanged();
      return this;
    }

    /**
     * Same storage and conversion rules as the other builder text fields.
     */
    private Object preSQL_ = "";
    /**
     * <code>string preSQL = 4;</code>
     */
    public String getPreSQL() {
      Object ref = preSQL_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        preSQL_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string preSQL = 4;</code>
     */
    public ByteString
        getPreSQLBytes() {
      Object ref = preSQL_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        preSQL_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string preSQL = 4;</code>
     */
    public Builder setPreSQL(
        String value) {
      // Null is rejected, keeping the field non-null.
      if (value == null) {
    throw new NullPointerException();
  }
  
      preSQL_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string preSQL = 4;</code>
     */
    public Builder clearPreSQL() {
      
      // Resets to the empty default; because empty strings are not written, a cleared field is
      // left out of the encoded form.
      preSQL_ = getDefaultInstance().getPreSQL();
      onChanged();
      return this;
    }
    /**
     * <code>string preSQL = 4;</code>
     */
    public Builder setPreSQLBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is rejected before the bytes are stored.
  checkByteStringIsUtf8(value);
      
      preSQL_ = value;
      onChanged();
      return this;
    }

    /**
     * Same storage and conversion rules as the other builder text fields.
     */
    private Object postSQL_ = "";
    /**
     * <code>string postSQL = 5;</code>
     */
    public String getPostSQL() {
      Object ref = postSQL_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        postSQL_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string postSQL = 5;</code>
     */
    public ByteString
        getPostSQLBytes() {
      Object ref = postSQL_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        postSQL_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string postSQL = 5;</code>
     */
    public Builder setPostSQL(
        String value) {
      // Null is rejected, keeping the field non-null.
      if (value == null) {
    throw new NullPointerException();
  }
  
      postSQL_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string postSQL = 5;</code>
     */
    public Builder clearPostSQL() {
      
      postSQL_ = getDefaultInstance().getPostSQL();
      onChanged();
      return this;
    }
    /**
     * <code>string postSQL = 5;</code>
     */
    public Builder setPostSQLBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is rejected before the bytes are stored.
  checkByteStringIsUtf8(value);
      
      postSQL_ = value;
      onChanged();
      return this;
    }

    /**
     * Starts at 0 by Java default, which matches the message default.
     */
    private int timeout_ ;
    /**
     * <code>int32 timeout = 6;</code>
     */
    public int getTimeout() {
      return timeout_;
    }
    /**
     * <code>int32 timeout = 6;</code>
     */
    public Builder setTimeout(int value) {
      
      // Any int is accepted, including negatives. Setting 0 here has the same encoded result as
      // clearTimeout, because zero is never written.
      timeout_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 timeout = 6;</code>
     */
    public Builder clearTimeout() {
      
      timeout_ = 0;
      onChanged();
      return this;
    }

    /**
     * Same storage and conversion rules as the other builder text fields.
     */
    private Object encoding_ = "";
    /**
     * <code>string encoding = 7;</code>
     */
    public String getEncoding() {
      Object ref = encoding_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        encoding_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string encoding = 7;</code>
     */
    public ByteString
        getEncodingBytes() {
      Object ref = encoding_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        encoding_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string encoding = 7;</code>
     */
    public Builder setEncoding(
        String value) {
      // Null is rejected, keeping the field non-null.
      if (value == null) {
    throw new NullPointerException();
  }
  
      encoding_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string encoding = 7;</code>
     */
    public Builder clearEncoding() {
      
      encoding_ = getDefaultInstance().getEncoding();
      onChanged();
      return this;
    }
    /**
     * <code>string encoding = 7;</code>
     */
    public Builder setEncodingBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is rejected before the bytes are stored.
  checkByteStringIsUtf8(value);
      
      encoding_ = value;
      onChanged();
      return this;
    }

    /**
     * Same storage and conversion rules as the other builder text fields.
     */
    private Object stagingSchema_ = "";
    /**
     * <code>string stagingSchema = 8;</code>
     */
    public String getStagingSchema() {
      Object ref = stagingSchema_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        stagingSchema_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string stagingSchema = 8;</code>
     */
    public ByteString
        getStagingSchemaBytes() {
      Object ref = stagingSchema_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        stagingSchema_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string stagingSchema = 8;</code>
     */
    public Builder setStagingSchema(
        String value) {
      // Null is rejected, keeping the field non-null.
      if (value == null) {
    throw new NullPointerException();
  }
  
      stagingSchema_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string stagingSchema = 8;</code>
     */
    public Builder clearStagingSchema() {
      
      stagingSchema_ = getDefaultInstance().getStagingSchema();
      onChanged();
      return this;
    }
    /**
     * <code>string stagingSchema = 8;</code>
     */
    public Builder setStagingSchemaBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is rejected before the bytes are stored.
  checkByteStringIsUtf8(value);
      
      stagingSchema_ = value;
      onChanged();
      return this;
    }

    /**
     * Nested builder for the insert option; once it exists, option_ is null and this builder holds
     * the value.
     */
    private SingleFieldBuilderV3<
        InsertOption, InsertOption.Builder, InsertOptionOrBuilder> insertOptionBuilder_;
    /**
     * <code>.api.InsertOption insertOption = 100;</code>
     */
    public boolean hasInsertOption() {
      return optionCase_ == 100;
    }
    /**
     * <code>.api.InsertOption insertOption = 100;</code>
     */
    public InsertOption getInsertOption() {
      // Whichever holder is in use, the value is returned only while case 100 is active; otherwise
      // the empty default is returned.
      if (insertOptionBuilder_ == null) {
        if (optionCase_ == 100) {
          return (InsertOption) option_;
        }
        return InsertOption.getDefaultInstance();
      } else {
        if (optionCase_ == 100) {
          return insertOptionBuilder_.getMessage();
        }
        return InsertOption.getDefaultInstance();
      }
    }
    /**
     * <code>.api.InsertOption insertOption = 100;</code>
     */
    public Builder setInsertOption(InsertOption value) {
      // Setting this option moves the slot to case 100, replacing whichever option was held
      // before.
      if (insertOptionBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        option_ = value;
        onChanged();
      } else {
        insertOptionBuilder_.setMessage(value);
      }
      optionCase_ = 100;
      return this;
    }
    /**
     * <code>.api.InsertOption insertOption = 100;</code>
     */
    public Builder setInsertOption(
        InsertOption.Builder builderForValue) {
      // The given builder is built immediately; later edits to it are not seen here.
      if (insertOptionBuilder_ == null) {
        option_ = builderForValue.build();
        onChanged();
      } else {
        insertOptionBuilder_.setMessage(builderForValue.build());
      }
      optionCase_ = 100;
      return this;
    }
    /**
     * <code>.api.InsertOption insertOption = 100;</code>
     */
    public Builder mergeInsertOption(InsertOption value) {
      if (insertOptionBuilder_ == null) {
        // Merges field by field only when an insert option is already held and it is not the
        // shared default instance; otherwise the given value simply takes the slot.
        if (optionCase_ == 100 &&
            option_ != InsertOption.getDefaultInstance()) {
          option_ = InsertOption.newBuilder((InsertOption) option_)
              .mergeFrom(value).buildPartial();
        } else {
          option_ = value;
        }
        onChanged();
      } else {
        if (optionCase_ == 100) {
          insertOptionBuilder_.mergeFrom(value);
        }
        insertOptionBuilder_.setMessage(value);
      }
      optionCase_ = 100;
      return this;
    }
    /**
     * <code>.api.InsertOption insertOption = 100;</code>
     */
    public Builder clearInsertOption() {
      // Does nothing to the slot when another option case is active, so clearing the insert option
      // never removes an update or merge option.
      if (insertOptionBuilder_ == null) {
        if (optionCase_ == 100) {
          optionCase_ = 0;
          option_ = null;
          onChanged();
        }
      } else {
        if (optionCase_ == 100) {
          optionCase_ = 0;
          option_ = null;
        }
        insertOptionBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.api.InsertOption insertOption = 100;</code>
     */
    public InsertOption.Builder getInsertOptionBuilder() {
      // Forces the slot to case 100 through the field builder, so asking for this builder discards
      // any update or merge option currently held.
      return getInsertOptionFieldBuilder().getBuilder();
    }
    /**
     * <code>.api.InsertOption insertOption = 100;</code>
     */
    public InsertOptionOrBuilder getInsertOptionOrBuilder() {
      // Prefers the live nested builder view when it exists and case 100 is active.
      if ((optionCase_ == 100) && (insertOptionBuilder_ != null)) {
        return insertOptionBuilder_.getMessageOrBuilder();
      } else {
        if (optionCase_ == 100) {
          return (InsertOption) option_;
        }
        return InsertOption.getDefaultInstance();
      }
    }
    /**
     * <code>.api.InsertOption insertOption = 100;</code>
     */
    private SingleFieldBuilderV3<
        InsertOption, InsertOption.Builder, InsertOptionOrBuilder>
        getInsertOptionFieldBuilder() {
      // On first use the field builder starts from the current insert option, or from the empty
      // default when another case was active; option_ is then nulled because the field builder now
      // holds the value.
      if (insertOptionBuilder_ == null) {
        if (!(optionCase_ == 100)) {
          option_ = InsertOption.getDefaultInstance();
        }
        insertOptionBuilder_ = new SingleFieldBuilderV3<
            InsertOption, InsertOption.Builder, InsertOptionOrBuilder>(
                (InsertOption) option_,
                getParentForChildren(),
                isClean());
        option_ = null;
      }
      // Set unconditionally, so the slot ends up at case 100 even if it held another option
      // before.
      optionCase_ = 100;
      onChanged();;
      return insertOptionBuilder_;
    }

    /**
     * Nested builder for the update option; same ownership rule as insertOptionBuilder_.
     */
    private SingleFieldBuilderV3<
        UpdateOption, UpdateOption.Builder, UpdateOptionOrBuilder> updateOptionBuilder_;
    /**
     * <code>.api.UpdateOption updateOption = 101;</code>
     */
    public boolean hasUpdateOption() {
      return optionCase_ == 101;
    }
    /**
     * <code>.api.UpdateOption updateOption = 101;</code>
     */
    public UpdateOption getUpdateOption() {
      // Returns the held update option only while case 101 is active, else the empty default.
      if (updateOptionBuilder_ == null) {
        if (optionCase_ == 101) {
          return (UpdateOption) option_;
        }
        return UpdateOption.getDefaultInstance();
      } else {
        if (optionCase_ == 101) {
          return updateOptionBuilder_.getMessage();
        }
        return UpdateOption.getDefaultInstance();
      }
    }
    /**
     * <code>.api.UpdateOption updateOption = 101;</code>
     */
    public Builder setUpdateOption(UpdateOption value) {
      // Moves the slot to case 101, replacing any insert or merge option.
      if (updateOptionBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        option_ = value;
        onChanged();
      } else {
        updateOptionBuilder_.setMessage(value);
      }
      optionCase_ = 101;
      return this;
    }
    /**
     * <code>.api.UpdateOption updateOption = 101;</code>
     */
    public Builder setUpdateOption(
        UpdateOption.Builder builderForValue) {
      if (updateOptionBuilder_ == null) {
        option_ = builderForValue.build();
        onChanged();
      } else {
        updateOptionBuilder_.setMessage(builderForValue.build());
      }
      optionCase_ = 101;
      return this;
    }
    /**
     * <code>.api.UpdateOption updateOption = 101;</code>
     */
    public Builder mergeUpdateOption(UpdateOption value) {
      if (updateOptionBuilder_ == null) {
        // Merges only into an existing non-default update option; in every other case the value
        // replaces the slot's contents.
        if (optionCase_ == 101 &&
            option_ != UpdateOption.getDefaultInstance()) {
          option_ = UpdateOption.newBuilder((UpdateOption) option_)
              .mergeFrom(value).buildPartial();
        } else {
          option_ = value;
        }
        onChanged();
      } else {
        if (optionCase_ == 101) {
          updateOptionBuilder_.mergeFrom(value);
        }
        updateOptionBuilder_.setMessage(value);
      }
      optionCase_ = 101;
      return this;
    }
    /**
     * <code>.api.UpdateOption updateOption = 101;</code>
     */
    public Builder clearUpdateOption() {
      // Leaves the slot alone unless case 101 is active.
      if (updateOptionBuilder_ == null) {
        if (optionCase_ == 101) {
          optionCase_ = 0;
          option_ = null;
          onChanged();
        }
      } else {
        if (optionCase_ == 101) {
          optionCase_ = 0;
          option_ = null;
        }
        updateOptionBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.api.UpdateOption updateOption = 101;</code>
     */
    public UpdateOption.Builder getUpdateOptionBuilder() {
      // Switches the slot to case 101, discarding any other option, and returns the nested
      // builder.
      return getUpdateOptionFieldBuilder().getBuilder();
    }
    /**
     * <code>.api.UpdateOption updateOption = 101;</code>
     */
    public UpdateOptionOrBuilder getUpdateOptionOrBuilder() {
      if ((optionCase_ == 101) && (updateOptionBuilder_ != null)) {
        return updateOptionBuilder_.getMessageOrBuilder();
      } else {
        if (optionCase_ == 101) {
          return (UpdateOption) option_;
        }
        return UpdateOption.getDefaultInstance();
      }
    }
    /**
     * <code>.api.UpdateOption updateOption = 101;</code>
     */
    private SingleFieldBuilderV3<
        UpdateOption, UpdateOption.Builder, UpdateOptionOrBuilder>
        getUpdateOptionFieldBuilder() {
      // Starts from the empty default when case 101 was not active, then hands ownership of the
      // value to the field builder.
      if (updateOptionBuilder_ == null) {
        if (!(optionCase_ == 101)) {
          option_ = UpdateOption.getDefaultInstance();
        }
        updateOptionBuilder_ = new SingleFieldBuilderV3<
            UpdateOption, UpdateOption.Builder, UpdateOptionOrBuilder>(
                (UpdateOption) option_,
                getParentForChildren(),
                isClean());
        option_ = null;
      }
      optionCase_ = 101;
      onChanged();;
      return updateOptionBuilder_;
    }

    /**
     * Nested builder for the merge option; same ownership rule as the other option builders.
     */
    private SingleFieldBuilderV3<
        MergeOption, MergeOption.Builder, MergeOptionOrBuilder> mergeOptionBuilder_;
    /**
     * <code>.api.MergeOption mergeOption = 102;</code>
     */
    public boolean hasMergeOption() {
      return optionCase_ == 102;
    }
    /**
     * <code>.api.MergeOption mergeOption = 102;</code>
     */
    public MergeOption getMergeOption() {
      // Returns the held merge option only while case 102 is active, else the empty default.
      if (mergeOptionBuilder_ == null) {
        if (optionCase_ == 102) {
          return (MergeOption) option_;
        }
        return MergeOption.getDefaultInstance();
      } else {
        if (optionCase_ == 102) {
          return mergeOptionBuilder_.getMessage();
        }
        return MergeOption.getDefaultInstance();
      }
    }
    /**
     * <code>.api.MergeOption mergeOption = 102;</code>
     */
    public Builder setMergeOption(MergeOption value) {
      // Moves the slot to case 102, replacing any insert or update option.
      if (mergeOptionBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        option_ = value;
        onChanged();
      } else {
        mergeOptionBuilder_.setMessage(value);
      }
      optionCase_ = 102;
      return this;
    }
    /**
     * <code>.api.MergeOption mergeOption = 102;</code>
     */
    public Builder setMergeOption(
        MergeOption.Builder builderForValue) {
      if (mergeOptionBuilder_ == null) {
        option_ = builderForValue.build();
        onChanged();
      } else {
        mergeOptionBuilder_.setMessage(builderForValue.build());
      }
      optionCase_ = 102;
      return this;
    }
    /**
     * <code>.api.MergeOption mergeOption = 102;</code>
     */
    public Builder mergeMergeOption(MergeOption value) {
      if (mergeOptionBuilder_ == null) {
        // Merges only into an existing non-default merge option; in every other case the value
        // replaces the slot's contents.
        if (optionCase_ == 102 &&
            option_ != MergeOption.getDefaultInstance()) {
          option_ = MergeOption.newBuilder((MergeOption) option_)
              .mergeFrom(value).buildPartial();
        } else {
          option_ = value;
        }
        onChanged();
      } else {
        if (optionCase_ == 102) {
          mergeOptionBuilder_.mergeFrom(value);
        }
        mergeOptionBuilder_.setMessage(value);
      }
      optionCase_ = 102;
      return this;
    }
    /**
     * <code>.api.MergeOption mergeOption = 102;</code>
     */
    public Builder clearMergeOption() {
      // Leaves the slot alone unless case 102 is active.
      if (mergeOptionBuilder_ == null) {
        if (optionCase_ == 102) {
          optionCase_ = 0;
          option_ = null;
          onChanged();
        }
      } else {
        if (optionCase_ == 102) {
          optionCase_ = 0;
          option_ = null;
        }
        mergeOptionBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.api.MergeOption mergeOption = 102;</code>
     */
    public MergeOption.Builder getMergeOptionBuilder() {
      // Switches the slot to case 102, discarding any other option, and returns the nested
      // builder.
      return getMergeOptionFieldBuilder().getBuilder();
    }
    /**
     * <code>.api.MergeOption mergeOption = 102;</code>
     */
    public MergeOptionOrBuilder getMergeOptionOrBuilder() {
      if ((optionCase_ == 102) && (mergeOptionBuilder_ != null)) {
        return mergeOptionBuilder_.getMessageOrBuilder();
      } else {
        if (optionCase_ == 102) {
          return (MergeOption) option_;
        }
        return MergeOption.getDefaultInstance();
      }
    }
    /**
     * <code>.api.MergeOption mergeOption = 102;</code>
     */
    private SingleFieldBuilderV3<
        MergeOption, MergeOption.Builder, MergeOptionOrBuilder>
        getMergeOptionFieldBuilder() {
      // Starts from the empty default when case 102 was not active, then hands ownership of the
      // value to the field builder.
      if (mergeOptionBuilder_ == null) {
        if (!(optionCase_ == 102)) {
          option_ = MergeOption.getDefaultInstance();
        }
        mergeOptionBuilder_ = new SingleFieldBuilderV3<
            MergeOption, MergeOption.Builder, MergeOptionOrBuilder>(
                (MergeOption) option_,
                getParentForChildren(),
                isClean());
        option_ = null;
      }
      optionCase_ = 102;
      onChanged();;
      return mergeOptionBuilder_;
    }
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Replaces the held unknown fields using the proto3 variant of the base-class setter.
      return super.setUnknownFieldsProto3(unknownFields);
    }

    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Adds the given unknown fields to those already held instead of replacing them.
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * Shared all-default instance, built once when the class loads; its getters return empty
   * strings, zero and empty option defaults.
   */
  private static final OpenRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new OpenRequest();
  }

  public static OpenRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Single parser shared by all the static parse methods; each call constructs a new message
   * directly from the stream.
   */
  private static final Parser<OpenRequest>
      PARSER = new AbstractParser<OpenRequest>() {
    public OpenRequest parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return new OpenRequest(input, extensionRegistry);
    }
  };

  /**
   * Exposes the shared parser, for example to read this type as a nested field of another message.
   */
  public static Parser<OpenRequest> parser() {
    return PARSER;
  }

  @Override
  public Parser<OpenRequest> getParserForType() {
    // Instance form of parser(), used by reflective code that only holds a message.
    return PARSER;
  }

  public OpenRequest getDefaultInstanceForType() {
    // Returns the same shared instance as getDefaultInstance.
    return DEFAULT_INSTANCE;
  }

}
