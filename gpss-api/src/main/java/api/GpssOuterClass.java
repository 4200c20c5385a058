package api;

import com.google.protobuf.Descriptors;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.StructProto;
import com.google.protobuf.TimestampProto;

public final class GpssOuterClass {
    static final Descriptors.Descriptor internal_static_api_CloseRequest_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_api_CloseRequest_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_api_ColumnInfo_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_api_ColumnInfo_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_api_Columns_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_api_Columns_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_api_ConnectRequest_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_api_ConnectRequest_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_api_DBValue_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_api_DBValue_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_api_DescribeTableRequest_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_api_DescribeTableRequest_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_api_InsertOption_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_api_InsertOption_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_api_ListSchemaRequest_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_api_ListSchemaRequest_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_api_ListTableRequest_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_api_ListTableRequest_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_api_MergeOption_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_api_MergeOption_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_api_OpenRequest_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_api_OpenRequest_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_api_Row_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_api_Row_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_api_RowData_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_api_RowData_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_api_Schema_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_api_Schema_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_api_Schemas_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_api_Schemas_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_api_Session_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_api_Session_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_api_TableInfo_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_api_TableInfo_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_api_Tables_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_api_Tables_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_api_TransferStats_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_api_TransferStats_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_api_UpdateOption_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_api_UpdateOption_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_api_WriteRequest_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_api_WriteRequest_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        // Serialized form of gpss.proto
        String[] descriptorData = {"\n\ngpss.proto\u0012\u0003api\u001a\u001bgoogle/protobuf/empty.proto\u001a\u001cgoogle/protobuf/struct.proto\u001a\u001fgoogle/protobuf/timestamp.proto\"l\n\u000eConnectRequest\u0012\f\n\u0004Host\u0018\u0001 \u0001(\t\u0012\f\n\u0004Port\u0018\u0002 \u0001(\u0005\u0012\u0010\n\bUsername\u0018\u0003 \u0001(\t\u0012\u0010\n\bPassword\u0018\u0004 \u0001(\t\u0012\n\n\u0002DB\u0018\u0005 \u0001(\t\u0012\u000e\n\u0006UseSSL\u0018\u0006 \u0001(\b\"\u0015\n\u0007Session\u0012\n\n\u0002ID\u0018\u0001 \u0001(\t\"s\n\fInsertOption\u0012\u0015\n\rInsertColumns\u0018\u0001 \u0003(\t\u0012\u0015\n\rTruncateTable\u0018\u0002 \u0001(\b\u0012\u0017\n\u000fErrorLimitCount\u0018\u0004 \u0001(\u0003\u0012\u001c\n\u0014ErrorLimitPercentage\u0018\u0005 \u0001(\u0005\"\u0085\u0001\n\fUpdateOption\u0012\u0014\n\fMatchColumns\u0018\u0001 \u0003(\t\u0012\u0015", "\n\rUpdateColumns\u0018\u0002 \u0003(\t\u0012\u0011\n\tCondition\u0018\u0003 \u0001(\t\u0012\u0017\n\u000fErrorLimitCount\u0018\u0004 \u0001(\u0003\u0012\u001c\n\u0014ErrorLimitPercentage\u0018\u0005 \u0001(\u0005\"\u009b\u0001\n\u000bMergeOption\u0012\u0015\n\rInsertColumns\u0018\u0001 \u0003(\t\u0012\u0014\n\fMatchColumns\u0018\u0002 \u0003(\t\u0012\u0015\n\rUpdateColumns\u0018\u0003 \u0003(\t\u0012\u0011\n\tCondition\u0018\u0004 \u0001(\t\u0012\u0017\n\u000fErrorLimitCount\u0018\u0005 \u0001(\u0003\u0012\u001c\n\u0014ErrorLimitPercentage\u0018\u0006 \u0001(\u0005\"\u00b7\u0002\n\u000bOpenRequest\u0012\u001d\n\u0007Session\u0018\u0001 \u0001(\u000b2\f.api.Session\u0012\u0012\n\nSchemaName\u0018\u0002 \u0001(\t\u0012\u0011\n\tTableName\u0018\u0003 \u0001(\t\u0012\u000e\n\u0006PreSQL\u0018\u0004 \u0001(\t\u0012\u000f\n\u0007PostSQL\u0018\u0005 \u0001(\t\u0012\u000f\n\u0007Timeout\u0018\u0006 \u0001(\u0005\u0012\u0010\n\bEncodin", "g\u0018\u0007 \u0001(\t\u0012\u0015\n\rStagingSchema\u0018\b \u0001(\t\u0012)\n\fInsertOption\u0018d \u0001(\u000b2\u0011.api.InsertOptionH\u0000\u0012)\n\fUpdateOption\u0018e \u0001(\u000b2\u0011.api.UpdateOptionH\u0000\u0012'\n\u000bMergeOption\u0018f \u0001(\u000b2\u0010.api.MergeOptionH\u0000B\b\n\u0006Option\"\u0083\u0002\n\u0007DBValue\u0012\u0014\n\nInt32Value\u0018\u0001 \u0001(\u0005H\u0000\u0012\u0014\n\nInt64Value\u0018\u0002 \u0001(\u0003H\u0000\u0012\u0016\n\fFloat32Value\u0018\u0005 \u0001(\u0002H\u0000\u0012\u0016\n\fFloat64Value\u0018\u0006 \u0001(\u0001H\u0000\u0012\u0015\n\u000bStringValue\u0018\u0007 \u0001(\tH\u0000\u0012\u0014\n\nBytesValue\u0018\b \u0001(\fH\u0000\u00124\n\u000eTimeStampValue\u0018\n \u0001(\u000b2\u001a.google.protobuf.TimestampH\u0000\u0012/\n\tNullValue\u0018\u000b \u0001(\u000e2\u001a.google.p", "rotobuf.NullValueH\u0000B\b\n\u0006DBType\"$\n\u0003Row\u0012\u001d\n\u0007Columns\u0018\u0001 \u0003(\u000b2\f.api.DBValue\"\u0017\n\u0007RowData\u0012\f\n\u0004Data\u0018\u0001 \u0001(\f\"I\n\fWriteRequest\u0012\u001d\n\u0007Session\u0018\u0001 \u0001(\u000b2\f.api.Session\u0012\u001a\n\u0004Rows\u0018\u0002 \u0003(\u000b2\f.api.RowData\"L\n\rTransferStats\u0012\u0014\n\fSuccessCount\u0018\u0001 \u0001(\u0003\u0012\u0012\n\nErrorCount\u0018\u0002 \u0001(\u0003\u0012\u0011\n\tErrorRows\u0018\u0003 \u0003(\t\"-\n\fCloseRequest\u0012\u001d\n\u0007session\u0018\u0001 \u0001(\u000b2\f.api.Session\"2\n\u0011ListSchemaRequest\u0012\u001d\n\u0007Session\u0018\u0001 \u0001(\u000b2\f.api.Session\"%\n\u0006Schema\u0012\f\n\u0004Name\u0018\u0001 \u0001(\t\u0012\r\n\u0005Owner\u0018\u0002 \u0001(\t\"'\n\u0007Schemas\u0012\u001c\n\u0007Sc", "hemas\u0018\u0001 \u0003(\u000b2\u000b.api.Schema\"A\n\u0010ListTableRequest\u0012\u001d\n\u0007Session\u0018\u0001 \u0001(\u000b2\f.api.Session\u0012\u000e\n\u0006Schema\u0018\u0002 \u0001(\t\"\\\n\u0014DescribeTableRequest\u0012\u001d\n\u0007Session\u0018\u0001 \u0001(\u000b2\f.api.Session\u0012\u0012\n\nSchemaName\u0018\u0002 \u0001(\t\u0012\u0011\n\tTableName\u0018\u0003 \u0001(\t\":\n\tTableInfo\u0012\f\n\u0004Name\u0018\u0001 \u0001(\t\u0012\u001f\n\u0004Type\u0018\u0002 \u0001(\u000e2\u0011.api.RelationType\"(\n\u0006Tables\u0012\u001e\n\u0006Tables\u0018\u0001 \u0003(\u000b2\u000e.api.TableInfo\"+\n\u0007Columns\u0012 \n\u0007Columns\u0018\u0001 \u0003(\u000b2\u000f.api.ColumnInfo\"\u00b7\u0001\n\nColumnInfo\u0012\f\n\u0004Name\u0018\u0001 \u0001(\t\u0012\u0014\n\fDatabaseType\u0018\u0002 \u0001(\t\u0012\u0011\n\tHasLength\u0018\u0003 \u0001", "(\b\u0012\u000e\n\u0006Length\u0018\u0004 \u0001(\u0003\u0012\u0019\n\u0011HasPrecisionScale\u0018\u0005 \u0001(\b\u0012\u0011\n\tPrecision\u0018\u0006 \u0001(\u0003\u0012\r\n\u0005Scale\u0018\u0007 \u0001(\u0003\u0012\u0013\n\u000bHasNullable\u0018\b \u0001(\b\u0012\u0010\n\bNullable\u0018\t \u0001(\b*8\n\tOperation\u0012\n\n\u0006Insert\u0010\u0000\u0012\t\n\u0005Merge\u0010\u0001\u0012\n\n\u0006Update\u0010\u0002\u0012\b\n\u0004Read\u0010\u0003*U\n\fRelationType\u0012\t\n\u0005Table\u0010\u0000\u0012\b\n\u0004View\u0010\u0001\u0012\t\n\u0005Index\u0010\u0002\u0012\f\n\bSequence\u0010\u0003\u0012\u000b\n\u0007Special\u0010\u0004\u0012\n\n\u0005Other\u0010\u00ff\u00012\u00ad\u0003\n\u0004Gpss\u0012.\n\u0007Connect\u0012\u0013.api.ConnectRequest\u001a\f.api.Session\"\u0000\u00124\n\nDisconnect\u0012\f.api.Session\u001a\u0016.google.protobuf.Empty\"\u0000\u00122\n\u0004Open\u0012\u0010.api.OpenRequest", "\u001a\u0016.google.protobuf.Empty\"\u0000\u00124\n\u0005Write\u0012\u0011.api.WriteRequest\u001a\u0016.google.protobuf.Empty\"\u0000\u00120\n\u0005Close\u0012\u0011.api.CloseRequest\u001a\u0012.api.TransferStats\"\u0000\u00124\n\nListSchema\u0012\u0016.api.ListSchemaRequest\u001a\f.api.Schemas\"\u0000\u00121\n\tListTable\u0012\u0015.api.ListTableRequest\u001a\u000b.api.Tables\"\u0000\u0012:\n\rDescribeTable\u0012\u0019.api.DescribeTableRequest\u001a\f.api.Columns\"\u0000B\u0002P\u0001b\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                GpssOuterClass.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{EmptyProto.getDescriptor(), StructProto.getDescriptor(), TimestampProto.getDescriptor()}, assigner);
        internal_static_api_ConnectRequest_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_api_ConnectRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_api_ConnectRequest_descriptor, new String[]{"Host", "Port", "Username", "Password", "DB", "UseSSL"});
        internal_static_api_Session_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_api_Session_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_api_Session_descriptor, new String[]{"ID"});
        internal_static_api_InsertOption_descriptor = getDescriptor().getMessageTypes().get(2);
        internal_static_api_InsertOption_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_api_InsertOption_descriptor, new String[]{"InsertColumns", "TruncateTable", "ErrorLimitCount", "ErrorLimitPercentage"});
        internal_static_api_UpdateOption_descriptor = getDescriptor().getMessageTypes().get(3);
        internal_static_api_UpdateOption_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_api_UpdateOption_descriptor, new String[]{"MatchColumns", "UpdateColumns", "Condition", "ErrorLimitCount", "ErrorLimitPercentage"});
        internal_static_api_MergeOption_descriptor = getDescriptor().getMessageTypes().get(4);
        internal_static_api_MergeOption_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_api_MergeOption_descriptor, new String[]{"InsertColumns", "MatchColumns", "UpdateColumns", "Condition", "ErrorLimitCount", "ErrorLimitPercentage"});
        internal_static_api_OpenRequest_descriptor = getDescriptor().getMessageTypes().get(5);
        internal_static_api_OpenRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_api_OpenRequest_descriptor, new String[]{"Session", "SchemaName", "TableName", "PreSQL", "PostSQL", "Timeout", "Encoding", "StagingSchema", "InsertOption", "UpdateOption", "MergeOption", "Option"});
        internal_static_api_DBValue_descriptor = getDescriptor().getMessageTypes().get(6);
        internal_static_api_DBValue_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_api_DBValue_descriptor, new String[]{"Int32Value", "Int64Value", "Float32Value", "Float64Value", "StringValue", "BytesValue", "TimeStampValue", "NullValue", "DBType"});
        internal_static_api_Row_descriptor = getDescriptor().getMessageTypes().get(7);
        internal_static_api_Row_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_api_Row_descriptor, new String[]{"Columns"});
        internal_static_api_RowData_descriptor = getDescriptor().getMessageTypes().get(8);
        internal_static_api_RowData_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_api_RowData_descriptor, new String[]{"Data"});
        internal_static_api_WriteRequest_descriptor = getDescriptor().getMessageTypes().get(9);
        internal_static_api_WriteRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_api_WriteRequest_descriptor, new String[]{"Session", "Rows"});
        internal_static_api_TransferStats_descriptor = getDescriptor().getMessageTypes().get(10);
        internal_static_api_TransferStats_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_api_TransferStats_descriptor, new String[]{"SuccessCount", "ErrorCount", "ErrorRows"});
        internal_static_api_CloseRequest_descriptor = getDescriptor().getMessageTypes().get(11);
        internal_static_api_CloseRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_api_CloseRequest_descriptor, new String[]{"Session"});
        internal_static_api_ListSchemaRequest_descriptor = getDescriptor().getMessageTypes().get(12);
        internal_static_api_ListSchemaRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_api_ListSchemaRequest_descriptor, new String[]{"Session"});
        internal_static_api_Schema_descriptor = getDescriptor().getMessageTypes().get(13);
        internal_static_api_Schema_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_api_Schema_descriptor, new String[]{"Name", "Owner"});
        internal_static_api_Schemas_descriptor = getDescriptor().getMessageTypes().get(14);
        internal_static_api_Schemas_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_api_Schemas_descriptor, new String[]{"Schemas"});
        internal_static_api_ListTableRequest_descriptor = getDescriptor().getMessageTypes().get(15);
        internal_static_api_ListTableRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_api_ListTableRequest_descriptor, new String[]{"Session", "Schema"});
        internal_static_api_DescribeTableRequest_descriptor = getDescriptor().getMessageTypes().get(16);
        internal_static_api_DescribeTableRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_api_DescribeTableRequest_descriptor, new String[]{"Session", "SchemaName", "TableName"});
        internal_static_api_TableInfo_descriptor = getDescriptor().getMessageTypes().get(17);
        internal_static_api_TableInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_api_TableInfo_descriptor, new String[]{"Name", "Type"});
        internal_static_api_Tables_descriptor = getDescriptor().getMessageTypes().get(18);
        internal_static_api_Tables_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_api_Tables_descriptor, new String[]{"Tables"});
        internal_static_api_Columns_descriptor = getDescriptor().getMessageTypes().get(19);
        internal_static_api_Columns_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_api_Columns_descriptor, new String[]{"Columns"});
        internal_static_api_ColumnInfo_descriptor = getDescriptor().getMessageTypes().get(20);
        internal_static_api_ColumnInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_api_ColumnInfo_descriptor, new String[]{"Name", "DatabaseType", "HasLength", "Length", "HasPrecisionScale", "Precision", "Scale", "HasNullable", "Nullable"});
        EmptyProto.getDescriptor();
        StructProto.getDescriptor();
        TimestampProto.getDescriptor();
    }

    private GpssOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
