/*
 * Stand-in for the app's remote servers (app-server.example, fundapp.example, games-server.example,
 * gameapp.example and api.example), which can't be had here. One in-memory service answers for all
 * five hosts (stubs/hosts maps them to 127.0.0.1): HTTP on port 80 and, when the system property
 * standin.keystore names a PKCS12 keystore (password: standin.storepass), HTTPS on port 443.
 * Seed data comes from the file named by standin.seed (default stubs/seed.json).
 */
package standin;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandIn {

    private static boolean started;

    private StandIn() {
    }

    /** Starts the stand-in once; later calls do nothing. */
    public static synchronized void start() {
        if (started) {
            return;
        }
        try {
            Handler handler = new Handler(System.getProperty("standin.seed", "stubs/seed.json"));
            HttpServer http = HttpServer.create(new InetSocketAddress(80), 0);
            http.createContext("/", handler);
            http.setExecutor(Executors.newCachedThreadPool());
            http.start();
            String keystore = System.getProperty("standin.keystore");
            if (keystore != null) {
                char[] pass = System.getProperty("standin.storepass", "").toCharArray();
                KeyStore ks = KeyStore.getInstance("PKCS12");
                try (InputStream in = new FileInputStream(keystore)) {
                    ks.load(in, pass);
                }
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(ks, pass);
                SSLContext ssl = SSLContext.getInstance("TLS");
                ssl.init(kmf.getKeyManagers(), null, null);
                HttpsServer https = HttpsServer.create(new InetSocketAddress(443), 0);
                https.setHttpsConfigurator(new HttpsConfigurator(ssl));
                https.createContext("/", handler);
                https.setExecutor(Executors.newCachedThreadPool());
                https.start();
            }
            started = true;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (Exception e) {
            throw new IllegalStateException("stand-in could not start", e);
        }
    }

    public static void main(String[] args) {
        start();
        System.out.println("[standin] listening on http://127.0.0.1:80"
                + (System.getProperty("standin.keystore") != null ? " and https://127.0.0.1:443" : ""));
    }
}
