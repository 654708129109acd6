/*
 * During a free flight, 9 turns gamestatus 10 into the question 98; 8 then 5 resumes at 10, while
 * 2 then 5 sets 0, from which the game reaches the main menu, 1, with no key.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class EndFlightTest {

    @Test
    public void nineAsksToEndTheFlightNoResumesYesGoesBackToTheMenu() {
        PaintCanvas game = Game.start();
        Game.freeFlight(2);
        Game.tap(Canvas.KEY_NUM9);
        assertEquals(98, game.gamestatus);
        Game.tap(Canvas.KEY_NUM8); // Нет
        Game.tap(Canvas.KEY_NUM5);
        assertEquals(10, game.gamestatus);
        Game.tap(Canvas.KEY_NUM9);
        Game.tap(Canvas.KEY_NUM2); // Да
        Game.tap(Canvas.KEY_NUM5);
        assertEquals(0, game.gamestatus);
        Game.waitFor("the main menu", () -> game.gamestatus == 1);
    }
}
