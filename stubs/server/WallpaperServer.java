/* Stand-in for the wallpaper server (outside code that can't be had): a plain JDK HTTP server on
 * 127.0.0.1 at a free port. It serves the catalogue the app's WallpaperApi asks for (two
 * categories, six wallpapers, two of them live with a video and its duration), the PNG images and
 * video files it names, which it makes itself, and 404 for anything else. start() points the app's
 * HTTP client at it through the system property "wallpaper.server". */
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Each request builds its answer anew: wallpaper ids 1 to 6 get category CATEGORIES[id % 2] (odd
 * ids city, even ids nature) and 10 × id likes, and only ids 5 and 6 get a video URL, with
 * duration 25000 and 30000. Image and video paths take a single digit, so ids 7 to 9 and longer
 * paths give 404. png writes a 64 × 64 8-bit RGB image, each row led by filter byte 0, deflated
 * into one IDAT chunk with its CRC; video fills 64 KB after a 24-byte ftyp box with the id as
 * every byte.
 */
public final class WallpaperServer {
    public static final String PROPERTY = "wallpaper.server";
    private static final String[] CATEGORIES = {"nature", "city"};
    private static final int WALLPAPERS = 6;

    private final HttpServer server;
    public final String url;

    private WallpaperServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server and points the HTTP client at it. */
    public static WallpaperServer start() throws IOException {
        WallpaperServer wallpaperServer = new WallpaperServer();
        System.setProperty(PROPERTY, wallpaperServer.url);
        return wallpaperServer;
    }

    public void stop() {
        server.stop(0);
        System.clearProperty(PROPERTY);
    }

    private static boolean isLive(int id) {
        return id > 4;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = null;
        String type = "application/json";
        if (path.equals("/api/categories")) {
            List<Map<String, Object>> categories = new ArrayList<>();
            for (int i = 0; i < CATEGORIES.length; i++) {
                Map<String, Object> category = new HashMap<>();
                category.put("id", CATEGORIES[i]);
                category.put("name", CATEGORIES[i].substring(0, 1).toUpperCase() + CATEGORIES[i].substring(1));
                category.put("coverImage", url + "images/" + (i + 1) + ".png");
                category.put("number", i + 1);
                categories.add(category);
            }
            body = new Gson().toJson(categories).getBytes(StandardCharsets.UTF_8);
        } else if (path.equals("/api/wallpapers")) {
            List<Map<String, Object>> wallpapers = new ArrayList<>();
            for (int id = 1; id <= WALLPAPERS; id++) {
                Map<String, Object> wallpaper = new HashMap<>();
                wallpaper.put("id", id);
                wallpaper.put("categoryId", CATEGORIES[id % 2]);
                wallpaper.put("image", url + "images/" + id + ".png");
                wallpaper.put("video", isLive(id) ? url + "videos/" + id + ".mp4" : null);
                wallpaper.put("duration", isLive(id) ? 5_000 * id : 0);
                wallpaper.put("likes", 10 * id);
                wallpapers.add(wallpaper);
            }
            body = new Gson().toJson(wallpapers).getBytes(StandardCharsets.UTF_8);
        } else if (path.matches("/images/[1-9]\\.png") && id(path) <= WALLPAPERS) {
            body = png(id(path));
            type = "image/png";
        } else if (path.matches("/videos/[1-9]\\.mp4") && isLive(id(path)) && id(path) <= WALLPAPERS) {
            body = video(id(path));
            type = "video/mp4";
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream output = exchange.getResponseBody()) {
            output.write(body);
        }
    }

    private static int id(String path) {
        return path.charAt(path.lastIndexOf('/') + 1) - '0';
    }

    /** A 64 x 64 PNG of one solid colour that differs by id. */
    private static byte[] png(int id) throws IOException {
        int size = 64;
        byte[] rows = new byte[size * (1 + size * 3)];
        for (int y = 0, at = 0; y < size; y++) {
            rows[at++] = 0;
            for (int x = 0; x < size; x++) {
                rows[at++] = (byte) (40 * id);
                rows[at++] = (byte) (255 - 40 * id);
                rows[at++] = (byte) (id % 2 == 0 ? 200 : 60);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(rows);
        deflater.finish();
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (!deflater.finished()) compressed.write(buffer, 0, deflater.deflate(buffer));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).array());
        chunk(png, "IDAT", compressed.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String name, byte[] data) throws IOException {
        byte[] typeAndData = ByteBuffer.allocate(4 + data.length).put(name.getBytes(StandardCharsets.US_ASCII)).put(data).array();
        CRC32 crc = new CRC32();
        crc.update(typeAndData);
        png.write(ByteBuffer.allocate(4).putInt(data.length).array());
        png.write(typeAndData);
        png.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** 64 KB standing for a video: an MP4 file-type box, then filler bytes. */
    private static byte[] video(int id) {
        ByteBuffer video = ByteBuffer.allocate(64 * 1024);
        video.putInt(24).put("ftypisom".getBytes(StandardCharsets.US_ASCII)).putInt(0x200).put("isommp41".getBytes(StandardCharsets.US_ASCII));
        while (video.hasRemaining()) video.put((byte) id);
        return video.array();
    }
}
