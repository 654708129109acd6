import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class FreeFlightSetupTest {

    @Test
    public void chosenPlanePositionAndWindStartTheFlight() {
        PaintCanvas game = Game.start();
        Game.toMainMenu();
        Game.menu(0, 2);
        Game.tap(Canvas.KEY_NUM8); // СТАРТ FLIGHT wraps to the plane
        Game.tap(Canvas.KEY_NUM4); // ЦЕССНА wraps back to the F-16
        Game.nextFrame();
        assertEquals("F-16 ФАЛКОN", game.aircraftname);
        Game.tap(Canvas.KEY_NUM6);
        Game.tap(Canvas.KEY_NUM5); // 5 moves on like 6
        Game.nextFrame();
        assertEquals("ПИТС С2 СПЕЦИАЛЬНЫЙ", game.aircraftname);
        Game.tap(Canvas.KEY_NUM8);
        Game.tap(Canvas.KEY_NUM4); // ON RUNWAY wraps to AT 4000 m
        Game.tap(Canvas.KEY_NUM4);
        Game.nextFrame();
        // From ON RUNWAY, two presses of 4 reach AT 2000 m.
        assertEquals("AT 2000 m", game.positionstring);
        Game.tap(Canvas.KEY_NUM8);
        Game.tap(Canvas.KEY_NUM6, 3); // LIGHT, MEDIUM, STRONG, then NONE
        Game.nextFrame();
        assertEquals("NONE", game.windstring);
        Game.tap(Canvas.KEY_NUM6);
        Game.tap(Canvas.KEY_NUM8);
        Game.tap(Canvas.KEY_NUM4); // NORTH wraps to NORTHWEST
        Game.nextFrame();
        assertEquals("NORTHWEST", game.winddirstring);
        Game.tap(Canvas.KEY_NUM8);
        Game.tap(Canvas.KEY_NUM5);
        Game.waitFor("the flight", () -> game.gamestatus == 10);
        // Plane 2 is the Pitts. Wind 1 is LIGHT, one step past NONE (0).
        assertEquals(2, game.plane);
        assertEquals(1, game.wind);
        // Directions count 0 to 7 from NORTH, so NORTHWEST is 7.
        assertEquals(7, game.winddir);
        assertEquals(500, game.locationz, 1); // 2000 m, a little wind drift aside
        // 154 is the Pitts' cruise speed, and a flight starts at cruise throttle (1).
        assertEquals(154, game.cruisespeed, 0);
        assertEquals(1, game.throttle);
    }
}
