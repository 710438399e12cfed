// Part of the stand-in for the app's backend API: the media files its data names (pictures, GIFs) as placeholder images.
package stubs.server;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Every "/media/..." path a data file of this server names answers GET with a small solid PNG, one colour per path
 * (worked out from its name), whatever the name's extension says; videos (.mp4) are not served.
 */
final class MediaRoutes {

    private static final Pattern MEDIA = Pattern.compile("\"(/media/[^\"\\s]+)\"");

    private MediaRoutes() {
    }

    static void register(Router router) {
        for (String path : namedPaths()) {
            if (!path.endsWith(".mp4")) {
                router.add("GET", path, Router.Auth.NONE, request -> StubReply.png(image(path)));
            }
        }
    }

    /** The /media/ paths the JSON data files beside stub-data.json name. */
    static Set<String> namedPaths() {
        Set<String> paths = new TreeSet<>();
        try {
            URI data = MediaRoutes.class.getResource("/stub-data.json").toURI();
            if ("jar".equals(data.getScheme())) {
                try (FileSystem jar = FileSystems.newFileSystem(data, Collections.emptyMap())) {
                    collect(jar.getPath("/"), paths);
                }
            } else {
                collect(Path.of(data).getParent(), paths);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return paths;
    }

    private static void collect(Path folder, Set<String> paths) throws IOException {
        try (Stream<Path> files = Files.list(folder)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                if (file.getFileName().toString().endsWith(".json")) {
                    Matcher m = MEDIA.matcher(Files.readString(file, StandardCharsets.UTF_8));
                    while (m.find()) {
                        paths.add(m.group(1));
                    }
                }
            }
        }
    }

    /** A 64 x 64 PNG of one colour, its hue taken from the path. */
    static byte[] image(String path) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((path.hashCode() & 0xffff) / 65536f, 0.55f, 0.85f));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return png.toByteArray();
    }
}
