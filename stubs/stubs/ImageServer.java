// Stand-in for the image generation server the app talks to (not available here): a plain renderer on this
// machine. Its address is in remote_config.properties (the Remote Config stand-in's values), which the app copies
// into its preferences. Submitting a prompt gives a job; the job's status says "generating" once, then gives the
// picture's address. The picture is a PNG of the asked size in one colour computed from the prompt. An upscale
// takes a picture and gives it back scaled by the asked factor.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

public final class ImageServer {
    static final int MIN_SIZE = 64;
    static final int MAX_SIZE = 2048;

    /** A job: its picture once made, and how often its status was asked. */
    static final class Job {
        final byte[] png;
        final AtomicInteger polls = new AtomicInteger();
        Job(byte[] png) { this.png = png; }
    }

    private final Map<String, Job> jobs = new ConcurrentHashMap<>();
    private final AtomicInteger nextJob = new AtomicInteger(1);
    private HttpServer server;

    /** The port of the submit address in remote_config.properties. */
    public static int configuredPort() throws IOException {
        Properties config = new Properties();
        try (InputStream in = ImageServer.class.getResourceAsStream("/remote_config.properties")) {
            config.load(in);
        }
        return URI.create(config.getProperty("enableMy2")).getPort();
    }

    public static void main(String[] args) throws IOException {
        new ImageServer().start(configuredPort());
        System.out.println("image server on 127.0.0.1:" + configuredPort());
    }

    public ImageServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/submit", this::submit);
        server.createContext("/status", this::status);
        server.createContext("/image/", this::image);
        server.createContext("/upscale", this::upscale);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> values = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return values;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value.replace("+", "%2B"), StandardCharsets.UTF_8));
        }
        return values;
    }

    static void reply(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Answers a JSON object of the given names and values. */
    static void json(HttpExchange exchange, String... namesAndValues) throws IOException {
        JSONObject body = new JSONObject();
        try {
            for (int i = 0; i < namesAndValues.length; i += 2) body.put(namesAndValues[i], namesAndValues[i + 1]);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        reply(exchange, 200, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    static void error(HttpExchange exchange, String message) throws IOException {
        json(exchange, "status", "error", "message", message);
    }

    /** The colour of a prompt: the same prompt always gives the same colour. */
    static Color colour(String prompt) {
        int hash = prompt.hashCode();
        return new Color((hash >> 16) & 0xFF, (hash >> 8) & 0xFF, hash & 0xFF);
    }

    static byte[] png(BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    static int size(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return -1;
        }
    }

    String newJob(byte[] png) {
        String id = "job" + nextJob.getAndIncrement();
        jobs.put(id, new Job(png));
        return id;
    }

    void submit(HttpExchange exchange) throws IOException {
        Map<String, String> q = query(exchange);
        String prompt = q.getOrDefault("prompt", "").trim();
        int width = size(q.get("width"));
        int height = size(q.get("height"));
        if (prompt.isEmpty()) {
            error(exchange, "A prompt is needed");
            return;
        }
        if (width < MIN_SIZE || width > MAX_SIZE || height < MIN_SIZE || height > MAX_SIZE) {
            error(exchange, "The size must be from " + MIN_SIZE + " to " + MAX_SIZE);
            return;
        }
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(colour(prompt));
        g.fillRect(0, 0, width, height);
        g.dispose();
        json(exchange, "status", "queued", "job", newJob(png(image)));
    }

    void status(HttpExchange exchange) throws IOException {
        String id = query(exchange).getOrDefault("job", "");
        Job job = jobs.get(id);
        if (job == null) {
            json(exchange, "status", "failed");
            return;
        }
        if (job.polls.getAndIncrement() == 0) {
            json(exchange, "status", "generating");
            return;
        }
        int port = exchange.getLocalAddress().getPort();
        json(exchange, "status", "done", "imageUrl", "http://127.0.0.1:" + port + "/image/" + id + ".png");
    }

    void image(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String id = path.substring(path.lastIndexOf('/') + 1).replace(".png", "");
        Job job = jobs.get(id);
        if (job == null) {
            reply(exchange, 404, "text/plain", "no such picture".getBytes(StandardCharsets.UTF_8));
            return;
        }
        reply(exchange, 200, "image/png", job.png);
    }

    void upscale(HttpExchange exchange) throws IOException {
        int factor = -1;
        BufferedImage picture = null;
        try {
            JSONObject request = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            factor = size(request.optString("resize"));
            picture = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(request.optString("imageData"))));
        } catch (JSONException | IllegalArgumentException ignored) {
        }
        if (picture == null || (factor != 2 && factor != 4)) {
            error(exchange, "A picture and a factor of 2 or 4 are needed");
            return;
        }
        BufferedImage scaled = new BufferedImage(picture.getWidth() * factor, picture.getHeight() * factor, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = scaled.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(picture, 0, 0, scaled.getWidth(), scaled.getHeight(), null);
        g.dispose();
        json(exchange, "status", "queued", "job", newJob(png(scaled)));
    }
}
