/*
 * After the host starts the game it shows the intro, gamestatus 0; 5 opens the main menu with
 * entry 0 highlighted, and 2 and 8 move the highlight with wrap-around between entries 0 and 4.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class StartTest {

    @Test
    public void hostStartsIntroAndFiveOpensMainMenuWithWrappingHighlight() {
        PaintCanvas game = Game.start();
        assertEquals(0, game.gamestatus);
        Game.toMainMenu();
        assertEquals(0, game.select);
        Game.tap(Canvas.KEY_NUM2); // up from НОВЫЙ ПОЛЕТ wraps to ВЫХОД
        assertEquals(4, game.select);
        Game.tap(Canvas.KEY_NUM8); // and down wraps back
        assertEquals(0, game.select);
        Game.tap(Canvas.KEY_NUM8);
        assertEquals(1, game.select);
    }
}
