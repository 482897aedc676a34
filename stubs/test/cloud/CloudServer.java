/*
 * Binds a loopback listening socket and a loopback HTTP server, each on a free port. Every request
 * gets status 200 with JSON: the socket's "ip:port" for GetDevicePrivateDataChannel, ResultCode -1
 * for anything else. The server's own "ip:port" goes into a static field, which Provider returns
 * as its single row, so the provider names a server only after start(), and each later start
 * overwrites it.
 */
package cloud;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for app.api's cloud (a server of another vendor, not rebuilt), for tests: the set-top
 * box's provider that names the application server ({@link Provider}), the application server
 * that answers GetDevicePrivateDataChannel with the peripheral channel's "ip:port", and that
 * channel's listening socket.
 */
public class CloudServer {

    public static final String AUTHORITY = "com.cloud.androidserviceauto.AndroidSdkProvider";
    private static String appServer;

    private final HttpServer http;
    private final ServerSocket channel;

    public static CloudServer start() throws IOException {
        return new CloudServer();
    }

    private CloudServer() throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        channel = new ServerSocket(0, 5, loopback);
        http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        http.createContext("/", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            String body = query != null && query.contains("method=GetDevicePrivateDataChannel")
                    ? "{\"ResultCode\":0,\"ResultDescription\":\"OK\",\"DevicePrivateDataChannel\":\""
                            + loopback.getHostAddress() + ":" + channel.getLocalPort() + "\"}"
                    : "{\"ResultCode\":-1,\"ResultDescription\":\"unknown method\"}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        http.start();
        appServer = loopback.getHostAddress() + ":" + http.getAddress().getPort();
    }

    /** The port of the peripheral channel that the server names. */
    public int channelPort() {
        return channel.getLocalPort();
    }

    public void stop() throws IOException {
        http.stop(0);
        channel.close();
    }

    /** The box's provider: one row whose ip_addr is the application server. */
    public static class Provider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"ip_addr"});
            cursor.addRow(new Object[] {appServer});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
