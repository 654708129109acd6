/*
 * Flies one shared game, set up at 2000 m, through throttle, pitch, roll, HUD text, stall,
 * overspeed, map wrap-around and wind drift. Each test starts with Game.place, which resets
 * position, speed, attitude and throttle between frames, so no test relies on another's end state.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

public class FlyingTest {

    static PaintCanvas game;

    @BeforeClass
    public static void flyAt2000m() {
        game = Game.start();
        Game.freeFlight(2); // ЦЕССНА C172 AT 2000 m
    }

    @Test
    public void throttlePitchAndRollFlyThePlaneAndTheHudShowsIt() {
        Game.place(0, 0, 500, 105, 1);
        Game.tap(Canvas.KEY_NUM1);
        // From throttle 1, one tap of 1 gives full power, and the speed must pass 120.
        Game.waitFor("full throttle speed", () -> game.currentspeed > 120);
        assertEquals("ПОЛНЫЙ", game.throttlestr);
        Game.tap(Canvas.KEY_NUM7, 2);
        Game.waitFor("idle speed", () -> game.currentspeed < 90);
        assertEquals("ТОРМОЖЕНИЕ", game.throttlestr);
        Game.tap(Canvas.KEY_NUM5);
        Game.nextFrame();
        assertEquals("CRUISE", game.throttlestr);
        float altitude = game.locationz;
        // The key is let go on the frame pitch passes 6; the climb is then checked as more than 5
        // units of locationz.
        Game.hold(Canvas.KEY_NUM8, "nose up", () -> game.pitch > 6);
        Game.waitFor("a climb", () -> game.locationz > altitude + 5);
        Game.hold(Canvas.KEY_NUM6, "a right bank", () -> game.bank > 20);
        Game.waitFor("a right turn", () -> game.heading > 10 && game.heading < 180);
        Game.nextFrame();
        // Altitude shows at four metres per unit, so locationz 500 reads 2000m, and the heading is
        // zero-padded to three digits, for example 045°.
        assertEquals((int) game.currentspeed + "km/h", game.speedstr);
        assertEquals((int) (game.locationz * 4) + "m", game.altitudestr);
        assertEquals(String.format("%03d°", game.heading), game.headstr);
    }

    @Test
    public void headingAndThrottleTextStandOnTheScreenAboveTheBottomIcons() {
        Game.place(0, 0, 500, 105, 1);
        Image screen = Image.createImage(game.width, game.height); // the screen the game was made for
        game.paint(screen.getGraphics());
        // Samples a band one font height tall whose bottom sits 6 pixels above the screen's bottom
        // edge, and counts pixels with a red component above 0x80 on each side of the half width
        // widthh.
        int[] rows = new int[game.width * game.fonth]; // a font's height above the icons
        screen.getRGB(rows, 0, game.width, 0, game.height - 6 - game.fonth, game.width, game.fonth);
        int left = 0, right = 0; // bright pixels: the heading at the left, the throttle at the right
        for (int i = 0; i < rows.length; i++) {
            if ((rows[i] >> 16 & 0xff) > 0x80) {
                if (i % game.width < game.widthh) {
                    left++;
                } else {
                    right++;
                }
            }
        }
        assertTrue("heading text", left > 0);
        assertTrue("throttle text", right > 0);
    }

    @Test
    public void throttleStopsAtItsEndsAndFiveCyclesRound() {
        // From throttle 2, 1 leaves it at 2, 5 sets 0, and 7 leaves 0 in place.
        Game.place(0, 0, 500, 105, 2);
        Game.tap(Canvas.KEY_NUM1);
        assertEquals(2, game.throttle);
        Game.tap(Canvas.KEY_NUM5);
        assertEquals(0, game.throttle);
        Game.tap(Canvas.KEY_NUM7);
        assertEquals(0, game.throttle);
    }

    @Test
    public void stallBelowStallSpeedAndOverspeedAbove125PercentOfTopSpeed() {
        // At 45 with idle throttle the plane stalls and sinks, at 55 it does not; 175 is above 135
        // × 1.25 = 168.75, which sets overspeed until the speed is down to that limit.
        Game.place(0, 0, 500, 45, 0);
        Game.nextFrame();
        assertEquals(1, game.stall);
        float altitude = game.locationz;
        Game.waitFor("the stalled plane sinking", () -> game.locationz < altitude - 3);
        Game.place(0, 0, 500, 55, 1);
        Game.nextFrame();
        assertEquals(0, game.stall);
        Game.place(0, 0, 500, 175, 1);
        Game.nextFrame();
        assertEquals(1, game.overspeed);
        Game.waitFor("the speed limited", () -> game.overspeed == 0);
        assertTrue(game.currentspeed <= 135 * 1.25f);
    }

    @Test
    public void mapWrapsAtItsEdges() {
        // Each axis spans -3000 to 3000: flying north from y 2995 reappears near -3000, and flying
        // west with angle 90 from x -2995 reappears near 3000, each within 5.
        Game.place(0, 2995, 500, 105, 1); // heading north, along +y
        Game.waitFor("the north edge", () -> game.locationy < 0);
        assertEquals(-3000, game.locationy, 5);
        Game.place(-2995, 0, 500, 105, 1);
        Game.between(() -> game.angle = 90); // heading west, along -x
        Game.waitFor("the west edge", () -> game.locationx > 0);
        assertEquals(3000, game.locationx, 5);
    }

    @Test
    public void windDriftsThePlaneOnlyInTheAir() {
        Game.place(0, 0, 500, 105, 1);
        Game.between(() -> {
            game.wind = 3;
            game.winddir = 2; // strong wind from the east
        });
        Game.nextFrame();
        float x = game.locationx;
        Game.waitFor("a drift west", () -> game.locationx < x - 3);
        // On the runway at height 0 and speed 0 the x position stays exactly -338.5 over two
        // frames despite the wind, which is reset at the end because later tests share this game.
        Game.place(-338.5f, -500, 0, 0, 0); // on the runway
        Game.nextFrame();
        Game.nextFrame();
        assertEquals(-338.5f, game.locationx, 0);
        Game.between(() -> game.wind = 0);
    }
}
