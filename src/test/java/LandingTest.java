/*
 * Lands and crashes a shared game flying the Cessna on final with no wind. A place at height 4 and
 * 62 km/h descends to the ground; over the runway this is a touchdown that keeps the free flight,
 * status 10, while elsewhere it leads to the crash screen, status 99.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;

import org.junit.BeforeClass;
import org.junit.Test;

public class LandingTest {

    static PaintCanvas game;

    @BeforeClass
    public static void flyOnFinal() {
        game = Game.start();
        Game.freeFlight(1); // ЦЕССНА C172 ВКЛ ФИНАЛ
        Game.between(() -> game.wind = 0);
    }

    @Test
    public void touchdownOnTheRunwayThenBrakesToAStop() {
        Game.place(-338.5f, -300, 4, 62, 0);
        Game.waitFor("ground contact", () -> game.locationz == 0);
        Game.nextFrame();
        assertEquals(10, game.gamestatus);
        assertEquals(1, game.touchdown);
        Game.waitFor("a stop", () -> game.currentspeed == 0);
        assertEquals(10, game.gamestatus);
    }

    @Test
    public void groundContactOffTheRunwayCrashesThenFiveOrTheTimerGoesBackToTheIntro() {
        Game.place(0, 0, 4, 62, 0);
        Game.waitFor("the crash screen", () -> game.gamestatus == 99);
        Game.tap(Canvas.KEY_NUM5);
        assertEquals(0, game.gamestatus);
        Game.place(0, 0, 4, 62, 0);
        Game.waitFor("the crash screen", () -> game.gamestatus == 99);
        // The counter is sampled every millisecond and the highest value kept, since it is read
        // only up to the moment the status becomes 0.
        int[] frames = {0}; // the crash screen's own count, highest seen
        Game.waitFor("the intro", () -> {
            frames[0] = Math.max(frames[0], game.counter);
            return game.gamestatus == 0;
        });
        assertEquals(101, frames[0]); // about 7 s of 70 ms frames
    }

    @Test
    public void aPhoneWithoutWavSoundsStillLandsCrashesAndSparkles() {
        // The three sound players are saved and put back at the end because later tests share this
        // game; the test passes if landing, the sparkles' paint and the crash run without throwing
        // while they are null.
        Player[] players = {game.play1, game.play2, game.play3};
        Game.between(() -> { // as the players stay where the phone cannot create them
            game.play1 = null;
            game.play2 = null;
            game.play3 = null;
        });
        Game.place(-338.5f, -300, 4, 62, 0);
        Game.waitFor("the touchdown", () -> game.touchdown == 1);
        Game.between(() -> { // the sparkles' first frame, which plays the magic sound
            game.magic = 2;
            game.paint(Image.createImage(game.width, game.height).getGraphics());
        });
        Game.place(0, 0, 4, 62, 0);
        Game.waitFor("the crash screen", () -> game.gamestatus == 99);
        Game.tap(Canvas.KEY_NUM5);
        assertEquals(0, game.gamestatus);
        game.play1 = players[0];
        game.play2 = players[1];
        game.play3 = players[2];
    }

    @Test
    public void onlyAnUprightPlaneBelowCruiseSpeedOnARunwayLands() {
        assertCrash(false, 820, 0, 60, 0); // the second runway
        assertCrash(true, -375, 0, 60, 0); // beside the first
        assertCrash(true, -338.5f, 790, 60, 0); // past its end
        assertCrash(true, -338.5f, 0, 110, 0); // above cruise speed
        assertCrash(true, -338.5f, 0, 60, 90); // on a wing
    }

    /**
     * Sets the plane level on the ground, which makes place mark a touchdown, then sets the bank
     * in a separate gap between frames; after one frame the status must be 99 for a crash or stay
     * 10.
     */
    static void assertCrash(boolean crash, float x, float y, float speed, float bank) {
        Game.place(x, y, 0, speed, 0);
        Game.between(() -> game.bank = bank);
        Game.nextFrame();
        assertEquals(crash ? 99 : 10, game.gamestatus);
    }
}
