/*
 * A stand-in for the app's own API server, which can't be had. It answers only the endpoints that
 * the app's Retrofit interfaces (com.quanerio.*, com.api.*, com.user.api.*, com.app.api.*,
 * com.lanlavan.ApiService) call, in the JSON shapes of the app's data classes, from an in-memory
 * store (Store) seeded from stubs/server/seed.json. HTTP is handed to okhttp's MockWebServer; every
 * response carries "encrypted: 0", so com.jaltavel.ApiInterceptor passes the body through.
 * The game server's paths (GameApi, com.api.UserApi, PayApi, TradeApi) sit under /sb/: point the
 * app's game host at <url>/sb. Images are solid placeholders under /static/, media are short
 * generated WAV tones under /media/.
 * The same answers come over https on a second loopback port (httpsUrl()): the app checks and applies a line
 * over https. Its certificate is issued by the stand-in's certificate authority (authority()), which a device
 * (the tests' JVM: com.standin.StandIn.Trust) trusts as one it has installed.
 */
package com.standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import okhttp3.Headers;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;

public final class StandInServer extends Dispatcher {
    public static final String SEED = "stubs/server/seed.json";

    private final MockWebServer web = new MockWebServer();
    private final MockWebServer tls = new MockWebServer();
    public final Store store;

    private StandInServer(JsonObject seed) {
        this.store = new Store(seed);
    }

