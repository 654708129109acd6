/*
 * Runs the four lessons, gamestatus 11 to 14, on one shared game, reaching each from the intro
 * through the lessons screen, 3. Each test jumps the lesson's script to a message with script and
 * then meets its request, a dive, a turn, a slow-down, a touchdown or a loop, which moves the
 * slide on.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

public class LessonsTest {

    static PaintCanvas game;

    @BeforeClass
    public static void startTheGame() {
        game = Game.start();
    }

    static void lesson(int lesson) { // from the main menu: ВОЗДУШНАЯ МИССИЯ, then the lesson
        Game.between(() -> { // as the end-flight question's Да does
            game.gamestatus = 0;
            game.introspeed = 16;
        });
        Game.toMainMenu();
        Game.menu(1, 3);
        Game.tap(Canvas.KEY_NUM8, lesson + 1); // from НАЗАД В МЕНЮ
        Game.tap(Canvas.KEY_NUM5);
        // Lesson n starts gamestatus 11 + n; wind is set to zero afterwards so drift does not
        // affect the checks.
        Game.waitFor("lesson " + (lesson + 1), () -> game.gamestatus == 11 + lesson);
        Game.between(() -> game.wind = 0);
    }

    static void script(int slide) { // the lesson's script reaches this message
        Game.between(() -> {
            game.slideshow = slide;
            game.counter = 0;
        });
    }

    @Test
    public void lessonShowsItsMessagesWhichMoveOnWithFiveTimeAndWhatTheyAsk() {
        lesson(0);
        assertEquals(1, game.plane);
        assertEquals(500, game.locationz, 1);
        Game.nextFrame();
        assertEquals("Welcome to", game.messaggio1);
        Game.tap(Canvas.KEY_NUM5);
        Game.nextFrame();
        assertEquals("МИССИЯ 1:", game.messaggio1);
        Game.waitFor("the next message in time", () -> game.slideshow == 2);
        script(9);
        // Height 260 is 1040 m at four metres per unit, so diving with 2 soon passes the 1000 m
        // the message asks for, 250 units.
        Game.place(0, 0, 260, 105, 1);
        Game.hold(Canvas.KEY_NUM2, "a dive below 1000 m", () -> game.slideshow == 10);
        script(26);
        Game.waitFor("the last message", () -> "CONGRATULATIONS:".equals(game.messaggio1));
        assertEquals("МИССИЯ 1 ВЫПОЛНЕНА!", game.messaggio2);
    }

    @Test
    public void endFlightQuestionNoResumesTheLesson() {
        lesson(0);
        script(9); // the player controls the plane
        Game.tap(Canvas.KEY_NUM9);
        assertEquals(98, game.gamestatus);
        Game.tap(Canvas.KEY_NUM8); // Нет
        Game.tap(Canvas.KEY_NUM5);
        // Нет returns to the lesson's own status 11, not to the free flight's 10, and keeps slide
        // 9.
        assertEquals(11, game.gamestatus);
        assertEquals(9, game.slideshow);
    }

    @Test
    public void basicControlsAskForAHeadingAndASpeed() {
        lesson(0);
        script(11);
        // From angle 80 a held left turn reaches slide 12 with the heading at 272, within 4
        // degrees.
        Game.between(() -> game.angle = 80);
        Game.hold(Canvas.KEY_NUM4, "a left turn to 270 degrees", () -> game.slideshow == 12);
        assertEquals(272, game.heading, 4);
        script(16);
        // At 82 with idle throttle the plane slows below 80 km/h, which moves slide 16 on to 17.
        Game.place(0, 0, 500, 82, 0);
        Game.waitFor("a slow down below 80 km/h", () -> game.slideshow == 17);
    }

    @Test
    public void landingAPlaneAsksForATouchdownAndAStop() {
        lesson(1);
        assertEquals(400, game.locationz, 2);
        script(17);
        Game.place(-338.5f, -300, 4, 55, 0);
        Game.waitFor("the touchdown", () -> game.slideshow == 18);
        Game.waitFor("the stop", () -> "CONGRATULATIONS:".equals(game.messaggio1));
        // After the stop the lesson keeps gamestatus 12 while its last message shows.
        assertEquals(12, game.gamestatus);
    }

    @Test
    public void landingPatternMovesOnWithAnyKey() {
        lesson(2);
        // Lesson 3 starts on the ground, and there keys other than 5 also move the message on.
        assertEquals(0, game.locationz, 0);
        Game.tap(Canvas.KEY_NUM1);
        assertEquals(1, game.slideshow);
        Game.tap(Canvas.KEY_NUM7);
        assertEquals(2, game.slideshow);
    }

    @Test
    public void aerobaticsAskForInvertedFlightAndALoop() {
        lesson(3);
        assertEquals(2, game.plane);
        script(5);
        Game.hold(Canvas.KEY_NUM4, "a roll upside-down", () -> game.slideshow == 6);
        script(12);
        Game.place(0, 0, 500, 150, 2);
        Game.hold(Canvas.KEY_NUM8, "a loop", () -> game.slideshow == 16);
    }
}
