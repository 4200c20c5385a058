/*
 * Implements Connection over gRPC. A constructor builds a plaintext or mutual-TLS channel to the
 * GPSS endpoint, connects to the database through it to get a Session, and caches the schema list
 * plus the tables and columns of the configured schema and table. Every later request carries that
 * Session and goes through the same blocking stub, so open, write and closeSession must follow one
 * another on this object. close disconnects the session and shuts the channel down, and reconnect
 * runs close and then the full setup again, which refreshes every cached list.
 */
package com.evsarex.gpssconnector;

import api.CloseRequest;
import api.ColumnInfo;
import api.ConnectRequest;
import api.DescribeTableRequest;
import api.GpssGrpc;
import api.InsertOption;
import api.ListSchemaRequest;
import api.ListTableRequest;
import api.MergeOption;
import api.OpenRequest;
import api.RowData;
import api.Schema;
import api.Session;
import api.TableInfo;
import api.TransferStats;
import api.UpdateOption;
import api.WriteRequest;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.netty.GrpcSslContexts;
import io.grpc.netty.NettyChannelBuilder;
import io.netty.handler.ssl.OpenSsl;
import io.netty.handler.ssl.SslContext;
import io.netty.handler.ssl.SslContextBuilder;
import io.netty.handler.ssl.SslProvider;
import io.netty.util.internal.logging.InternalLogger;
import io.netty.util.internal.logging.InternalLoggerFactory;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.net.ssl.SSLException;

public class GPSSConnection implements Connection {
    private static final InternalLogger LOGGER = InternalLoggerFactory.getInstance(GPSSConnection.class);
    private final String host;
    private final int port;
    private final String gpssHost;
    private final int gpssPort;
    private final String database;
    private final String schema;
    private final String table;
    private final String username;
    private final String password;
    private GpssGrpc.GpssBlockingStub blockingStub;
    /**
     * Set by initialize and set to null by close. Every request builder reads it, so requests
     * belong between a successful setup and close.
     */
    private Session session;
    private ManagedChannel channel;
    /**
     * Filled once per initialize and returned as-is by the no-argument getters; columnNames is
     * derived from columnInfos.
     */
    private List<Schema> schemas;
    private List<TableInfo> tableInfos;
    private List<ColumnInfo> columnInfos;
    private Set<String> columnNames;
    /**
     * Chooses the TLS branch in initialize. Only the constructor that takes certificate paths sets
     * it to true.
     */
    private boolean isSSlConfigured = false;
    private String certificateFilePath;
    private String keyFilePath;
    private String CAFilePath;

    /**
     * Plaintext constructor. It connects and loads metadata at once, so a server that cannot be
     * reached or a failed lookup surfaces as a RuntimeException from construction.
     */
    public GPSSConnection(String host,
                          int port,
                          String gpssHost,
                          int gpssPort,
                          String username,
                          String password,
                          String database,
                          String schema,
                          String table){
        this.isSSlConfigured = false;

        this.host = host;
        this.port = port;
        this.gpssHost = gpssHost;
        this.gpssPort = gpssPort;
        this.database = database;
        this.username = username;
        this.password = password;

        this.schema = schema;
        this.table = table;

        initialize();
    }


    /**
     * TLS constructor. The certificate and key files identify this client, and the CA file is used
     * to verify the server. Setup runs at once, as in the plaintext constructor.
     */
    public GPSSConnection(String host,
                          int port,
                          String gpssHost,
                          int gpssPort,
                          String username,
                          String password,
                          String database,
                          String schema,
                          String table,
                          String certificateFilePath,
                          String keyFilePath,
                          String CAFilePath){
        this.isSSlConfigured = true;

        this.host = host;
        this.port = port;
        this.gpssHost = gpssHost;
        this.gpssPort = gpssPort;
        this.database = database;
        this.username = username;
        this.password = password;

        this.schema = schema;
        this.table = table;
        this.certificateFilePath = certificateFilePath;
        this.keyFilePath = keyFilePath;
        this.CAFilePath = CAFilePath;

        initialize();
    }

