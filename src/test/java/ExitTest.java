/*
 * Chooses main menu entry 4, waits until the host's current MIDlet is no longer FreeFlight, then
 * finds the thread running PaintCanvas.run and checks that it ends once interrupted.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {

    @Test
    public void exitEndsTheMidletAndItsGameLoop() throws InterruptedException {
        Game.start();
        Game.toMainMenu();
        Game.menu(4, 1);
        Game.waitFor("the host's launcher", () -> !(MIDletBridge.getCurrentMIDlet() instanceof FreeFlight));
        Thread loop = null;
        // Every live thread's stack is searched for a PaintCanvas.run frame; if several threads
        // match, the last one seen is kept.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            for (StackTraceElement call : thread.getStackTrace()) {
                if (call.getClassName().equals("PaintCanvas") && call.getMethodName().equals("run")) {
                    loop = thread;
                }
            }
        }
        assertNotNull("the game loop", loop);
        loop.interrupt(); // as the host ends the threads of a destroyed MIDlet
        // The wait is bounded so a loop that ignores the interrupt fails the assertion instead of
        // hanging the run.
        loop.join(5000);
        assertFalse("the game loop ended", loop.isAlive());
    }
}
