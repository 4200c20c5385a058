package com.evsarex.gpssstub;

import io.grpc.Server;
import io.grpc.netty.GrpcSslContexts;
import io.grpc.netty.NettyServerBuilder;
import io.netty.handler.ssl.ClientAuth;
import io.netty.handler.ssl.SslContextBuilder;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for the Greenplum Stream Server: serves the Gpss gRPC service and does its work over
 * JDBC in PostgreSQL, which stands in for Greenplum.
 *
 * Usage: GpssStubServer [port] [certificate key ca]. With a certificate, a key and a CA file it
 * serves TLS and requires client certificates signed by that CA.
 */
public class GpssStubServer {

    public static Server start(int port, String certificateFilePath, String keyFilePath, String CAFilePath)
            throws IOException {
        NettyServerBuilder builder = NettyServerBuilder.forPort(port).addService(new GpssStubService());
        if (certificateFilePath != null) {
            builder.sslContext(GrpcSslContexts.configure(
                            SslContextBuilder.forServer(new File(certificateFilePath), new File(keyFilePath)))
                    .trustManager(new File(CAFilePath))
                    .clientAuth(ClientAuth.REQUIRE)
                    .build());
        }
        return builder.build().start();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 5000;
        Server server = args.length > 3
                ? start(port, args[1], args[2], args[3])
                : start(port, null, null, null);
        System.out.println("GPSS stand-in listening on port " + server.getPort());
        server.awaitTermination();
    }
}