    /** Starts a server on the loopback address (port 0 picks a free one), seeded from the given file. */
    public static StandInServer start(int port, File seedFile) throws IOException {
        JsonObject seed = JsonParser.parseString(
                new String(Files.readAllBytes(seedFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        StandInServer server = new StandInServer(seed);
        server.web.setDispatcher(server);
        server.web.start(InetAddress.getLoopbackAddress(), port);
        HeldCertificate ca = authority(), cert = new HeldCertificate.Builder().signedBy(ca)
                .addSubjectAlternativeName(InetAddress.getLoopbackAddress().getHostAddress())
                .addSubjectAlternativeName("localhost").build();
        server.tls.useHttps(new HandshakeCertificates.Builder().heldCertificate(cert, ca.certificate()).build()
                .sslSocketFactory(), false);
        server.tls.setDispatcher(server);
        server.tls.start(InetAddress.getLoopbackAddress(), 0);
        server.store.base = server.url();
        return server;
    }

    public static StandInServer start(int port) throws IOException {
        return start(port, new File(SEED));
    }

    /** The base URL without a trailing slash, e.g. http://127.0.0.1:40123 */
    public String url() {
        String u = web.url("/").toString();
        return u.substring(0, u.length() - 1);
    }

    /** The same server over https, e.g. https://127.0.0.1:40124 */
    public String httpsUrl() {
        String u = tls.url("/").toString();
        return u.substring(0, u.length() - 1);
    }

    /**
     * The stand-in's certificate authority, one for the JVM: it is kept in the system property standin.ca, so
     * every server, whichever class loader has it, and the trust that a test run installs share it.
     */
    public static HeldCertificate authority() {
        String pem = System.getProperty("standin.ca");
        if (pem == null) {
            HeldCertificate ca = new HeldCertificate.Builder().certificateAuthority(0).commonName("stand-in CA").build();
            System.setProperty("standin.ca", pem = ca.certificatePem() + ca.privateKeyPkcs8Pem());
        }
        return HeldCertificate.decode(pem);
    }

    public void stop() throws IOException {
        web.shutdown();
        tls.shutdown();
    }

    /** Billing stand-in: an order stays unpaid unless a test calls this itself. */
    public void setPaid(String orderId) {
        store.setPaid(orderId);
    }

    /** The last verification code "sent" to a phone or email (no SMS or mail service here). */
    public String lastCode(String target) {
        return store.codes.get(target);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StandInServer server = start(port, new File(args.length > 1 ? args[1] : SEED));
        System.out.println(server.url());
        System.out.println(server.httpsUrl());
        System.out.flush();
        Thread.currentThread().join();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String full = request.getPath();
        int q = full.indexOf('?');
        String path = (q < 0 ? full : full.substring(0, q)).replaceAll("^/+", "");
        Map<String, String> params = new LinkedHashMap<>();
        if (q >= 0) parseForm(full.substring(q + 1), params);
        byte[] body = request.getBody().readByteArray();
        String type = String.valueOf(request.getHeader("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        try {
            if (path.startsWith("static/")) return binary("image/png", png(path));
            if (path.startsWith("media/")) return binary("audio/wav", wav(params));
            Store.Req req = new Store.Req(request.getMethod(), path, params, body, type,
                    request.getHeaders());
            Object out;
            synchronized (store) {
                out = store.handle(req);
            }
            MockResponse response;
            if (out instanceof Store.Html) {
                response = new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                        .setBody(((Store.Html) out).text);
            } else {
                response = json(200, out instanceof Store.Raw ? ((Store.Raw) out).json : Store.ok((JsonElement) out));
            }
            if (req.newToken != null) response.setHeader("X-Token", req.newToken);
            return response;
        } catch (Store.Fail e) {
            JsonObject err = new JsonObject();
            err.addProperty("code", e.code);
            err.addProperty("message", e.getMessage());
            return json(e.code, err);
        } catch (RuntimeException | IOException e) {
            JsonObject err = new JsonObject();
            err.addProperty("code", 500);
            err.addProperty("message", String.valueOf(e));
            return json(500, err);
        }
    }

    private static MockResponse json(int code, JsonElement body) {
        return new MockResponse().setResponseCode(code).setHeader("encrypted", "0")
                .setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString());
    }

    private static MockResponse binary(String type, byte[] bytes) {
        return new MockResponse().setHeader("Content-Type", type).setHeader("encrypted", "0")
                .setBody(new Buffer().write(bytes));
    }

    static void parseForm(String s, Map<String, String> into) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            // repeated fields such as imageIds[] are joined with commas
            into.merge(k, v, (a, b) -> a + "," + b);
        }
    }

    /** A solid 32x32 PNG whose colour follows the path, so different images look different. */
    static byte[] png(String path) throws IOException {
        BufferedImage img = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.55f, 0.8f);
        for (int y = 0; y < 32; y++) {
            for (int x = 0; x < 32; x++) img.setRGB(x, y, c.getRGB());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** A mono 8 kHz 8-bit WAV tone of ?seconds= seconds (default 2): a playable local medium. */
    static byte[] wav(Map<String, String> params) {
        int seconds = Math.max(1, Math.min(30, Integer.parseInt(params.getOrDefault("seconds", "2"))));
        // a higher quality of a film is the same tone at a higher sample rate
        int rate = Math.max(8000, Math.min(48000, Integer.parseInt(params.getOrDefault("rate", "8000")))), n = rate * seconds;
        ByteArrayOutputStream out = new ByteArrayOutputStream(44 + n);
        out.writeBytes("RIFF".getBytes(StandardCharsets.US_ASCII));
        le(out, 36 + n, 4);
        out.writeBytes("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        le(out, 16, 4);
        le(out, 1, 2);
        le(out, 1, 2);
        le(out, rate, 4);
        le(out, rate, 4);
        le(out, 1, 2);
        le(out, 8, 2);
        out.writeBytes("data".getBytes(StandardCharsets.US_ASCII));
        le(out, n, 4);
        for (int i = 0; i < n; i++) out.write(128 + (int) (40 * Math.sin(2 * Math.PI * 440 * i / rate)));
        return out.toByteArray();
    }

    private static void le(ByteArrayOutputStream out, int v, int bytes) {
        for (int i = 0; i < bytes; i++) out.write((v >> (8 * i)) & 0xff);
    }

    static String header(Headers headers, String name) {
        String v = headers.get(name);
        return v == null ? "" : v;
    }
}
