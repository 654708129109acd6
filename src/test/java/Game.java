import static org.junit.Assert.fail;

import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;

import org.microemu.DisplayAccess;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;

// test helper: FreeFlight started by the headless host, its keys pressed as the host does
class Game {

    static PaintCanvas game;

    static PaintCanvas start() {
        // The system class loader means the canvas's class is the one this test casts to.
        org.microemu.app.Headless.main(new String[] {"--appclassloader", "system", "FreeFlight"});
        waitFor("the game on screen", () -> display() != null && display().getCurrent() instanceof PaintCanvas);
        game = (PaintCanvas) display().getCurrent();
        return game;
    }

    static DisplayAccess display() {
        MIDletAccess access = MIDletBridge.getMIDletAccess();
        // This is null until the host has registered the MIDlet.
        return access == null ? null : access.getDisplayAccess();
    }

    static void waitFor(String what, BooleanSupplier condition) {
        // Fails after 30 s. It polls every 1 ms so that a state lasting only one frame is still
        // seen.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    static void nextFrame() { // returns right after the game loop has run one more frame
        after(new int[] {game.counter, game.colorblink});
    }

    static void after(int[] frame) { // returns right after the game loop has run a frame past this one
        // A change in either value counts as a frame.
        waitFor("a frame", () -> game.counter != frame[0] || game.colorblink != frame[1]);
    }

    static int[] delivered() { // waits until the host's event thread has handed on what was sent before
        // This array holder lets the lambda on the host's event thread hand back its result.
        int[][] frame = new int[1][];
        // callSerially runs after the events already queued, so it marks when they have reached
        // the game.
        display().getDisplay().callSerially(() -> frame[0] = new int[] {game.counter, game.colorblink});
        waitFor("the host's events", () -> frame[0] != null);
        return frame[0]; // the frame when they were handed on
    }

    static void between(Runnable change) { // changes the game's state while its loop sleeps
        nextFrame();
        // The change runs right after a frame, before the loop wakes again.
        change.run();
    }

    static void tap(int key) { // held for exactly one frame, counted from when the key is really down
        // Earlier events are flushed, and the press then lands just after a frame so it is held
        // for one whole frame.
        delivered();
        nextFrame();
        display().keyPressed(key);
        after(delivered());
        display().keyReleased(key);
        delivered();
    }

    static void tap(int key, int times) {
        for (int i = 0; i < times; i++) {
            tap(key);
        }
    }

    static void hold(int key, String until, BooleanSupplier condition) { // released on the frame the condition held
        delivered();
        // No frame alignment here: the key stays down until the condition holds, however many
        // frames that takes.
        display().keyPressed(key);
        waitFor(until, condition);
        display().keyReleased(key);
        delivered();
    }

    static void toMainMenu() { // intro, then 5
        waitFor("the intro", () -> game.gamestatus == 0);
        tap(Canvas.KEY_NUM5);
        waitFor("the main menu", () -> game.gamestatus == 1);
    }

    static void menu(int entry, int screen) { // main menu entry (0 to 4) chosen with 8 and 5
        // Counts 8 presses from the top entry, so this works only right after the menu has opened.
        tap(Canvas.KEY_NUM8, entry);
        tap(Canvas.KEY_NUM5);
        waitFor("screen " + screen, () -> game.gamestatus == screen);
    }

    static void freeFlight(int positionsOn) { // НОВЫЙ ПОЛЕТ: the position moved on, then СТАРТ FLIGHT
        toMainMenu();
        menu(0, 2);
        // Setup opens on СТАРТ FLIGHT, and three ups reach the position row. The three downs below
        // return to it.
        tap(Canvas.KEY_NUM2, 3);
        tap(Canvas.KEY_NUM6, positionsOn);
        tap(Canvas.KEY_NUM8, 3);
        tap(Canvas.KEY_NUM5);
        waitFor("the flight", () -> game.gamestatus == 10);
    }

    static void place(float x, float y, float z, float speed, int throttle) { // as the flight setup does
        between(() -> {
            game.locationx = x;
            game.locationy = y;
            game.locationz = z;
            game.angle = 0;
            game.currentspeed = speed;
            game.pitch = 0;
            game.bank = 0;
            game.throttle = throttle;
            game.crash = 0;
            // A plane placed at z 0 counts as already down on the ground.
            game.touchdown = z > 0 ? 0 : 1;
            // Lessons run as 11 to 14, and here their script keeps going.
            if (game.gamestatus < 10 || game.gamestatus > 14) { // a free flight, unless a lesson is on
                game.gamestatus = 10;
            }
        });
    }
}
