/*
 * Opens main menu entry 3 (screen 9); each tap of 5 moves the slide index up by one, 0 to 2, and
 * the test then waits, pressing nothing, for the main menu, gamestatus 1.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class CreditsTest {

    @Test
    public void fiveStepsThroughThreeSlidesBackToTheMainMenu() {
        PaintCanvas game = Game.start();
        Game.toMainMenu();
        Game.menu(3, 9);
        assertEquals(0, game.slideshow);
        Game.tap(Canvas.KEY_NUM5);
        assertEquals(1, game.slideshow);
        Game.tap(Canvas.KEY_NUM5);
        assertEquals(2, game.slideshow);
        Game.waitFor("the main menu", () -> game.gamestatus == 1);
    }
}
