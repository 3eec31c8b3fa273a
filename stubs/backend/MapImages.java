// Stand-in for the map service's static-image call (GET http://api.map.baidu.com/staticimage?
// center=<lon>,<lat>&width=&height=&zoom=&markers=<lon>,<lat>), a map renderer: it draws no map,
// only a plain picture of the size asked, with a marker in its middle when a marker is asked for.
package backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

import javax.imageio.ImageIO;

final class MapImages {
    static final String HOST = "api.map.baidu.com";

    private MapImages() {
    }

    /** A PNG of width x height (the service's 400 x 300 when not given). */
    static byte[] draw(Map<String, String> query) throws IOException {
        int w = size(query.get("width"), 400);
        int h = size(query.get("height"), 300);
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int marker = query.containsKey("markers") ? Math.max(4, Math.min(w, h) / 10) : 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                boolean onMarker = Math.abs(x - w / 2) < marker && Math.abs(y - h / 2) < marker;
                image.setRGB(x, y, onMarker ? 0xD32F2F : 0xE8F0DC);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static int size(String value, int otherwise) {
        try {
            return Math.max(1, Math.min(1024, Integer.parseInt(value)));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
