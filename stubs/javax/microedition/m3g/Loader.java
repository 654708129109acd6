// Stand-in for the M3G (JSR-184) renderer, which the host does not have: it checks that the scene file is there,
// as the real loader does, but does not parse it; the scene is an empty World with an active Camera.
package javax.microedition.m3g;

import java.io.IOException;
import java.io.InputStream;

public class Loader {

    public static Object3D[] load(String name) throws IOException {
        InputStream in = Loader.class.getResourceAsStream(name);
        if (in == null) {
            throw new IOException("M3G file not found: " + name);
        }
        in.close();
        return new Object3D[] {new World(new Camera())};
    }
}
