/*
 * Starts the test server against a local HTTP endpoint and checks what ChocolateApi prints while
 * enabling: the update notice comes first, then the enable line, then the count of dependent
 * plug-ins and their names. The second test points the update check at a port with nothing
 * listening and checks that the failure is printed while enabling still finishes.
 */
package qc.kitk4t.chocolateapi;

import static org.junit.Assert.*;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

public class ChocolateTest {

    @Test
    public void enablingReportsUpdateAndDependents() throws Exception {
        // Port 0 lets the system pick a free port, which is read back when the update URL is
        // built.
        HttpServer web = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        web.createContext("/", exchange -> {
            byte[] body = "2.0".getBytes(StandardCharsets.UTF_8);
            // Only the exact path for resource 38449 gets status 200; any other path gets 404,
            // which makes the update check throw instead of printing the new-version line.
            boolean known = exchange.getRequestURI().toString().equals("/version?resource=38449");
            exchange.sendResponseHeaders(known ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        web.start();
        // The endpoint is stopped as soon as start returns, so the assertions below hold only if
        // the update check runs during enabling.
        try {
            TestServer.start("http://127.0.0.1:" + web.getAddress().getPort() + "/version?resource=");
        } finally {
            web.stop(0);
        }
        String console = TestServer.console();
        int update = console.indexOf("§6A new version of ChocolateApi is out: 2.0");
        int enabled = console.indexOf("§2ChocolateApi Enabled !");
        int detected = console.indexOf("§aChocolateApi detected 1 plugin(s)");
        int dependent = console.indexOf("§a    - Dependent");
        // indexOf gives -1 for a missing line, so checking update is at least 0 and that each
        // index is larger than the one before proves all four lines are present and in order.
        assertTrue(console, 0 <= update && update < enabled && enabled < detected && detected < dependent);
    }

    @Test
    public void enablingGoesOnWhenTheUpdateCheckFails() throws Exception {
        TestServer.start(TestServer.NOTHING_LISTENING);
        String console = TestServer.console();
        assertTrue(console, console.contains("java.net.ConnectException"));
        assertTrue(console, console.contains("§aChocolateApi detected 1 plugin(s)"));
        assertTrue(Chocolate.getInstance().isEnabled());
    }
}
