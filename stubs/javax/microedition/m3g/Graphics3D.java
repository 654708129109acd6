// Stand-in for the M3G (JSR-184) renderer, which the host does not have: rendering a World clears the bound
// lcdui Graphics to black, as M3G does for a World without a Background; the scenery itself is not drawn.
package javax.microedition.m3g;

import javax.microedition.lcdui.Graphics;

public class Graphics3D {

    private static Graphics3D instance;
    private Graphics target;

    public static synchronized Graphics3D getInstance() {
        if (instance == null) {
            instance = new Graphics3D();
        }
        return instance;
    }

    /**
     * Here rebinding replaces the target. M3G throws IllegalStateException instead.
     */
    public void bindTarget(Object target) {
        this.target = (Graphics) target;
    }

    public void render(World world) {
        int color = target.getColor();
        target.setColor(0);
        target.fillRect(target.getClipX(), target.getClipY(), target.getClipWidth(), target.getClipHeight());
        target.setColor(color);
    }

    public void releaseTarget() {
        target = null;
    }
}
