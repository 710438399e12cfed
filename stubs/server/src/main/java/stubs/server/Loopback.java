// Part of the stand-in servers: binds an HTTP server on 127.0.0.1 only (port 0 picks a free one), shared by every stand-in.
package stubs.server;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public final class Loopback {
    private Loopback() {
    }

    /** An unstarted server bound to 127.0.0.1:port. */
    public static HttpServer bind(int port) {
        try {
            return HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
