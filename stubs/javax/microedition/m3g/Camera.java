// Stand-in for the M3G (JSR-184) renderer, which the host does not have: the game moves the camera every frame,
// but nothing draws the scenery, so the camera keeps only its position and ignores its rotations.
package javax.microedition.m3g;

public class Camera extends Object3D {

    private float x, y, z;

    public void setTranslation(float tx, float ty, float tz) {
        x = tx;
        y = ty;
        z = tz;
    }

    public void translate(float tx, float ty, float tz) {
        x += tx;
        y += ty;
        z += tz;
    }

    public void setOrientation(float angle, float ax, float ay, float az) {
    }

    public void postRotate(float angle, float ax, float ay, float az) {
    }
}