    /**
     * Runs the whole setup in order: channel, stub, connect, then metadata lookups. Each failure
     * path calls close on whatever was built so far before rethrowing.
     */
    private void initialize() {
        try {
            if(isSSlConfigured) {
                SslContext sslContext;
                // TLS here needs the OpenSSL provider. Without it, setup stops with an error
                // rather than falling back to plaintext.
                if (OpenSsl.isAvailable()) {
                    try {
                        SslContextBuilder sslBuilder = GrpcSslContexts.configure(SslContextBuilder.forClient(), SslProvider.OPENSSL);
                        sslBuilder.keyManager(new File(certificateFilePath), new File(keyFilePath))
                                .trustManager(new File(CAFilePath));
                        sslContext = sslBuilder.build();
                    } catch (SSLException e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    LOGGER.error("SSl is not configured");
                    throw new RuntimeException("SSl is not configured");
                }
                // NettyChannelBuilder is used because sslContext takes the Netty SslContext built
                // above.
                this.channel = NettyChannelBuilder.forAddress(gpssHost, gpssPort)
                        .sslContext(sslContext)
                        .build();
            } else {
                this.channel = ManagedChannelBuilder.forAddress(gpssHost, gpssPort)
                        .usePlaintext()
                        .build();
            }
            // With the blocking stub, each call below waits for the server's reply on the calling
            // thread.
            blockingStub = GpssGrpc.newBlockingStub(channel);

            // The database host, port and credentials are sent to the GPSS server inside the
            // request, while the channel itself targets gpssHost and gpssPort.
            ConnectRequest request = ConnectRequest.newBuilder()
                    .setDB(database)
                    .setHost(host).setPort(port).setUsername(username).setPassword(password)
                    .setUseSSL(false)
                    .build();

            // The returned Session identifies this connection in every later request, including
            // disconnect in close.
            session = blockingStub.connect(request);
        } catch (RuntimeException e) {
            close();

            // The message is the root cause's, and the original exception is kept as the cause. For
            // example, an SSLException wrapped above surfaces with just its own message.
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            throw new RuntimeException(cause.getMessage(), e);
        }

        // These lookups run outside the try above, so their errors reach the caller exactly as the
        // stub throws them, not rewrapped, once the session and channel are closed.
        try {
            ListSchemaRequest req = ListSchemaRequest.newBuilder().setSession(session).build();
            schemas = blockingStub.listSchema(req).getSchemasList();

            // These read the constructor's schema and table fields and go through the live lookup
            // methods below, which need session to be set first.
            tableInfos = getTables(schema);
            columnInfos = getColumns(schema, table);
        } catch (RuntimeException e) {
            close();
            throw e;
        }

        // Keeps the names only, for helpers that pass column sets into insert, update and merge
        // options. Names that repeat collapse into one entry.
        columnNames = columnInfos.stream().map(ColumnInfo::getName).collect(Collectors.toSet());
    }

    @Override
    public String getId() {
        // Reflects the session from the latest setup, so it depends on session not having been
        // cleared by close.
        return session.getID();
    }

    @Override
    public void openInsertSession(String schema, String table, InsertOption insertOption, CommonOption commonOption) throws GPSSException {
        // Only the insert option differs from the update and merge variants. The schema and table
        // arguments may name a different table from the one fixed at construction.
        OpenRequest request = OpenRequest
                .newBuilder()
                .setSession(session)
                .setSchemaName(schema)
                .setTableName(table)
                .setPreSQL(commonOption.preSQL)
                .setPostSQL(commonOption.postSQL)
                .setEncoding(commonOption.encoding)
                .setTimeout(commonOption.timeout)
                .setStagingSchema(commonOption.stagingSchema)
                .setInsertOption(insertOption)
                .build();
        // The reply is discarded, and a failing call surfaces as the stub's runtime exception.
        blockingStub.open(request);
    }

    @Override
    public void openUpdateSession(String schema, String table, UpdateOption updateOption, CommonOption commonOption) throws GPSSException {
        OpenRequest request = OpenRequest
                .newBuilder()
                .setSession(session)
                .setSchemaName(schema)
                .setTableName(table)
                .setPreSQL(commonOption.preSQL)
                .setPostSQL(commonOption.postSQL)
                .setEncoding(commonOption.encoding)
                .setTimeout(commonOption.timeout)
                .setStagingSchema(commonOption.stagingSchema)
                .setUpdateOption(updateOption)
                .build();

        blockingStub.open(request);
    }

    @Override
    public void openMergeSession(String schema, String table, MergeOption mergeOption, CommonOption commonOption) throws GPSSException {
        OpenRequest request = OpenRequest
                .newBuilder()
                .setSession(session)
                .setSchemaName(schema)
                .setTableName(table)
                .setPreSQL(commonOption.preSQL)
                .setPostSQL(commonOption.postSQL)
                .setEncoding(commonOption.encoding)
                .setTimeout(commonOption.timeout)
                .setStagingSchema(commonOption.stagingSchema)
                .setMergeOption(mergeOption)
                .build();
        blockingStub.open(request);
    }

    @Override
    public void write(List<RowData> rows) {
        // All rows go in one request, and an empty list still sends a request with no rows.
        WriteRequest req = WriteRequest.newBuilder().setSession(session).addAllRows(rows).build();
        blockingStub.write(req);
    }

    @Override
    public void reconnect() {
        // close clears session, and initialize rebuilds the channel, stub, session and cached
        // lists. A successful run therefore leaves the object working even after the old channel
        // has failed.
        close();
        initialize();
    }

    @Override
    public TransferStats closeSession() {
        // Leaves session and channel in place, so this object can open another session afterwards.
        CloseRequest req = CloseRequest.newBuilder().setSession(session).build();
        return blockingStub.close(req);
    }

    @Override
    public List<Schema> getSchemas() {
        // Cached at setup, so no request is sent.
        return schemas;
    }

    @Override
    public List<TableInfo> getTables() {
        return tableInfos;
    }

    @Override
    public List<ColumnInfo> getColumns() {
        return columnInfos;
    }

    @Override
    public Set<String> getColumnNames() {
        return columnNames;
    }

    /**
     * Unlike getTables(), this sends a live request on each call and does not update the cache.
     */
    public List<TableInfo> getTables(String schema) {
        ListTableRequest request = ListTableRequest.newBuilder().setSession(session).setSchema(schema).build();
        return blockingStub.listTable(request).getTablesList();
    }

    /**
     * A live request on each call, independent of the cached columnInfos and columnNames.
     */
    public List<ColumnInfo> getColumns(String schema, String table) {
        DescribeTableRequest request = DescribeTableRequest.newBuilder()
                .setSession(session)
                .setSchemaName(schema)
                .setTableName(table)
                .build();
        return blockingStub.describeTable(request).getColumnsList();
    }

    @Override
    public void close(){
        try {
            if (session != null) {
                // Disconnect has to come before the channel shutdown because it needs a working
                // channel. A failed one, as with the server gone, still lets the channel shut down.
                try {
                    blockingStub.disconnect(session);
                } catch (RuntimeException e) {
                    LOGGER.error("Unable to disconnect session. host {}, port {}, database {}", host, port, database, e);
                }
                session = null;
            }
            // the channel is not yet built when setup fails early
            if (this.channel == null) {
                return;
            }
            // A graceful shutdown first lets in-flight calls finish for up to 20 seconds. After
            // that, shutdownNow cancels them and waits 10 more seconds.
            this.channel.shutdown();
            if (!this.channel.awaitTermination(20, TimeUnit.SECONDS)) {
                this.channel.shutdownNow();
                if (!this.channel.awaitTermination(10, TimeUnit.SECONDS)) {
                    LOGGER.error("Unable to shut down channel. host {}, port {}, database {}", host, port, database);
                }
            }
        } catch (InterruptedException ie) {
            // Restoring the interrupt flag lets the caller's thread still see the interruption
            // after this method returns.
            this.channel.shutdownNow();
            Thread.currentThread().interrupt();
        }
    }


    @Override
    public String getHost() {
        return host;
    }

    @Override
    public int getPort() {
        return port;
    }

    @Override
    public String getGpssHost() {
        return gpssHost;
    }

    @Override
    public int getGpssPort() {
        return gpssPort;
    }

    @Override
    public String getDatabase() {
        return database;
    }

    @Override
    public String getSchema() {
        return schema;
    }

    @Override
    public String getTable() {
        return table;
    }
}
