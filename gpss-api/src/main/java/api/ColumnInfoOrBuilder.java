package api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Length, precision with scale, and nullable come paired with a has-flag; read each value only
 * when its flag is true, because an unset proto3 scalar reads as zero or false, the same as a real
 * zero or false.
 */
public interface ColumnInfoOrBuilder extends
    MessageOrBuilder {

  /**
   * <pre>
   * Column name
   * </pre>
   */
  String getName();
  /**
   * <pre>
   * Column name
   * </pre>
   */
  ByteString
      getNameBytes();

  /**
   * <pre>
   * Database data type
   * </pre>
   */
  String getDatabaseType();
  /**
   * <pre>
   * Database data type
   * </pre>
   */
  ByteString
      getDatabaseTypeBytes();

  /**
   * <pre>
   * Whether has a length
   * </pre>
   */
  boolean getHasLength();

  /**
   * <pre>
   * Column length
   * </pre>
   */
  long getLength();

  /**
   * <pre>
   * Whether has a precision or scale
   * </pre>
   */
  boolean getHasPrecisionScale();

  /**
   * <pre>
   * Precision
   * </pre>
   */
  long getPrecision();

  /**
   * <pre>
   * Length of the fractional part
   * </pre>
   */
  long getScale();

  /**
   * <pre>
   * Whether has "Nullable" value
   * </pre>
   */
  boolean getHasNullable();

  /**
   * <pre>
   * Nullable value
   * </pre>
   */
  boolean getNullable();
}
