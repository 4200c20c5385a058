/*
 * Gives read access, shared by a built message and its builder, to an ordered list of column
 * descriptions.
 */
package api;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface ColumnsOrBuilder extends
    MessageOrBuilder {

  List<ColumnInfo>
      getColumnsList();

  ColumnInfo getColumns(int index);

  int getColumnsCount();

  /**
   * Each item here may be either a built message or a builder.
   */
  List<? extends ColumnInfoOrBuilder>
      getColumnsOrBuilderList();

  ColumnInfoOrBuilder getColumnsOrBuilder(
      int index);
}
