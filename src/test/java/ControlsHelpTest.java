/*
 * Opens main menu entry 2 (screen 8); taps of 5 step its slide index 0, 2, 3, then with no further
 * key the test waits for the main menu, gamestatus 1.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class ControlsHelpTest {

    @Test
    public void fiveStepsThroughFourSlidesBackToTheMainMenu() {
        PaintCanvas game = Game.start();
        Game.toMainMenu();
        Game.menu(2, 8);
        assertEquals(0, game.slideshow);
        Game.tap(Canvas.KEY_NUM5, 2);
        assertEquals(2, game.slideshow);
        Game.tap(Canvas.KEY_NUM5);
        assertEquals(3, game.slideshow);
        Game.waitFor("the main menu", () -> game.gamestatus == 1);
    }
}
