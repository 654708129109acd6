import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * Stays the current screen on every start and resume.
 */
public class FreeFlight extends MIDlet {

    private PaintCanvas canvas;

    public void startApp() { // the host starts (or resumes) the game
        if (canvas == null) {
            canvas = new PaintCanvas(this); // the canvas starts its own game thread
        }
        // This runs again on each resume, so the same canvas is shown again after a pause.
        Display.getDisplay(this).setCurrent(canvas);
    }

    public void pauseApp() { // the game stays as it is
    }

    public void destroyApp(boolean unconditional) { // ВЫХОД from the main menu, or the host closing
        if (canvas != null) { // the game loop asks on every frame until it ends: end the MIDlet once
            canvas.destroy();
            // Cleared before notifyDestroyed, so a second destroyApp call skips this block.
            canvas = null;
            notifyDestroyed();
        }
    }

} // end of FreeFlight class
