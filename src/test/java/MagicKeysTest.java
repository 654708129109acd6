/*
 * Checks the magic keys in a shared free flight at 2000 m: 3 changes the plane, * and # add or
 * take 125 units, 500 m, of height, and 0 levels pitch and bank; in a lesson, 3 and * do nothing.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

public class MagicKeysTest {

    static PaintCanvas game;

    @BeforeClass
    public static void flyAt2000m() {
        game = Game.start();
        Game.freeFlight(2);
        Game.between(() -> game.wind = 0);
    }

    @Test
    public void threeStarHashAndZeroWorkTheirMagic() {
        Game.place(0, 0, 500, 105, 1);
        Game.tap(Canvas.KEY_NUM3);
        assertEquals(2, game.plane);
        assertTrue("sparkles", game.magic > 0 && game.magic < 8);
        Game.nextFrame();
        // After one frame the new plane's cruise speed, 154, is in force.
        assertEquals(154, game.cruisespeed, 0);
        Game.tap(Canvas.KEY_STAR);
        assertEquals(625, game.locationz, 1);
        Game.tap(Canvas.KEY_POUND);
        assertEquals(500, game.locationz, 1);
        Game.between(() -> {
            game.pitch = -30;
            game.bank = 45;
        });
        Game.tap(Canvas.KEY_NUM0);
        assertEquals(0, game.pitch, 0);
        assertEquals(0, game.bank, 0);
    }

    @Test
    public void altitudeMagicStopsAtTheCeilingAnd1000mAndOutsideFreeFlight() {
        // At 2400, 9600 m, * leaves the height unchanged, and at 250, 1000 m, # does too.
        Game.place(0, 0, 2400, 105, 1);
        Game.tap(Canvas.KEY_STAR);
        assertEquals(2400, game.locationz, 1);
        Game.place(0, 0, 250, 105, 1);
        Game.tap(Canvas.KEY_POUND);
        assertEquals(250, game.locationz, 1);
        Game.between(() -> {
            game.gamestatus = 11; // a lesson, as the lessons menu starts it
            game.slideshow = 0;
            game.counter = 0;
        });
        // The plane is read first so the check holds whatever plane the earlier test left.
        int plane = game.plane;
        Game.tap(Canvas.KEY_NUM3);
        Game.tap(Canvas.KEY_STAR);
        assertEquals(plane, game.plane);
        assertEquals(250, game.locationz, 1);
        Game.between(() -> game.gamestatus = 10);
    }
}
