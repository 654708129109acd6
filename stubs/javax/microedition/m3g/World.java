// Stand-in for the M3G (JSR-184) renderer, which the host does not have: the scene root, holding only its active camera.
package javax.microedition.m3g;

public class World extends Object3D {

    private final Camera activeCamera;

    World(Camera activeCamera) {
        this.activeCamera = activeCamera;
    }

    public Camera getActiveCamera() {
        return activeCamera;
    }
}
