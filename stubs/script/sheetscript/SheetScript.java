package sheetscript;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Google Apps Script web app that records each cashout in a sheet (no script
 * code). It takes the form POST that PaypalInfo and CustomRewardView send: with action=addItem it
 * appends the row "itemName TAB brand" (the PayPal email and the points) to its sheet file and
 * answers "Success"; any other action gets HTTP 400 with an error text.
 *
 * Run: java stubs/script/sheetscript/SheetScript.java PORT SHEET_FILE
 * (it listens on 127.0.0.1; PORT 0 takes a free port, which it prints).
 */
public class SheetScript {

    public static HttpServer start(int port, final File sheet) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                Map<String, String> params = new HashMap<>();
                for (String pair : body.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                                URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                    }
                }
                int status = 200;
                String answer = "Success";
                if ("addItem".equals(params.get("action"))) {
                    String row = cell(params.get("itemName")) + "\t" + cell(params.get("brand")) + "\n";
                    synchronized (SheetScript.class) {
                        try (OutputStream out = new FileOutputStream(sheet, true)) {
                            out.write(row.getBytes(StandardCharsets.UTF_8));
                        }
                    }
                } else {
                    status = 400;
                    answer = "Error: unknown action";
                }
                byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
                exchange.sendResponseHeaders(status, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
        });
        server.start();
        return server;
    }

    private static String cell(String value) {
        return value == null ? "" : value.replaceAll("[\t\r\n]", " ");
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("Sheet script on http://127.0.0.1:" + server.getAddress().getPort()
                + "/exec, rows go to " + args[1]);
    }
}
