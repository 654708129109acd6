/*
 * Runs a small 3D flight game on a full-screen MIDP canvas. The constructor loads the sprites, the
 * M3G scenery and three wav players, then starts a thread that executes run(). run() is a state
 * machine keyed on gamestatus that advances once per tick of at least 70 ms: it animates the
 * menus, steps the flight model for free flight and the lessons, places the M3G camera, and then
 * asks for a repaint. paint() renders the world through Graphics3D and draws 2D overlays chosen by
 * the same gamestatus. The key callbacks turn key presses into a string token in gameAction, which
 * run() reads on each tick and clears when a press should act only once.
 */
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.m3g.Camera;
import javax.microedition.m3g.Fog;
import javax.microedition.m3g.Graphics3D;
import javax.microedition.m3g.Loader;
import javax.microedition.m3g.Object3D;
import javax.microedition.m3g.World;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

/**
 * The canvas is also the Runnable of its own game-loop thread. Its fields are read and written by
 * that thread, by paint on the UI side, and by the key callbacks. They have no accessors, so
 * whichever of these runs last decides the value the others see.
 */
class PaintCanvas extends Canvas implements Runnable {

    /**
     * The owning MIDlet. The constructor uses it to look up the Display, and the main menu uses it
     * to call destroyApp when the exit row is chosen.
     */
    private FreeFlight freeflight;
    /**
     * Streams and players for the three sounds: 1 is crash, 2 is touchdown, 3 is the magic effect.
     * A player stays null if creation threw, and every later start call checks for null first.
     */
    InputStream is1, is2, is3;
    Player play1, play2, play3;
    Manager manager;
    /**
     * Screen size is read once in the constructor and never refreshed. widthh and heighth are the
     * halves, used as the horizontal and vertical centre for sprites and centred text.
     */
    int width, height, widthh, heighth;
    /**
     * Extra distance added to the chase camera's z offset in flight, so wider screens see more of
     * the scene. It is derived from width in the constructor and never goes below 0.
     */
    float distance = 0;
    /**
     * Fixed screen y of the 2D aircraft sprite, three quarters of the way down the screen. All
     * plane, shadow and sparkle sprites are positioned relative to it.
     */
    int planeposY;
    /**
     * Compass heading in whole degrees, 0 to 359. It is rebuilt from angle at the end of every
     * flight tick, and the lesson slides compare it against narrow ranges to decide when a turn is
     * done.
     */
    int heading;
    Font font;
    /**
     * Shared integer state. intro is the slide-in offset in pixels (0 means fully shown, above 150
     * means fully off) and introspeed is how much it shrinks per tick. select is the highlighted
     * menu row and selection is the row confirmed with fire. slideshow is the current slide of a
     * help, credits or lesson sequence. control set to 1 lets keys move the plane. colorblink
     * cycles 0 to 6 for the highlight colour. stall, overspeed and shadow are per-tick flight
     * flags.
     */
    int bottomtextoffset, fonth, view = 0, stall = 0, overspeed = 0, shadow = 0, landing = 0, intro = 150, introspeed = 16, slideshow = 0, control = 0, msgcolorred = 0, msgcolorgreen = 0, msgcolorblue = 0, colorblink = 0, select = 0, selection = 0, maxselect = 5, keyCode;
    /**
     * Current input token, written by the key callbacks and read or cleared by run. Every
     * comparison uses == against string literals, which matches only because every assignment also
     * uses a literal, and Java interns identical literals. The field starts as null until the
     * first key event.
     */
    String gameAction;
    /**
     * Aircraft or camera position in world units, plus yaw. locationz times 4 is the altitude
     * shown on the HUD in metres. x and y wrap at plus or minus 3000. angle is the yaw in degrees,
     * kept in 0 to 360 during flight.
     */
    float locationx = -327, locationy = -690, locationz = 0, angle = 0;
    /**
     * speed is the ground distance covered per tick, recomputed in flight as currentspeed times
     * 0.025. pitch and bank are in degrees and are wrapped into -180 to 180 at the start of each
     * flight tick.
     */
    float actualspeed = 250, speed = 0, pitch = 0, bank = 0, angolobirillo = 0;
    String aircraftname = "n/a";
    /**
     * Flight-model parameters. run overwrites the per-aircraft ones on every tick from plane.
     * Speeds are in the km/h shown on the HUD. turnrate, rollrate and pitchrate are degrees per
     * tick. gradiente is the speed gained per tick and resistenza the speed lost per tick.
     * targetspeed is the speed that currentspeed is steered toward, and vspeed is the climb per
     * tick in world units.
     */
    float cruisespeed = 0, stallspeed = 0, idlespeed = 0, maxspeed = 0, turnrate = 2, rollrate = 2, pitchrate = 2, pitchlimit = 30, rolllimit = 60, targetspeed = 100, currentspeed = 0, sinkfactor = 0, gradiente = 1, resistenza = 0.8f, vspeed = 0;
    /**
     * The Display for this MIDlet, used only for vibrate feedback on stall buffeting, touchdown
     * and crash.
     */
    Display dispcanva;
    /**
     * Root objects loaded from the scenery file. The code treats the first one as the World to
     * render.
     */
    Object3D[] root;
    World world;
    /**
     * The world's active camera. run moves it on every tick, in menus and in flight, and paint
     * renders the world through it.
     */
    Camera cam;
    Fog fog;
    /**
     * +1 while the wings are within 90 degrees of level, -1 when the plane is upside down. It
     * flips the sign of the pitch response to the stick and of the pitch term in the target-speed
     * formula.
     */
    float inverter = 1;
    /**
     * plane selects the aircraft, 1 to 4, and wraps at both ends. speedi and altitudei are HUD
     * integers. throttle is 0 for idle, 1 for cruise, 2 for full. pos is the free-flight start
     * position, 1 to 4.
     */
    int plane = 1, speedi = 0, altitudei = 0, throttle = 0, maxplanes = 4, pos = 1;
    /**
     * Display strings shown by paint. run rebuilds them from the numeric state: menu labels on
     * every tick, HUD strings on every flight tick.
     */
    String positionstring = "TAKEOFF", windstring = "NONE", winddirstring = "NORTH", speedstr = "", altitudestr = "", headstr = "0 deg", throttlestr = "CRUISE", messaggio1 = "", messaggio2 = "";
    /**
     * wind is a strength level from 0 to 3 and winddir a compass point from 0 to 7 in 45-degree
     * steps. gamestatus values: 0 splash, 1 main menu, 2 free-flight setup, 3 lessons menu, 4
     * challenges menu, 8 controls help, 9 credits, 10 free flight, 11 to 14 lessons, 98 end-flight
     * prompt, 99 crash screen. counter counts ticks since the last reset. standardtimer is the
     * usual slide duration in ticks. planenow is the sprite pose. magic is the sparkle animation
     * frame.
     */
    int wind = 1, winddir = 0, gamestatus = 0, crash = 0, touchdown = 0, counter = 0, standardtimer = 50, planenow = 0, magic = 0;
    int resumestatus = 10; // the free flight or lesson that Нет in menu 98 resumes
    /**
     * Splash, menu, HUD icon and sparkle images. Each is loaded once in the constructor and stays
     * null if its resource failed to load.
     */
    Image splash, splashnew, splashfire, splashselect, splashmenu, splashlessons, splashchallenges, glasscrack, iconairspeed, iconaltitude, iconheading, iconthrottle, magic1, magic2, magic3;
    /**
     * Sprite parts for each aircraft. The 0 image is the body drawn on every flight frame, the
     * numbered images are overlays chosen by pose, and the shadow image is the ground shadow.
     */
    Image c172, c1721, c1722, c1723, c1724, c1725, c1726, c172shadow;
    Image pitts, pitts1, pitts2, pitts3, pitts5, pitts6, pitts7, pittsshadow;
    Image p51, p511, p512, p513, p515, p516, p51shadow;
    Image f16, f161, f162, f163, f164, f165, f166, f16shadow;

    /**
     * Loads all resources, measures the screen, then starts the game loop. The order matters: the
     * thread starts only at the very end, so run never sees a field that has not been set yet.
     */
    public PaintCanvas(FreeFlight freeflight) {

        this.freeflight = freeflight;
        // The Display is needed only for vibrate calls in the flight model.
        dispcanva = Display.getDisplay(freeflight);
        width = getWidth();
        height = getHeight();
        widthh = width / 2;
        heighth = height / 2;
        distance = width - 176; // extra camera distance for screens wider than 176 px
        // Worked example: a screen 240 px wide gives (240 - 176) / 8 = 8 extra units of camera
        // distance. A 128 px screen gives -6, which the next check clamps to 0.
        distance = distance / 8;
        if (distance < 0) {
            distance = 0;
        }
        // Example: a height of 208 gives heighth 104 and planeposY 104 + 52 = 156, so the sprite
        // sits three quarters of the way down.
        planeposY = heighth + heighth / 2;
        setFullScreenMode(true);
        // Each image is loaded in its own try block, so a missing resource leaves only that one
        // field null and the remaining images still load.
        try {
            splash = Image.createImage("/pic/splash/0.png");
        } catch (IOException e) {
        }
        try {
            splashnew = Image.createImage("/pic/splash/new.png");
        } catch (IOException e) {
        }
        try {
            splashfire = Image.createImage("/pic/splash/fire.png");
        } catch (IOException e) {
        }
        try {
            splashselect = Image.createImage("/pic/splash/select.png");
        } catch (IOException e) {
        }
        try {
            splashchallenges = Image.createImage("/pic/splash/challenges.png");
        } catch (IOException e) {
        }
        try {
            splashlessons = Image.createImage("/pic/splash/lessons.png");
        } catch (IOException e) {
        }
        try {
            splashmenu = Image.createImage("/pic/bmg.png");
        } catch (IOException e) {
        }
        try {
            glasscrack = Image.createImage("/pic/glasscrack.png");
        } catch (IOException e) {
        }
        try {
            iconairspeed = Image.createImage("/pic/airspeed.png");
        } catch (IOException e) {
        }
        try {
            iconaltitude = Image.createImage("/pic/altitude.png");
        } catch (IOException e) {
        }
        try {
            iconheading = Image.createImage("/pic/heading.png");
        } catch (IOException e) {
        }
        try {
            iconthrottle = Image.createImage("/pic/throttle.png");
        } catch (IOException e) {
        }
        try {
            magic1 = Image.createImage("/pic/magic/1.png");
        } catch (IOException e) {
        }
        try {
            magic2 = Image.createImage("/pic/magic/2.png");
        } catch (IOException e) {
        }
        try {
            magic3 = Image.createImage("/pic/magic/3.png");
        } catch (IOException e) {
        }
        // Cessna parts used by paint: 1 right pose, 2 left, 3 up, 4 down; 5 and 6 are the neutral
        // overlays; shadow is drawn below the plane when near the ground.
        try {
            c172 = Image.createImage("/pic/c172/0.png");
        } catch (IOException e) {
        }
        try {
            c1721 = Image.createImage("/pic/c172/1.png");
        } catch (IOException e) {
        }
        try {
            c1722 = Image.createImage("/pic/c172/2.png");
        } catch (IOException e) {
        }
        try {
            c1723 = Image.createImage("/pic/c172/3.png");
        } catch (IOException e) {
        }
        try {
            c1724 = Image.createImage("/pic/c172/4.png");
        } catch (IOException e) {
        }
        try {
            c1725 = Image.createImage("/pic/c172/5.png");
        } catch (IOException e) {
        }
        try {
            c1726 = Image.createImage("/pic/c172/6.png");
        } catch (IOException e) {
        }
        try {
            c172shadow = Image.createImage("/pic/c172/shadow.png");
        } catch (IOException e) {
        }
        // Pitts parts: paint uses 1 for the right pose, 2 for left, 3 for up, 5 for the lower
        // overlay, and 6 and 7 for the left and right wing pieces. The set has no 4.
        try {
            pitts = Image.createImage("/pic/Pitts/0.png");
        } catch (IOException e) {
        }
        try {
            pitts1 = Image.createImage("/pic/Pitts/1.png");
        } catch (IOException e) {
        }
        try {
            pitts2 = Image.createImage("/pic/Pitts/2.png");
        } catch (IOException e) {
        }
        try {
            pitts3 = Image.createImage("/pic/Pitts/3.png");
        } catch (IOException e) {
        }
        try {
            pitts5 = Image.createImage("/pic/Pitts/5.png");
        } catch (IOException e) {
        }
        try {
            pitts6 = Image.createImage("/pic/Pitts/6.png");
        } catch (IOException e) {
        }
        try {
            pitts7 = Image.createImage("/pic/Pitts/7.png");
        } catch (IOException e) {
        }
        try {
            pittsshadow = Image.createImage("/pic/Pitts/shadow.png");
        } catch (IOException e) {
        }
        // Mustang parts: 1 right, 2 left, 3 up, 5 the upper overlay, 6 the lower overlay.
        try {
            p51 = Image.createImage("/pic/p51/0.png");
        } catch (IOException e) {
        }
        try {
            p511 = Image.createImage("/pic/p51/1.png");
        } catch (IOException e) {
        }
        try {
            p512 = Image.createImage("/pic/p51/2.png");
        } catch (IOException e) {
        }
        try {
            p513 = Image.createImage("/pic/p51/3.png");
        } catch (IOException e) {
        }
        try {
            p515 = Image.createImage("/pic/p51/5.png");
        } catch (IOException e) {
        }
        try {
            p516 = Image.createImage("/pic/p51/6.png");
        } catch (IOException e) {
        }
        try {
            p51shadow = Image.createImage("/pic/p51/shadow.png");
        } catch (IOException e) {
        }
        // F-16 parts, laid out like the Cessna set: 1 right, 2 left, 3 up, 4 down, 5 and 6
        // neutral.
        try {
            f16 = Image.createImage("/pic/f16/0.png");
        } catch (IOException e) {
        }
        try {
            f161 = Image.createImage("/pic/f16/1.png");
        } catch (IOException e) {
        }
        try {
            f162 = Image.createImage("/pic/f16/2.png");
        } catch (IOException e) {
        }
        try {
            f163 = Image.createImage("/pic/f16/3.png");
        } catch (IOException e) {
        }
        try {
            f164 = Image.createImage("/pic/f16/4.png");
        } catch (IOException e) {
        }
        try {
            f165 = Image.createImage("/pic/f16/5.png");
        } catch (IOException e) {
        }
        try {
            f166 = Image.createImage("/pic/f16/6.png");
        } catch (IOException e) {
        }
        try {
            f16shadow = Image.createImage("/pic/f16/shadow.png");
        } catch (IOException e) {
        }
        // Loader.load returns every root object stored in the scenery file as an array.
        try {
            root = Loader.load("/pic/scenery.m3g");
        } catch (IOException e) {
        }

        // The next lines expect a World at index 0. The camera fetched from it is the one run
        // moves on every tick and paint renders through.
        world = (World) root[0];
        cam = world.getActiveCamera();

        // Only the crash player is prefetched, so its resources are already acquired when a crash
        // starts it. The touchdown and magic players are realised on their first start.
        try {
            is1 = this.getClass().getResourceAsStream("/m/crash.wav"); // load the crash sound
            play1 = Manager.createPlayer(is1, "audio/x-wav");
            play1.prefetch();
        } catch (IOException ioe) {
        } catch (MediaException me) {
        }
        try {
            is2 = this.getClass().getResourceAsStream("/m/touchdown.wav"); // load the touchdown sound
            play2 = Manager.createPlayer(is2, "audio/x-wav");
        } catch (IOException ioe) {
        } catch (MediaException me) {
        }
        try {
            is3 = this.getClass().getResourceAsStream("/m/magic.wav"); // load the magic sound
            play3 = Manager.createPlayer(is3, "audio/x-wav");
        } catch (IOException ioe) {
        } catch (MediaException me) {
        }

        // Starting the loop thread last ensures every image, player and camera field above has
        // been assigned before the first tick reads them.
        new Thread(this).start();
    }

    /**
     * One loop pass is one tick. It resets the message text, wraps the option values and reloads
     * the aircraft parameters, then runs each gamestatus block in a fixed order, then advances the
     * counters, repaints and sleeps. The blocks are separate ifs, not else-ifs, so a block that
     * changes gamestatus lets a later block act on the new value in the same tick. Example: the
     * "0" token in flight sets 98, and the prompt block further down runs in that same tick.
     */
    public void run() {
        while (true) {
            try {
                // The messages are cleared on every tick and only the active lesson slide writes
                // them again. Any state without a slide, and any slide number past the last,
                // therefore shows blank message lines.
                messaggio1 = "";
                messaggio2 = "";
                // Default message colour, re-applied on every tick. paint draws the lesson
                // messages in this colour over a black drop shadow.
                msgcolorred = 240;
                msgcolorgreen = 240;
                msgcolorblue = 144;
                // Menus and the magic key change plane by plus or minus one without bounds, and
                // wrapping happens here on the next tick. Example: plane 4 with right pressed
                // becomes 5, then 1 here; plane 1 with left becomes 0, then 4.
                if (plane == 0) {
                    plane = maxplanes;
                }
                if (plane > maxplanes) {
                    plane = 1;
                }

                // Start position cycles 1 to 4 the same way, and the label below is rebuilt from
                // the wrapped value.
                if (pos == 5) {
                    pos = 1;
                }
                if (pos == 0) {
                    pos = 4;
                }
                if (pos == 1) {
                    positionstring = "ON RUNWAY";
                }
                if (pos == 2) {
                    positionstring = "ВКЛ ФИНАЛ";
                }
                if (pos == 3) {
                    positionstring = "AT 2000 m";
                }
                if (pos == 4) {
                    positionstring = "AT 4000 m";
                }
                // Wind strength cycles 0 to 3. Each level is also used as a multiplier in the wind
                // drift of the flight model.
                if (wind > 3) {
                    wind = 0;
                }
                if (wind < 0) {
                    wind = 3;
                }
                if (wind == 0) {
                    windstring = "NONE";
                }
                if (wind == 1) {
                    windstring = "LIGHT (8 km/h)";
                }
                if (wind == 2) {
                    windstring = "MEDIUM (15 km/h)";
                }
                if (wind == 3) {
                    windstring = "STRONG (25 km/h)";
                }
                // Wind direction cycles through 8 compass points. The drift code converts it to
                // degrees as winddir times 45.
                if (winddir < 0) {
                    winddir = 7;
                }
                if (winddir > 7) {
                    winddir = 0;
                }
                if (winddir == 0) {
                    winddirstring = "NORTH";
                }
                if (winddir == 1) {
                    winddirstring = "NORTHEAST";
                }
                if (winddir == 2) {
                    winddirstring = "EAST";
                }
                if (winddir == 3) {
                    winddirstring = "SOUTHEAST";
                }
                if (winddir == 4) {
                    winddirstring = "SOUTH";
                }
                if (winddir == 5) {
                    winddirstring = "SOUTHWEST";
                }
                if (winddir == 6) {
                    winddirstring = "WEST";
                }
                if (winddir == 7) {
                    winddirstring = "NORTHWEST";
                }

                // Parameters are reloaded on every tick from plane, so a change of aircraft takes
                // effect on the next tick. All four aircraft set pitchlimit and rolllimit to 360.
                // Because bank and pitch are wrapped into -180 to 180, the limit clamps later in
                // the tick do not bind with these values.
                if (plane == 1) {
                    aircraftname = "ЦЕССНА C172";
                    cruisespeed = 105f;
                    stallspeed = 50f;
                    idlespeed = 70f;
                    maxspeed = 135f;
                    turnrate = 2f;
                    rollrate = 2f;
                    pitchrate = 1.5f;
                    sinkfactor = 0;
                    gradiente = 0.5f;
                    resistenza = 0.5f;
                    pitchlimit = 360;
                    rolllimit = 360;
                }

                if (plane == 2) {
                    aircraftname = "ПИТС С2 СПЕЦИАЛЬНЫЙ";
                    cruisespeed = 154f;
                    stallspeed = 58f;
                    idlespeed = 70f;
                    maxspeed = 203f;
                    turnrate = 2f;
                    rollrate = 6f;
                    pitchrate = 3f;
                    sinkfactor = 0;
                    gradiente = 1f;
                    resistenza = 0.5f;
                    pitchlimit = 360f;
                    rolllimit = 360f;
                }

                if (plane == 3) {
                    aircraftname = "P-51 МYСTАNГ";
                    cruisespeed = 250f;
                    stallspeed = 88f;
                    idlespeed = 110f;
                    maxspeed = 426f;
                    turnrate = 2f;
                    rollrate = 3f;
                    pitchrate = 2f;
                    sinkfactor = 0;
                    gradiente = 0.7f;
                    resistenza = 0.8f;
                    pitchlimit = 360f;
                    rolllimit = 360f;
                }

                if (plane == 4) {
                    aircraftname = "F-16 ФАЛКОN";
                    cruisespeed = 350f;
                    stallspeed = 115f;
                    idlespeed = 160f;
                    maxspeed = 577f;
                    turnrate = 2f;
                    rollrate = 5f;
                    pitchrate = 2f;
                    sinkfactor = 0f;
                    gradiente = 0.8f;
                    resistenza = 0.8f;
                    pitchlimit = 360f;
                    rolllimit = 360f;
                }

                // Reset to 1 on every tick, so free flight is always controllable. A lesson slide
                // takes control away only for the tick in which it assigns 0.
                control = 1; // 0: the plane cannot be controlled, 1: the plane has to be controlled by player

                // Below status 10 the camera orbits the scenery at 500 units of altitude. It moves
                // 3 units per tick and turns 1 degree per tick, so a full circle takes 360 ticks,
                // about 25 s at 70 ms each. touchdown is held at 1 throughout.
                if (gamestatus < 10) { // camera circling around the scenery in the menus
                    speed = 3;
                    locationx = locationx - speed * (float) Math.sin(Math.toRadians(angle));
                    locationy = locationy + speed * (float) Math.cos(Math.toRadians(angle));
                    locationz = 500;
                    bank = 0;
                    angle = angle - 1;
                    // Keeps the orbit angle above -360. Without this it would grow without bound
                    // while the menus stay open.
                    if (angle < -360) {
                        angle = angle + 360;
                    }
                    touchdown = 1;
                }

                // The splash slides in as intro falls by 16 per tick from 150 to 0, about 10
                // ticks. Fire reverses introspeed so intro climbs again. Once it passes 150, the
                // main menu takes over.
                if (gamestatus == 0) { // do a nice introduction movements for splash screens
                    intro = intro - introspeed;
                    locationz = 500;
                    bank = 0;
                    if (intro < 0) {
                        intro = 0;
                    }
                    if (gameAction == "ОГОНЬ") {
                        introspeed = -16;
                    }
                    // Reaching 160 means the splash is fully off screen. intro and introspeed are
                    // reset so the next screen slides in. The token is cleared so the still-held
                    // fire key does not pick a menu row on the next tick.
                    if (intro > 150) {
                        intro = 150;
                        introspeed = 16;
                        gamestatus = 1;  // main menu
                        gameAction = "ПУСТА";
                        select = 0;
                    }
                }


                // Main menu with five rows. Fire records the chosen row and starts the slide-out.
                // The screen changes only once intro passes 150, about 10 ticks later.
                if (gamestatus == 1) { // main menu
                    slideshow = 0;
                    locationz = 500;
                    bank = 0;
                    intro = intro - introspeed;
                    if (intro < 0) {
                        intro = 0;
                    }

                    // Up and down are not cleared here. Holding the key moves the highlight one
                    // row every tick until it is released.
                    if (gameAction == "ВВЕРХ") {
                        select--;
                    }  // browse menu
                    if (gameAction == "ВНИЗ") {
                        select++;
                    }
                    // The highlight wraps at both ends. Example: up on row 0 gives -1, which
                    // becomes 4.
                    if (select > 4) {
                        select = 0;
                    }
                    if (select < 0) {
                        select = 4;
                    }

                    // Each branch sets the same slide-out speed and only changes selection. The
                    // transition below reads selection once intro has gone past 150.
                    if (select == 0 && gameAction == "ОГОНЬ") {
                        selection = 0;
                        introspeed = -16;
                    }
                    if (select == 1 && gameAction == "ОГОНЬ") {
                        selection = 1;
                        introspeed = -16;
                    }
                    if (select == 2 && gameAction == "ОГОНЬ") {
                        selection = 2;
                        introspeed = -16;
                    }
                    if (select == 3 && gameAction == "ОГОНЬ") {
                        selection = 3;
                        introspeed = -16;
                    }
                    if (select == 4 && gameAction == "ОГОНЬ") {
                        selection = 4;
                        introspeed = -16;
                    }
                    // After the slide-out each selection resets the intro animation and clears the
                    // token. select is set to 4 so the new screen opens with its bottom row
                    // highlighted. Selections 0 to 3 open free-flight setup, lessons, controls
                    // help and credits.
                    if (intro > 150) {
                        if (selection == 0) {
                            intro = 150;
                            introspeed = 16;
                            gamestatus = 2;
                            gameAction = "ПУСТА";
                            select = 4;
                        }
                        if (selection == 1) {
                            intro = 150;
                            introspeed = 16;
                            gamestatus = 3;
                            gameAction = "ПУСТА";
                            select = 4;
                        }
                        if (selection == 2) {
                            intro = 150;
                            introspeed = 16;
                            gamestatus = 8;
                            gameAction = "ПУСТА";
                            select = 4;
                        }
                        if (selection == 3) {
                            intro = 150;
                            introspeed = 16;
                            gamestatus = 9;
                            gameAction = "ПУСТА";
                            select = 4;
                        }
                        // The exit row asks the MIDlet to destroy itself. Nothing else is reset
                        // first.
                        if (selection == 4) {
                            this.freeflight.destroyApp(true);
                        }
                    }
                }

                // Free-flight setup. Rows 0 to 3 cycle aircraft, start position, wind strength and
                // wind direction, and row 4 starts the flight. The option values are wrapped at
                // the top of the next tick, not here.
                if (gamestatus == 2) { // menu selection 2: FREE FLIGHT
                    intro = intro - introspeed;
                    if (intro < 0) {
                        intro = 0;
                    }

                    if (gameAction == "ВВЕРХ") {
                        select--;
                    }  // browse menu
                    if (gameAction == "ВНИЗ") {
                        select++;
                    }
                    if (select > 4) {
                        select = 0;
                    }
                    if (select < 0) {
                        select = 4;
                    }

                    // Fire counts as right on the option rows, so repeated fire presses step each
                    // option forward.
                    if (select == 0) {
                        if (gameAction == "ЛЕВО") {
                            plane--;
                        }
                        if (gameAction == "ПРАВО" || gameAction == "ОГОНЬ") {
                            plane++;
                        }
                    }
                    if (select == 1) {
                        if (gameAction == "ЛЕВО") {
                            pos--;
                        }
                        if (gameAction == "ПРАВО" || gameAction == "ОГОНЬ") {
                            pos++;
                        }
                    }
                    if (select == 2) {
                        if (gameAction == "ЛЕВО") {
                            wind--;
                        }
                        if (gameAction == "ПРАВО" || gameAction == "ОГОНЬ") {
                            wind++;
                        }
                    }
                    if (select == 3) {
                        if (gameAction == "ЛЕВО") {
                            winddir--;
                        }
                        if (gameAction == "ПРАВО" || gameAction == "ОГОНЬ") {
                            winddir++;
                        }
                    }
                    // Only the bottom row starts the slide-out. When it completes, the block
                    // further down loads the starting position.
                    if (select == 4 && gameAction == "ОГОНЬ") {
                        introspeed = -16;
                    }
                    // Left, right and fire are cleared after one use, so each key press changes an
                    // option exactly once. Up and down stay set and keep moving the highlight
                    // while held.
                    if (gameAction == "ЛЕВО") {
                        gameAction = "ПУСТА";
                    }
                    if (gameAction == "ПРАВО" || gameAction == "ОГОНЬ") {
                        gameAction = "ПУСТА";
                    }

                    // Runs once the menu has slid off. It places the aircraft for the chosen start
                    // position and switches to free flight. speed does not need a value here,
                    // because the flight model recomputes it from currentspeed on every tick.
                    if (intro > 150) {
                        // Runway start at rest with idle throttle. The point (-338.5, -500) lies
                        // inside the first runway rectangle used by the ground-contact check. Even
                        // though stalled at 0 km/h drags locationz below 0 each tick, the clamp
                        // puts it back to 0 on the runway and no crash is declared.
                        if (pos == 1) {
                            locationx = -338.5f;
                            locationy = -500;
                            locationz = 0;
                            angle = 0;
                            currentspeed = 0;
                            pitch = 0;
                            bank = 0;
                            throttle = 0;
                        }
                        // Final approach: 400 units, shown as 1600 m, on the runway's x line and
                        // 1910 units south of the runway's near end, heading north. With the
                        // Cessna the speed is 70 + 10 = 80, about 2 units per tick, so the runway
                        // is roughly 955 ticks away.
                        if (pos == 2) {
                            locationx = -338.5f;
                            locationy = -2690;
                            locationz = 400;
                            angle = 0;
                            currentspeed = idlespeed + 10;
                            speed = 0;
                            pitch = 0;
                            bank = 0;
                            throttle = 0;
                        }
                        // Level cruise at 500 units, shown as 2000 m, with cruise throttle and the
                        // aircraft's cruise speed.
                        if (pos == 3) {
                            locationx = 0;
                            locationy = 0;
                            locationz = 500;
                            angle = 0;
                            currentspeed = cruisespeed;
                            speed = 0;
                            pitch = 0;
                            bank = 0;
                            throttle = 1;
                        }
                        // Same as above at 1000 units, shown as 4000 m.
                        if (pos == 4) {
                            locationx = 0;
                            locationy = 0;
                            locationz = 1000;
                            angle = 0;
                            currentspeed = cruisespeed;
                            speed = 0;
                            pitch = 0;
                            bank = 0;
                            throttle = 1;
                        }
                        // Setting touchdown to 1 on the ground keeps the first flight tick from
                        // playing the touchdown vibration and sound for a plane that was already
                        // standing still. Airborne starts clear it so the first landing counts.
                        touchdown = 1;
                        if (locationz > 0) {
                            touchdown = 0;
                        }
                        gamestatus = 10;
                        gameAction = "ПУСТА";
                    }
                }

                // Controls help. Each fire press advances one slide. Pressing fire on slide 2 both
                // moves to slide 3 and starts the slide-out in the same tick, so slide 3 is
                // visible only while the screen slides away.
                if (gamestatus == 8) { // controls help
                    intro = intro - introspeed;
                    if (intro < 0) {
                        intro = 0;
                    }

                    // The token is cleared only while slides remain. On the last slide fire keeps
                    // triggering the slide-out, and selection 0 makes the check below return to
                    // the main menu.
                    if (gameAction == "ОГОНЬ") { // browse slides
                        if (slideshow < 3) {
                            gameAction = "ПУСТА";
                            slideshow++;
                        } // 3 is last slide
                        if (slideshow == 3) {
                            selection = 0;
                            introspeed = -16;
                        }
                    }
                    if (intro > 150 && selection == 0) {
                        intro = 150;
                        introspeed = 16;
                        gamestatus = 1;
                        gameAction = "ПУСТА";
                        select = 0;
                    }
                }

                // Credits work like the help screen but end at slide 2. That last slide is seen
                // only during the slide-out that the same fire press starts.
                if (gamestatus == 9) { // credits
                    intro = intro - introspeed;
                    if (intro < 0) {
                        intro = 0;
                    }

                    if (gameAction == "ОГОНЬ") { // browse slides
                        if (slideshow < 2) {
                            gameAction = "ПУСТА";
                            slideshow++;
                        } // 2 is last slide
                        if (slideshow == 2) {
                            selection = 0;
                            introspeed = -16;
                        }
                    }
                    if (intro > 150 && selection == 0) {
                        intro = 150;
                        introspeed = 16;
                        gamestatus = 1;
                        gameAction = "ПУСТА";
                        select = 0;
                    }
                }

                // Places the menu camera with the same transform chain the flight code uses: move
                // to the position, yaw by angle about the world z axis, bank about y, then rotate
                // 90 plus pitch about x. The 90 turns an M3G camera, which looks down its -z axis,
                // to look along the horizon, because here z is altitude. A fixed offset and a
                // 15-degree tilt about x follow.
                if (gamestatus < 10) { // camera movements for the menu screens
                    cam.setTranslation(locationx, locationy, locationz);
                    cam.setOrientation(angle, 0, 0, 1);
                    cam.postRotate(bank, 0, 1, 0);
                    cam.postRotate(90 + pitch, 1, 0, 0);
                    cam.translate(20 * (float) Math.sin(Math.toRadians(angle)) * (float) Math.cos(Math.toRadians(pitch)), 20 * speed * (float) Math.cos(Math.toRadians(angle)) * (float) Math.cos(Math.toRadians(pitch)), 20);
                    cam.postRotate(-15, 1, 0, 0);
                }// end of camera movements

                // Lessons menu. Rows 0 to 3 start lessons 1 to 4 and row 4 returns to the main
                // menu. Selection works as in the main menu: fire starts the slide-out and the
                // setup below runs once intro passes 150.
                if (gamestatus == 3) { // lessons menu
                    slideshow = 0;
                    intro = intro - introspeed;
                    if (intro < 0) {
                        intro = 0;
                    }

                    if (gameAction == "ВВЕРХ") {
                        select--;
                    }  // browse menu
                    if (gameAction == "ВНИЗ") {
                        select++;
                    }
                    if (select > 4) {
                        select = 0;
                    }
                    if (select < 0) {
                        select = 4;
                    }

                    if (select == 0 && gameAction == "ОГОНЬ") {
                        selection = 0;
                        introspeed = -16;
                    }
                    if (select == 1 && gameAction == "ОГОНЬ") {
                        selection = 1;
                        introspeed = -16;
                    }
                    if (select == 2 && gameAction == "ОГОНЬ") {
                        selection = 2;
                        introspeed = -16;
                    }
                    if (select == 3 && gameAction == "ОГОНЬ") {
                        selection = 3;
                        introspeed = -16;
                    }
                    if (select == 4 && gameAction == "ОГОНЬ") {
                        selection = 4;
                        introspeed = -16;
                    }
                    if (intro > 150) {
                        // Each lesson times its first slide from zero, so the timer-driven slides
                        // run their full length.
                        counter = 0;
                        // Lesson 1 starts in level cruise at 500 units, shown as 2000 m, at 105,
                        // heading north. These are the values its introductory slides describe.
                        if (selection == 0) {  // lesson 1
                            plane = 1;
                            locationx = 0;
                            locationy = 0;
                            locationz = 500;
                            angle = 0;
                            currentspeed = 105;
                            speed = 0;
                            pitch = 0;
                            bank = 0;
                            throttle = 1;
                            slideshow = 0;
                            wind = 0;
                            gamestatus = 11;
                        }
                        // Lesson 2 starts on the final-approach point used by free-flight position
                        // 2, with idle throttle.
                        if (selection == 1) {  // lesson 2
                            plane = 1;
                            locationx = -338.5f;
                            locationy = -2690;
                            locationz = 400;
                            angle = 0;
                            currentspeed = idlespeed + 20;
                            speed = 0;
                            pitch = 0;
                            bank = 0;
                            throttle = 0;
                            slideshow = 0;
                            wind = 0;
                            gamestatus = 12;
                        }
                        // Lesson 3 starts at rest on the runway, like free-flight position 1.
                        if (selection == 2) {  // lesson 3
                            plane = 1;
                            locationx = -338.5f;
                            locationy = -500;
                            locationz = 0;
                            angle = 0;
                            currentspeed = 0;
                            pitch = 0;
                            bank = 0;
                            throttle = 0;
                            slideshow = 0;
                            wind = 0;
                            gamestatus = 13;
                        }
                        // Lesson 4 switches to aircraft 2. Its roll rate of 6 and pitch rate of 3
                        // make the aerobatic slides quicker to complete.
                        if (selection == 3) {  // lesson 4: aerobatics with the Pitts
                            plane = 2;
                            locationx = 0;
                            locationy = 0;
                            locationz = 500;
                            angle = 0;
                            currentspeed = 120;
                            speed = 0;
                            pitch = 0;
                            bank = 0;
                            throttle = 1;
                            slideshow = 0;
                            wind = 0;
                            gamestatus = 14;
                        }
                        // Back to the main menu with the bottom row highlighted. The touchdown
                        // lines below still run for this selection.
                        if (selection == 4) {  // exit to menu
                            intro = 150;
                            introspeed = 16;
                            gamestatus = 1;
                            gameAction = "ПУСТА";
                            select = 4;
                        }
                        // Same rule as the free-flight start: a start on the ground sets touchdown
                        // to 1 so no touchdown effect plays, and an airborne start clears it.
                        touchdown = 1;
                        if (locationz > 0) {
                            touchdown = 0;
                        }
                    }
                }

                // Challenges menu. Only the bottom row reacts to fire, by returning to the main
                // menu. Fire on the other rows leaves selection unchanged.
                if (gamestatus == 4) { // challenges menu
                    slideshow = 0;
                    intro = intro - introspeed;
                    if (intro < 0) {
                        intro = 0;
                    }

                    if (gameAction == "ВВЕРХ") {
                        select--;
                    }  // browse menu
                    if (gameAction == "ВНИЗ") {
                        select++;
                    }
                    if (select > 4) {
                        select = 0;
                    }
                    if (select < 0) {
                        select = 4;
                    }

                    if (select == 0 && gameAction == "ОГОНЬ") {
                    }
                    if (select == 3 && gameAction == "ОГОНЬ") {
                    }
                    if (select == 4 && gameAction == "ОГОНЬ") {
                        selection = 4;
                        introspeed = -16;
                    }
                    if (intro > 150) {
                        if (selection == 0) { // not available
                        }
                        if (selection == 3) { // not available
                        }
                        if (selection == 4) { // exit to menu
                            intro = 150;
                            introspeed = 16;
                            gamestatus = 1;
                            gameAction = "ПУСТА";
                            select = 4;
                        }
                    }
                } // end of gamestatus 4

                // Lesson 1 is a chain of slides. Each one sets the two message lines and the
                // control flag, then advances slideshow when its condition holds, resetting
                // counter so the next slide is timed from zero. The timed slides wait more than
                // standardtimer ticks: 51 ticks, at least 3.6 s.
                if (gamestatus == 11) { // intro lesson: basic plane controls

                    if (slideshow == 0) {
                        control = 0;
                        messaggio1 = "Welcome to";
                        messaggio2 = "FREEFLIGHT!";
                        // The first five slides also accept fire. Clearing the token makes one
                        // press skip one slide instead of several on consecutive ticks.
                        if (counter > standardtimer || gameAction == "ОГОНЬ") {
                            slideshow++;
                            counter = 0;
                            gameAction = "ПУСТА";
                        }
                    }

                    if (slideshow == 1) {
                        control = 0;
                        messaggio1 = "МИССИЯ 1:";
                        messaggio2 = "BASIC PLANE CONTROLS";
                        if (counter > standardtimer || gameAction == "ОГОНЬ") {
                            slideshow++;
                            counter = 0;
                            gameAction = "ПУСТА";
                        }
                    }

                    if (slideshow == 2) {
                        control = 0;
                        messaggio1 = "As you can see from the";
                        messaggio2 = "indicators at the corners";
                        if (counter > standardtimer || gameAction == "ОГОНЬ") {
                            slideshow++;
                            counter = 0;
                            gameAction = "ПУСТА";
                        }
                    }

                    if (slideshow == 3) {
                        control = 0;
                        messaggio1 = "of the screen,now we are";
                        messaggio2 = "flying at 105 knots,";
                        if (counter > standardtimer || gameAction == "ОГОНЬ") {
                            slideshow++;
                            counter = 0;
                            gameAction = "ПУСТА";
                        }
                    }

                    if (slideshow == 4) {
                        control = 0;
                        messaggio1 = "the altitude is 2000 m,";
                        messaggio2 = "and the heading is North.";
                        if (counter > standardtimer || gameAction == "ОГОНЬ") {
                            slideshow++;
                            counter = 0;
                            gameAction = "ПУСТА";
                        }
                    }

                    // From here control is 1 and only the timer advances the slides, because fire
                    // now cycles the throttle in the flight model.
                    if (slideshow == 5) {
                        control = 1;
                        messaggio1 = "From now on, you'll have";
                        messaggio2 = "the control of the plane.";
                        if (counter > standardtimer) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 6) {
                        control = 1;
                        messaggio1 = "";
                        messaggio2 = "";
                        // A practice gap of 81 ticks with no text before the control instructions.
                        if (counter > 80) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 7) {
                        control = 1;
                        messaggio1 = "Use 2 or 8 to control the";
                        messaggio2 = "stabilizer (dive or climb).";
                        if (counter > standardtimer) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 8) {
                        control = 1;
                        messaggio1 = "Use 4 or 6 to control the";
                        messaggio2 = "ailerons (roll left/right).";
                        if (counter > standardtimer) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 9) {
                        control = 1;
                        messaggio1 = "Let's try.Dive and bring";
                        messaggio2 = "the plane below 1000 m.";
                        // 250 units is 1000 m on the HUD, since altitude is shown as locationz
                        // times 4.
                        if (locationz < 250) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 10) {
                        control = 1;
                        messaggio1 = "Now, climb and reach an";
                        messaggio2 = "altitude of 2000 m.";
                        // 500 units is the 2000 m the message asks for.
                        if (locationz > 500) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 11) {
                        control = 1;
                        messaggio1 = "Turn until the heading";
                        messaggio2 = "is 270°,that is West...";
                        // heading is an integer, so the test passes for 266 to 274 degrees. The
                        // turn rate of a few degrees per tick at normal bank is small enough not
                        // to skip this window.
                        if (heading > 265 && heading < 275) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 12) {
                        control = 1;
                        messaggio1 = "Good!Now turn to 135°";
                        messaggio2 = "that is South-East.";
                        if (heading > 130 && heading < 140) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 13) {
                        control = 1;
                        messaggio1 = "Very good. Let's move on";
                        messaggio2 = "to engine controls...";
                        if (counter > standardtimer) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 14) {
                        control = 1;
                        messaggio1 = "Use 1 or 7 to set the";
                        messaggio2 = "throttle up or down...";
                        if (counter > standardtimer) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 15) {
                        control = 1;
                        messaggio1 = "or use key 5 to cycle";
                        messaggio2 = "through the settings.";
                        if (counter > standardtimer) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 16) {
                        control = 1;
                        messaggio1 = "Set throttle to ТОР-Е and";
                        messaggio2 = "slow down to 80 km/h.";
                        // The target speed is below idle speed, so it is reached by idling and
                        // pitching up.
                        if (currentspeed < 80) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 17) {
                        control = 1;
                        messaggio1 = "Now set to ПОЛНЫЙ and";
                        messaggio2 = "speed up to 130 km/h.";
                        if (currentspeed > 130) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 18) {
                        control = 1;
                        messaggio1 = "Very good!Last,let's";
                        messaggio2 = "try stall recovery.";
                        if (counter > standardtimer) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 19) {
                        control = 1;
                        messaggio1 = "A stall occurs when";
                        messaggio2 = "the airflow detaches...";
                        if (counter > standardtimer) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 20) {
                        control = 1;
                        messaggio1 = "...from the wing and it";
                        messaggio2 = "does not create lift.";
                        if (counter > standardtimer) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 21) {
                        control = 1;
                        messaggio1 = "Slow down below 50 km/h";
                        messaggio2 = "(stall speed for a C172).";
                        // Uses the aircraft's stall speed instead of a fixed number, so the slide
                        // follows the aircraft parameters loaded on this tick.
                        if (currentspeed < stallspeed) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 22) {
                        control = 1;
                        messaggio1 = "To recover from stall";
                        messaggio2 = "set throttle to ПОЛНЫЙ...";
                        if (counter > standardtimer) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 23) {
                        control = 1;
                        messaggio1 = "and bring nose down to";
                        messaggio2 = "increase speed.";
                        if (counter > standardtimer) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 24) {
                        control = 1;
                        messaggio1 = "Very good! This is all";
                        messaggio2 = "you need to know...";
                        if (counter > standardtimer) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 25) {
                        control = 1;
                        messaggio1 = "...to fly a plane in this";
                        messaggio2 = "game! Now practice...";
                        if (counter > standardtimer) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 26) {
                        control = 1;
                        messaggio1 = "...on your own,then press";
                        messaggio2 = "0 when you are done.";
                        if (counter > standardtimer) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    // Advancing past 27 leaves no matching slide. From then on the messages stay
                    // blank and control stays 1, so the lesson becomes open flight until the
                    // end-flight prompt is used.
                    if (slideshow == 27) {
                        control = 1;
                        messaggio1 = "CONGRATULATIONS:";
                        messaggio2 = "МИССИЯ 1 ВЫПОЛНЕНА!";
                        if (counter > standardtimer) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                } // end of gamestatus 11 BASIC PLANE CONTROLS

                // Lesson 2 leaves the plane controllable on every slide. The text slides advance
                // only by timer; the last steps wait for ground contact and then for the plane to
                // stop.
                if (gamestatus == 12) { // intro lesson: landing a plane

                    if (slideshow == 0) {
                        control = 1;
                        messaggio1 = "МИССИЯ 2:";
                        messaggio2 = "LANDING A PLANE";
                        if (counter > standardtimer) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 1) {
                        control = 1;
                        messaggio1 = "To land a plane";
                        messaggio2 = "properly,you must...";
                        if (counter > standardtimer) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 2) {
                        control = 1;
                        messaggio1 = "...pay attention to speed,";
                        messaggio2 = "vertical velocity and...";
                        if (counter > standardtimer) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 3) {
                        control = 1;
                        messaggio1 = "...wind. The approach";
                        messaggio2 = "speed of a Cessna C172...";
                        if (counter > standardtimer) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 4) {
                        control = 1;
                        messaggio1 = "...is roughly 75 km/h.";
                        messaggio2 = "Set throttle as required.";
                        if (counter > standardtimer) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 5) {
                        control = 1;
                        messaggio1 = "Be careful not to stall!";
                        messaggio2 = "";
                        if (counter > standardtimer) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 6) {
                        control = 1;
                        messaggio1 = "";
                        messaggio2 = "";
                        if (counter > standardtimer) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 7) {
                        control = 1;
                        messaggio1 = "The numbers painted at";
                        messaggio2 = "beginning of the...";
                        if (counter > standardtimer) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 8) {
                        control = 1;
                        messaggio1 = "...runways are their";
                        messaggio2 = "headings divided by ten.";
                        if (counter > standardtimer) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 9) {
                        control = 1;
                        messaggio1 = "Look at the stripes";
                        messaggio2 = "beside the centerline:";
                        if (counter > standardtimer) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 9) {
                        control = 1;
                        messaggio1 = "Three strips per side";
                        messaggio2 = "means landing is short.";
                        if (counter > standardtimer) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 10) {
                        control = 1;
                        messaggio1 = "One strip per side";
                        messaggio2 = "means landing is long.";
                        if (counter > standardtimer) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 11) {
                        control = 1;
                        messaggio1 = "You should land in the";
                        messaggio2 = "area with two strips.";
                        if (counter > standardtimer) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 12) {
                        control = 1;
                        messaggio1 = "";
                        messaggio2 = "";
                        if (counter > standardtimer) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 13) {
                        control = 1;
                        messaggio1 = "When you are close to";
                        messaggio2 = "touchdown, pull nose up...";
                        if (counter > standardtimer) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 14) {
                        control = 1;
                        messaggio1 = "...slightly to reduce";
                        messaggio2 = "vertical speed and flare.";
                        if (counter > standardtimer) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 15) {
                        control = 1;
                        messaggio1 = "";
                        messaggio2 = "";
                        if (counter > standardtimer) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 16) {
                        control = 1;
                        messaggio1 = "Now try to bring the plane";
                        messaggio2 = "back on the ground!";
                        if (counter > standardtimer) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 17) {
                        control = 1;
                        messaggio1 = "";
                        messaggio2 = "";
                        // locationz is exactly 0 only after the ground clamp. A crash would
                        // already have moved gamestatus to 99, so reaching this test with 0 means
                        // the landing was accepted.
                        if (locationz == 0) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 18) {
                        control = 1;
                        messaggio1 = "Well done! Now set throttle";
                        messaggio2 = "to IDLE to arrest the plane.";
                        // The plane counts as stopped below 2. Idle throttle on the ground takes
                        // 1.1 times resistenza off each tick, 0.55 for the Cessna.
                        if (currentspeed < 2) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 19) {
                        control = 1;
                        messaggio1 = "CONGRATULATIONS:";
                        messaggio2 = "МИССИЯ 2 ВЫПОЛНЕНА!";
                        if (counter > standardtimer) {
                            slideshow++;
                            counter = 0;
                        }
                    }
                } // end of gamestatus 12 LANDING A PLANE

                // Lesson 3 flies a full circuit from a runway start. Its introduction slides
                // advance on the timer or on any token other than the empty one, and that token is
                // cleared so a single press skips a single slide.
                if (gamestatus == 13) { // intro lesson: landing pattern

                    if (slideshow == 0) {
                        control = 0;
                        // Idle throttle is forced while the introduction plays, so the plane stays
                        // parked on the runway.
                        throttle = 0;
                        messaggio1 = "МИССИЯ 3:";
                        messaggio2 = "LANDING PATTERN";
                        if (counter > standardtimer || gameAction != "ПУСТА") {
                            slideshow++;
                            gameAction = "ПУСТА";
                            counter = 0;
                        }
                    }

                    if (slideshow == 1) {
                        control = 1;
                        throttle = 0; // ТОРМОЖЕНИЕ
                        messaggio1 = "The landing pattern is";
                        messaggio2 = "a sort of racetrack...";
                        if (counter > standardtimer || gameAction != "ПУСТА") {
                            slideshow++;
                            gameAction = "ПУСТА";
                            counter = 0;
                        }
                    }
                    if (slideshow == 2) {
                        control = 0;
                        messaggio1 = "...in the sky over an";
                        messaggio2 = "airport. It is meant to...";
                        if (counter > standardtimer || gameAction != "ПУСТА") {
                            slideshow++;
                            gameAction = "ПУСТА";
                            counter = 0;
                        }
                    }
                    if (slideshow == 3) {
                        control = 0;
                        messaggio1 = "...provide a standard way";
                        messaggio2 = "to manage incoming and...";
                        if (counter > standardtimer || gameAction != "ПУСТА") {
                            slideshow++;
                            gameAction = "ПУСТА";
                            counter = 0;
                        }
                    }
                    if (slideshow == 4) {
                        control = 0;
                        messaggio1 = "...outcoming aircrafts.";
                        messaggio2 = "";
                        if (counter > standardtimer || gameAction != "ПУСТА") {
                            slideshow++;
                            gameAction = "ПУСТА";
                            counter = 0;
                        }
                    }
                    if (slideshow == 5) {
                        control = 0;
                        messaggio1 = "To properly complete this";
                        messaggio2 = "lesson, you must follow...";
                        if (counter > standardtimer || gameAction != "ПУСТА") {
                            slideshow++;
                            gameAction = "ПУСТА";
                            counter = 0;
                        }
                    }
                    if (slideshow == 6) {
                        control = 0;
                        messaggio1 = "...the instructions very";
                        messaggio2 = "accurately. Let's start!";
                        if (counter > standardtimer || gameAction != "ПУСТА") {
                            slideshow++;
                            gameAction = "ПУСТА";
                            counter = 0;
                        }
                    }

                    if (slideshow == 7) {
                        control = 1;
                        messaggio1 = "Set throttle to FULL to";
                        messaggio2 = "gain speed for takeoff.";
                        // A take-off speed of 60 is just above the Cessna's stall speed of 50, the
                        // point where the down key starts raising pitch on the ground.
                        if (currentspeed > 60) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 8) {
                        control = 1;
                        messaggio1 = "Pull back the nose of the";
                        messaggio2 = "aircraft to gain altitude.";
                        // 50 units is 200 m on the HUD, the next slide's 125 units is 500 m, and
                        // 250 units is 1000 m.
                        if (locationz > 50) {
                            slideshow++;
                            counter = 0;
                        }
                    }
                    if (slideshow == 9) {
                        control = 1;
                        messaggio1 = "Keep climbing to 500 m.";
                        messaggio2 = "";
                        if (locationz > 125) {
                            slideshow++;
                            counter = 0;
                        }
                    }
                    if (slideshow == 10) {
                        control = 1;
                        messaggio1 = "Turn left to 270 degrees";
                        messaggio2 = "and climb to 1000 m.";
                        if (heading > 265 && heading < 275 && locationz > 250) {
                            slideshow++;
                            counter = 0;
                        }
                    }
                    if (slideshow == 11) {
                        control = 1;
                        messaggio1 = "This is the CROSSWIND";
                        messaggio2 = "leg.Keep level flight.";
                        // Heading 270 moves the plane toward negative x. The leg ends once it is
                        // more than 1200 units west of the map origin, well clear of the runway
                        // near x = -338.
                        if (locationx < -1200) {
                            slideshow++;
                            counter = 0;
                        }
                    }
                    if (slideshow == 12) {
                        control = 1;
                        messaggio1 = "Turn left to 180 degrees";
                        messaggio2 = "and keep 1000 m.";
                        if (heading > 175 && heading < 185) {
                            slideshow++;
                            counter = 0;
                        }
                    }
                    if (slideshow == 13) {
                        control = 1;
                        messaggio1 = "This is the DOWNWIND";
                        messaggio2 = "leg.Keep level flight.";
                        if (counter > standardtimer) {
                            slideshow++;
                            counter = 0;
                        }
                    }
                    if (slideshow == 14) {
                        control = 1;
                        messaggio1 = "Keep level flight until";
                        messaggio2 = "further instructions.";
                        // Heading 180 moves toward negative y. The downwind leg ends past y =
                        // -2000, south of the runway's near end at -780.
                        if (locationy < -2000) {
                            slideshow++;
                            counter = 0;
                        }
                    }
                    if (slideshow == 15) {
                        control = 1;
                        messaggio1 = "Turn left to 90 degrees";
                        messaggio2 = "and keep 1000 m.";
                        if (heading > 85 && heading < 95) {
                            slideshow++;
                            counter = 0;
                        }
                    }
                    if (slideshow == 16) {
                        control = 1;
                        messaggio1 = "This is the BASE section";
                        messaggio2 = "of the landing pattern.";
                        // Flying east on the base leg brings x back above -900 before the final
                        // turn north.
                        if (locationx > -900) {
                            slideshow++;
                            counter = 0;
                        }
                    }
                    if (slideshow == 17) {
                        control = 1;
                        messaggio1 = "Turn left to 360 degrees";
                        messaggio2 = "and start descent.";
                        // North straddles the 0 and 359 wrap of heading, so the window is written
                        // as two ranges joined by or.
                        if (heading > 340 || heading < 20) {
                            slideshow++;
                            counter = 0;
                        }
                    }
                    if (slideshow == 18) {
                        control = 1;
                        messaggio1 = "Now you are ВКЛ ФИНАЛ,";
                        messaggio2 = "and cleared to land.";
                        if (counter > standardtimer) {
                            slideshow++;
                            counter = 0;
                        }
                    }
                    if (slideshow == 19) {
                        control = 1;
                        messaggio1 = "Align with the runway";
                        messaggio2 = "and land safely.";
                        if (counter > standardtimer) {
                            slideshow++;
                            counter = 0;
                        }
                    }
                    if (slideshow == 20) {
                        control = 1;
                        messaggio1 = "";
                        messaggio2 = "";

                        if (locationz == 0) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 21) {
                        control = 1;
                        messaggio1 = "Well done!Now slow down";
                        messaggio2 = "to a complete arrest.";
                        if (currentspeed < 2) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 22) {
                        control = 1;
                        messaggio1 = "CONGRATULATIONS:";
                        messaggio2 = "МИССИЯ 3 ВЫПОЛНЕНА!";
                        if (counter > standardtimer) {
                            slideshow++;
                            counter = 0;
                        }
                    }
                } // end of gamestatus 13 LANDING PATTERN

                // Lesson 4 teaches inverted flight, a roll and a loop. On several slides the code
                // nudges pitch or bank by 1 degree per tick, so only the axis being taught depends
                // on the player.
                if (gamestatus == 14) { // intro lesson: basic aerobatics

                    if (slideshow == 0) {
                        control = 0;
                        throttle = 1;
                        messaggio1 = "МИССИЯ 4:";
                        messaggio2 = "BASIC AEROBATICS";
                        if (counter > standardtimer || gameAction == "ОГОНЬ") {
                            slideshow++;
                            counter = 0;
                            gameAction = "ПУСТА";
                        }
                    }

                    if (slideshow == 1) {
                        control = 0;
                        messaggio1 = "In this lesson we'll";
                        messaggio2 = "go through some basic...";
                        if (counter > standardtimer || gameAction == "ОГОНЬ") {
                            slideshow++;
                            counter = 0;
                            gameAction = "ПУСТА";
                        }
                    }

                    if (slideshow == 2) {
                        control = 0;
                        messaggio1 = "...aerobatic maneuvers.";
                        messaggio2 = "To complete this lesson...";
                        if (counter > standardtimer || gameAction == "ОГОНЬ") {
                            slideshow++;
                            counter = 0;
                            gameAction = "ПУСТА";
                        }
                    }

                    if (slideshow == 3) {
                        control = 0;
                        messaggio1 = "...you must be extremely";
                        messaggio2 = "accurate. Let's start!";
                        if (counter > standardtimer || gameAction == "ОГОНЬ") {
                            slideshow++;
                            counter = 0;
                            gameAction = "ПУСТА";
                        }
                    }

                    if (slideshow == 4) {
                        control = 0;
                        messaggio1 = "First, we'll try the";
                        messaggio2 = "INVERTED FLIGHT...";
                        if (counter > standardtimer || gameAction == "ОГОНЬ") {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 5) {
                        control = 1;
                        messaggio1 = "Roll 180 degrees left,";
                        messaggio2 = "that is upside-down...";
                        // Each tick moves pitch 1 degree toward zero, holding the nose level while
                        // the player rolls.
                        if (pitch > 1) {
                            pitch -= 1;
                        } // keep zero pitch
                        if (pitch < -1) {
                            pitch += 1;
                        }
                        // Bank is wrapped into -180 to 180 at the start of the flight block, so a
                        // left roll past -180 shows up here as a positive value just under 180.
                        // Example: the Pitts rolling 6 degrees per tick goes -174, -180, -186,
                        // which the wrap turns into 174.
                        if (bank > 165 && bank < 195) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 6) {
                        control = 1;
                        messaggio1 = "Good!Now familiarize with";
                        messaggio2 = "this strange attitude...";
                        if (pitch > 1) {
                            pitch -= 1;
                        } // keep zero pitch
                        if (pitch < -1) {
                            pitch += 1;
                        }
                        // Holds bank between 179 and 181 degrees while the player gets used to
                        // flying upside down.
                        if (bank < 179) {
                            bank += 1;
                        }
                        if (bank > 181) {
                            bank -= 1;
                        }
                        if (counter > standardtimer) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 7) {
                        control = 1;
                        messaggio1 = "Roll left by 180° and";
                        messaggio2 = "achieve level flight...";
                        // Passes once bank is back within 15 degrees of zero and pitch is within
                        // 15 degrees of level.
                        if ((bank > 345 || bank < 15) && pitch < 15 && pitch > -15) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 8) {
                        control = 0;
                        messaggio1 = "Well done.Now let's do";
                        messaggio2 = "a left BARRELL ROLL...";
                        if (pitch > 1) {
                            pitch -= 1;
                        } // keep zero pitch
                        if (pitch < -1) {
                            pitch += 1;
                        }
                        if (bank < -1) {
                            bank += 1;
                        } // zero bank
                        if (bank > 1) {
                            bank -= 1;
                        }
                        // Advances after the normal timer, or earlier on any key once half the
                        // timer has passed. counter times 2 must exceed 50, so a press counts from
                        // counter 26 on.
                        if (counter > standardtimer || (gameAction != "ПУСТА" && counter * 2 > standardtimer)) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 9) {
                        control = 1;
                        messaggio1 = "Roll 360 degrees left,";
                        messaggio2 = "without changing pitch!";
                        // Halfway through the 360-degree roll; this reuses the upside-down window
                        // from slide 5.
                        if (bank > 165 && bank < 195) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 10) {
                        control = 1;
                        messaggio1 = "Keep rolling until";
                        messaggio2 = "the wings are level...";
                        if ((bank > 345 || bank < 15) && pitch < 15 && pitch > -15) {
                            slideshow++;
                            counter = 0;
                            gameAction = "ПУСТА";
                        }
                    }

                    if (slideshow == 11) {
                        control = 0;
                        messaggio1 = "Very good! Now let's try";
                        messaggio2 = "a classic:THE LOOP...";
                        if (pitch > 1) {
                            pitch -= 1;
                        } // keep zero pitch
                        if (pitch < -1) {
                            pitch += 1;
                        }
                        if (bank < -1) {
                            bank += 1;
                        } // zero bank
                        if (bank > 1) {
                            bank -= 1;
                        }
                        if (counter > standardtimer) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 12) {
                        control = 1;
                        messaggio1 = "Pull back on the stick";
                        messaggio2 = "and....keep pulling!";
                        if (bank < -1) {
                            bank += 1;
                        } // keep wings level
                        if (bank > 1) {
                            bank -= 1;
                        }
                        // The loop is tracked by pitch alone, while the lines above hold the wings
                        // level. Pitch above 80 means the nose is near vertical.
                        if (pitch > 80) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 13) {
                        control = 1;
                        messaggio1 = "Good,we've passed the";
                        messaggio2 = "vertical...keep pulling!";
                        if (bank < -1) {
                            bank += 1;
                        } // keep wings level
                        if (bank > 1) {
                            bank -= 1;
                        }
                        if (pitch > 170) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 14) {
                        control = 1;
                        messaggio1 = "Fine.Now we're flying";
                        messaggio2 = "inverted...keep pulling!";
                        if (bank < -1) {
                            bank += 1;
                        } // keep wings level
                        if (bank > 1) {
                            bank -= 1;
                        }
                        // Past 180, pitch wraps to negative, so being over the top of the loop
                        // appears as a pitch between -90 and 0. Example: 178 plus 3 gives 181,
                        // which wraps to -179.
                        if (pitch > -90 && pitch < 0) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 15) {
                        control = 1;
                        messaggio1 = "Very good! Keep pulling";
                        messaggio2 = "another quarter...";
                        if (bank < -1) {
                            bank += 1;
                        } // keep wings level
                        if (bank > 1) {
                            bank -= 1;
                        }
                        if (pitch > -15 && pitch < 15) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 16) {
                        control = 1;
                        messaggio1 = "Excellent! These were";
                        messaggio2 = "just pretty basic...";
                        if (counter > standardtimer) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 17) {
                        control = 1;
                        // Cruise throttle is forced on every tick of this slide, overriding any
                        // throttle key pressed during it.
                        throttle = 1;
                        messaggio1 = "maneuvers.Not every";
                        messaggio2 = "real-life aerobatic...";
                        if (counter > standardtimer) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 18) {
                        control = 1;
                        messaggio1 = "...maneuvre is supported";
                        messaggio2 = "in this game.The other...";
                        if (counter > standardtimer) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 19) {
                        control = 1;
                        messaggio1 = "...supported maneuvres";
                        messaggio2 = "are:the Immellmann,...";
                        if (counter > standardtimer) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 20) {
                        control = 1;
                        messaggio1 = "...split S,outside loop and";
                        messaggio2 = "Schneider turn.Other...";
                        if (counter > standardtimer) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 21) {
                        control = 1;
                        messaggio1 = "...maneuvres may lead to";
                        messaggio2 = "unpredictable results.";
                        if (counter > standardtimer) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 22) {
                        control = 1;
                        messaggio1 = "Now,take some time to";
                        messaggio2 = "practice on your own...";
                        if (counter > standardtimer) {
                            slideshow++;
                            counter = 0;
                        }
                    }

                    if (slideshow == 23) {
                        control = 1;
                        messaggio1 = "";
                        messaggio2 = "";
                        if (counter > standardtimer) {
                            slideshow++;
                            counter = 0;
                        }
                    }
                    if (slideshow == 24) {
                        control = 1;
                        messaggio1 = "";
                        messaggio2 = "";
                        if (counter > standardtimer) {
                            slideshow++;
                            counter = 0;
                        }
                    }
                    if (slideshow == 25) {
                        control = 1;
                        messaggio1 = "";
                        messaggio2 = "";
                        if (counter > standardtimer) {
                            slideshow++;
                            counter = 0;
                        }
                    }
                    if (slideshow == 26) {
                        control = 1;
                        messaggio1 = "Very good.This is";
                        messaggio2 = "enough for now...";
                        if (counter > standardtimer) {
                            slideshow++;
                            counter = 0;
                        }
                    }
                    if (slideshow == 27) {
                        control = 1;
                        messaggio1 = "CONGRATULATIONS:";
                        messaggio2 = "МИССИЯ 4 ВЫПОЛНЕНА!";
                        if (counter > standardtimer) {
                            slideshow++;
                            counter = 0;
                        }
                    }
                } // end of gamestatus 14 BASIC AEROBATICS

                // The flight model for free flight and all lessons. The prompt at 98 and the crash
                // screen at 99 lie outside this range, so the plane freezes while either is shown.
                // Each tick wraps the attitude, steers currentspeed toward a target speed, applies
                // the keys, moves the plane, resolves ground contact, places the chase camera and
                // rebuilds the HUD strings.
                if (gamestatus >= 10 && gamestatus < 90) { // control linear and angular movements

                    // Clearing touchdown whenever the plane is airborne makes the next ground
                    // contact count as a new touchdown.
                    if (locationz > 0) {
                        touchdown = 0;
                    }
                    inverter = 1;
                    // One step of wrapping is enough because bank changes by at most the roll
                    // rate, 6 degrees, per tick.
                    if (bank < -180) {
                        bank += 360;
                    }
                    if (bank > 180) {
                        bank -= 360;
                    }
                    // Beyond 90 degrees of bank either way the plane is upside down, which flips
                    // the pitch controls and the pitch term of the target speed.
                    if (bank > 90) {
                        inverter = -1;
                    }
                    if (bank < -90) {
                        inverter = -1;
                    }
                    if (pitch < -180) {
                        pitch += 360;
                    }
                    if (pitch > 180) {
                        pitch -= 360;
                    }

                    if (throttle == 0) {
                        if (locationz < 1) {
                            // Rolling friction on the ground: with the Cessna's resistenza of 0.5,
                            // speed falls by 0.55 per tick until the clamp below stops it at 0.
                            currentspeed -= 1.1f * resistenza;
                        } // static condition,rolling on the ground (resistance varies with plane model)
                        if (currentspeed < 0) {
                            currentspeed = 0;
                        }
                        if (locationz >= 1) { // we're flying anyway,condition is IDLE
                            targetspeed = idlespeed;
                            // The target falls with climb and with bank. Example: Cessna at idle,
                            // pitch 0, bank 0 gives 70. At bank 60 it gives 70 minus 0.2 times 105
                            // times (1 minus 0.5), which is 59.5. A dive of -20 degrees adds 105
                            // times sin 20, about 36, giving 106.
                            targetspeed = targetspeed - cruisespeed * inverter * (float) Math.sin(Math.toRadians(pitch)) - 0.2f * cruisespeed * (1 - (float) Math.cos(Math.toRadians(bank)));
                            // The band of plus or minus 1 around the target stops the speed from
                            // flipping between the two branches every tick once it has arrived.
                            if (currentspeed > targetspeed + 1) {
                                currentspeed -= resistenza;
                            } // decelerating in level flight or climb
                            if (currentspeed < targetspeed - 1) {
                                currentspeed += gradiente;
                            } // accelerating in dive
                        }
                    } //  end of throttle IDLE

                    if (throttle == 1) { // cruising condition
                        targetspeed = cruisespeed;
                        // Example: Cessna at cruise climbing at pitch 10 gets a target of 105
                        // minus 105 times sin 10, about 86.8. A currentspeed of 105 then loses 0.5
                        // per tick until it is within 1 of that target.
                        targetspeed = targetspeed - cruisespeed * inverter * (float) Math.sin(Math.toRadians(pitch)) - 0.2f * cruisespeed * (1 - (float) Math.cos(Math.toRadians(bank)));
                        if (currentspeed > targetspeed + 1) {
                            currentspeed -= resistenza;
                        } // just like above, both in the air and on the ground,
                        if (currentspeed < targetspeed - 1) {
                            currentspeed += gradiente;
                        } // accelerating or decelerating to reach target speed,but within limits
                    } // end of throttle CRUISE

                    if (throttle == 2) { // full throttle condition
                        targetspeed = maxspeed;
                        targetspeed = targetspeed - cruisespeed * inverter * (float) Math.sin(Math.toRadians(pitch)) - 0.2f * cruisespeed * (1 - (float) Math.cos(Math.toRadians(bank)));
                        if (currentspeed > targetspeed + 1) // decelerating
                        {
                            currentspeed -= resistenza;
                        }
                        if (currentspeed < targetspeed - 1) // accelerating
                        {
                            // Full throttle accelerates 1.4 times faster than the other settings.
                            // Example: the Mustang gains 0.98 per tick toward its target of 426.
                            currentspeed += 1.4f * gradiente;
                        } // this is much faster because we're adding power
                    } // end of throttle FULL

                    overspeed = 0;
                    // Example: Cessna at full throttle diving at -30 has a target of 135 plus
                    // 52.5, which is 187.5. Above 168.75 (135 times 1.25) the limiter takes 2 per
                    // tick off and raises the overspeed warning.
                    if (currentspeed > maxspeed * 1.25f) { // speed limiter above 125% of maxspeed
                        currentspeed -= 2f;
                        overspeed = 1;
                    }
                    // Converts the HUD speed into distance per tick. Example: 105 gives 2.625
                    // world units per tick.
                    speed = currentspeed * 0.025f;

                    // The pose returns to neutral only when no key is held. A held key with no
                    // pose of its own, such as 1 or 7, keeps the last pose.
                    if (gameAction == "ПУСТА") {
                        planenow = 0;
                    } // this activates correct model from set of 5 poses

                    if (control == 1) { // moving the plane only if player is really controlling it

                        // Raising pitch makes vspeed positive below, so this key climbs. On the
                        // ground it raises the nose only above stall speed, which is the take-off
                        // rotation. In the air the change is scaled by the cosine of bank, and a
                        // banked pull also turns the plane.
                        if (gameAction == "ВНИЗ") { // diving or rolling,depending on being on the ground
                            if (locationz < 1 && currentspeed > stallspeed) {
                                pitch += pitchrate;
                            }
                            if (locationz >= 1) {
                                pitch += pitchrate * inverter * (float) Math.cos(Math.toRadians(bank));
                                angle -= turnrate * 0.25f * (float) Math.sin(Math.toRadians(bank));
                            }
                            planenow = 4;
                        }

                        // Lowers pitch with the same bank scaling. Unlike the key above it has no
                        // ground or speed condition.
                        if (gameAction == "ВВЕРХ") {
                            pitch -= pitchrate * inverter * (float) Math.cos(Math.toRadians(bank));
                            angle += turnrate * 0.25f * (float) Math.sin(Math.toRadians(bank));
                            planenow = 3;
                        }

                        // In the air, roll rate is scaled by the cosine of pitch. On the ground
                        // the plane instead turns 1 degree per tick, and only while it is moving.
                        if (gameAction == "ПРАВО") {
                            if (locationz > 0) {
                                bank += rollrate * (float) Math.cos(Math.toRadians(pitch));
                                angle += turnrate * (float) Math.sin(Math.toRadians(pitch));
                            } // turn right
                            if (locationz <= 0 && currentspeed > 0) {
                                angle -= 1;
                            }// if we are on the ground,just rotate
                            planenow = 1; // right model is selected
                        }

                        if (gameAction == "ЛЕВО") {
                            if (locationz > 0) {
                                bank -= rollrate * (float) Math.cos(Math.toRadians(pitch));
                                angle -= turnrate * (float) Math.sin(Math.toRadians(pitch));
                            } // turn left
                            if (locationz <= 0 && currentspeed > 0) {
                                angle += 1;
                            }
                            planenow = 2; // left model is selected
                        }

                        // Keys 1 and 7 step the throttle without wrapping. Fire cycles it instead:
                        // 0 to 1 to 2, then the wrap below turns 3 back into 0.
                        if (gameAction == "1" && throttle < 2) { // throttle up
                            throttle++;
                        }

                        if (gameAction == "7" && throttle > 0) { // throttle down
                            throttle--;
                        }

                        if (gameAction == "ОГОНЬ") { // throttle up also with fire button
                            throttle++;
                        }

                        if (throttle > 2) {
                            throttle = 0;
                        } // throttle rotation

                        // The "0" token comes from key 9 or the GAME_C action. resumestatus
                        // remembers which of 10 to 14 was running, so the prompt's second row can
                        // return to exactly that flight.
                        if (gameAction == "0") { // ask whether to end the flight
                            resumestatus = gamestatus;
                            gamestatus = 98;
                        }
                    } // end of control conditions

                    // The magic keys work only in free flight, not in the lessons.
                    if (gamestatus == 10) {
                        // Steps to the next aircraft. The wrap just below keeps plane in range for
                        // this frame, and the new parameters load at the top of the next tick.
                        if (gameAction == "3") { // magic to another model
                            plane++;
                            magic = 1;
                        }
                        // 125 units is the 500 m the help screen names. Below 2375 the jump stays
                        // within the 2500 cap; the down jump never takes the plane below 125
                        // units.
                        if (gameAction == "*" && locationz < 2375) { // magic up
                            locationz += 125;
                            magic = 1;
                        }
                        if (gameAction == "#" && locationz > 250) { // magic down
                            locationz -= 125;
                            magic = 1;
                        }
                        // The "9" token comes from key 0 or GAME_D. A pitch past vertical means
                        // the plane is flying the reverse way, so yaw turns 180 degrees before
                        // pitch is zeroed to keep the direction of travel.
                        if (gameAction == "9") { // magic attitude recovery
                            if (pitch > 90) {
                                angle += 180;
                            }
                            if (pitch < -90) {
                                angle += 180;
                            }
                            pitch = 0;
                            bank = 0;
                            crash = 0;
                            magic = 1;
                        }
                    }

                    // Wrapping immediately, rather than waiting for the next tick, lets paint draw
                    // a valid aircraft in this frame.
                    if (plane > maxplanes) {
                        plane = 1;
                    }
                    if (bank > rolllimit) {
                        bank = rolllimit;
                    }
                    if (bank < -rolllimit) {
                        bank = -rolllimit;
                    }
                    if (pitch > pitchlimit) {
                        pitch = pitchlimit;
                    }
                    if (pitch < -pitchlimit) {
                        pitch = -pitchlimit;
                    } // limiting ranges

                    // A banked plane turns on its own. Example: the Cessna at bank 30 changes
                    // angle by 2 times 0.5, which is 1 degree per tick, so a 90-degree turn takes
                    // 90 ticks, about 6.3 s. Positive bank lowers angle, which raises heading, so
                    // the plane turns right.
                    angle = angle - turnrate * (float) Math.sin(Math.toRadians(bank));
                    stall = 1; // by default, we're stalled.we must have tiny bit of speed to escape from the stall condition
                    // Warns of an approaching stall in the 5 km/h just above stall speed, 50 to 55
                    // for the Cessna, but only when airborne and not at full throttle. The
                    // vibration repeats on every tick in that band.
                    if (currentspeed > stallspeed && currentspeed < stallspeed + 5 && locationz > 1 && throttle < 2) {
                        dispcanva.vibrate(200); // buffeting indication when too close to stall
                    }
                    if (currentspeed > stallspeed) { // with enough speed,we're not stalled any more
                        stall = 0;
                    }
                    // Manager.playTone takes a note number, a duration in ms and a volume. It
                    // plays on every airborne tick below stall speed.
                    if (currentspeed < stallspeed && locationz > 0) {
                        try {
                            Manager.playTone(100, 100, 50);
                        } catch (MediaException me) {
                        }
                    }

                    // Angle 0 moves toward positive y, which the HUD shows as north. Angle 90
                    // moves toward negative x, shown as heading 270, west. The cosine of pitch
                    // shortens horizontal travel in a climb or dive.
                    locationx = locationx - speed * (float) Math.sin(Math.toRadians(angle)) * (float) Math.cos(Math.toRadians(pitch));
                    locationy = locationy + speed * (float) Math.cos(Math.toRadians(angle)) * (float) Math.cos(Math.toRadians(pitch)); // movement

                    // Climb per tick. With the wings vertical, the cosine of bank removes it
                    // entirely.
                    vspeed = speed * (float) Math.sin(Math.toRadians(pitch)) * (float) Math.cos(Math.toRadians(bank));

                    if (throttle == 0 && currentspeed < cruisespeed) {
                        // Idle below cruise adds a fixed sink. Example: Cessna, 0.005 times (105
                        // minus 50) is 0.275 units, 1.1 m of HUD altitude per tick.
                        vspeed = vspeed - (0.005f * (cruisespeed - stallspeed));
                    }
                    if (throttle == 2 && currentspeed > cruisespeed) {
                        // Full throttle above cruise adds lift in proportion to the excess speed.
                        // Example: the Mustang at 300 gains 0.005 times 50, which is 0.25 units
                        // per tick.
                        vspeed = vspeed + (0.005f * (currentspeed - cruisespeed));
                    }

                    // A stalled plane also drops 1 unit, 4 m of HUD altitude, on every tick. On
                    // the ground this pushes locationz below 0, and the contact check below clamps
                    // it back to 0.
                    locationz = locationz + vspeed - stall * 1.0f;

                    // The map is a 6000-unit square that wraps around. Crossing one edge puts the
                    // plane on the opposite edge at the same other coordinate.
                    if (locationx > 3000) {
                        locationx = -3000;
                    } // wrap around at the edges of the map
                    if (locationx < -3000) {
                        locationx = 3000;
                    }
                    if (locationy > 3000) {
                        locationy = -3000;
                    }
                    if (locationy < -3000) {
                        locationy = 3000;
                    }

                    // shadow is 1 when the plane is right way up. That includes wings within 60
                    // degrees of level, and also pitch past vertical combined with bank past 120,
                    // which puts the wings back up. Landing on a runway needs it, and paint uses
                    // it to draw the ground shadow.
                    shadow = 0;
                    landing = 0;
                    if (bank < 60 && bank > -60 && pitch > -90 && pitch < 90) {
                        shadow = 1;
                    }
                    if (bank < -120 && pitch > 90) {
                        shadow = 1;
                    }
                    if (bank > 120 && pitch > 90) {
                        shadow = 1;
                    }
                    if (bank < -120 && pitch < -90) {
                        shadow = 1;
                    }
                    if (bank > 120 && pitch < -90) {
                        shadow = 1;
                    }

                    // landing is 1 within 45 degrees of level, or when bank and pitch are both
                    // beyond 135 degrees with the same sign.
                    if (bank < 45 && bank > -45 && pitch > -45 && pitch < 45) {
                        landing = 1;
                    }
                    if (bank > 135 && pitch > 135) {
                        landing = 1;
                    }
                    if (bank < -135 && pitch < -135) {
                        landing = 1;
                    }
                    if (bank > 135 && pitch > 135) {
                        landing = 1;
                    }
                    if (bank < -135 && pitch < -135) {
                        landing = 1;
                    }

                    if (locationz <= 0) { // ground contact: crash unless on a runway, upright and below cruise speed
                        locationz = 0;
                        crash = 1;  // default
                        // First runway: x between -370 and -298, y between -780 and 780, so 72
                        // units wide and 1560 long. Contact inside it with shadow 1 and speed
                        // below cruise is a landing. Example: the Cessna must touch down slower
                        // than 105.
                        if ((locationx > -370 && locationx < -298 && locationy > -780 && locationy < 780 && shadow == 1 && (currentspeed < cruisespeed))) {
                            if (pitch > 90) {
                                angle += 180;
                            }
                            if (pitch < -90) {
                                angle += 180;
                            } // flipping the plane
                            pitch = 0;
                            bank = 0;
                            crash = 0;
                        }

                        // Second runway: x between 790 and 850, y between -700 and 740. The same
                        // attitude and speed rules apply.
                        if ((locationx > 790 && locationx < 850 && locationy > -700 && locationy < 740 && shadow == 1 && (currentspeed < cruisespeed))) {
                            if (pitch > 90) {
                                angle += 180;
                            }
                            if (pitch < -90) {
                                angle += 180;
                            } // flipping the plane
                            pitch = 0;
                            bank = 0;
                            crash = 0;
                        }
                    } //  end of crash checking

                    // Touchdown feedback fires once per landing. touchdown stays 1 until the plane
                    // is airborne again.
                    if (crash == 0 && touchdown == 0 && locationz == 0) {
                        dispcanva.vibrate(200);

                        try {
                            if (play2 != null) { // null where the phone cannot play wav sounds
                                play2.start();
                            }
                        } catch (MediaException me) {
                        }

                        touchdown = 1;
                    } // touchdown ok

                    // A crash shakes the phone for 800 ms, plays the crash sound and switches to
                    // the crash screen. The block for 99 later in this same tick already sees the
                    // new status, with counter at 0.
                    if (crash == 1) {
                        dispcanva.vibrate(800);

                        try {
                            if (play1 != null) { // null where the phone cannot play wav sounds
                                play1.start();
                            }
                        } catch (MediaException me) {
                        }

                        counter = 0;
                        gamestatus = 99;
                    } // game over by crashing

                    // 2500 units is 10000 m on the HUD.
                    if (locationz > 2500) {
                        locationz = 2500;
                    } // max altitude

                    // Wind drifts the plane only while airborne, so a parked or rolling plane
                    // stays put. Example: wind 2 from the east (winddir 2, 90 degrees) moves it
                    // 0.3 units per tick toward negative x and leaves y unchanged.
                    if (locationz != 0) {
                        locationx = locationx - 0.15f * wind * (float) Math.sin(Math.toRadians(winddir * 45));
                        locationy = locationy - 0.15f * wind * (float) Math.cos(Math.toRadians(winddir * 45));
                    } // wind

                    // main camera settings
                    cam.setTranslation(locationx, locationy, locationz);
                    cam.setOrientation(angle, 0, 0, 1);
                    cam.postRotate(bank, 0, 1, 0);
                    cam.postRotate(90 + pitch, 1, 0, 0);
                    // In flight the camera rises 30 plus distance units above the plane's
                    // position, more than the 20 used in the menus. Example: a 240 px screen gives
                    // 38.
                    cam.translate(20 * (float) Math.sin(Math.toRadians(angle)) * (float) Math.cos(Math.toRadians(pitch)), 20 * speed * (float) Math.cos(Math.toRadians(angle)) * (float) Math.cos(Math.toRadians(pitch)), 30 + distance);
                    cam.postRotate(-15, 1, 0, 0);// end of camera settings

                    speedi = (int) currentspeed;
                    // Example: locationz 500 is shown as 2000 m, matching the start-position
                    // labels.
                    altitudei = (int) (locationz * 4);
                    speedstr = "" + speedi + "km/h";
                    altitudestr = "" + altitudei + "m";
                    // One step of wrapping is enough: angle moves a few degrees per tick, or 180
                    // at most on a flip.
                    if (angle > 360) {
                        angle -= 360;
                    }
                    if (angle < 0) {
                        angle += 360;
                    }
                    // Example: angle 90 gives heading 270, west. Angle 0 gives 360, which the
                    // check below turns into 0.
                    heading = 360 - (int) angle;
                    // A pitch past vertical reverses the direction of travel, so the displayed
                    // heading turns by 180 degrees to follow.
                    if (pitch > 90) {
                        heading += 180;
                    }
                    if (pitch < -90) {
                        heading += 180;
                    }
                    if (heading > 360) {
                        heading -= 360;
                    }
                    if (heading < 0) {
                        heading += 360;
                    }

                    if (heading == 360) {
                        heading = 0;
                    }
                    headstr = "" + heading + "°";
                    // Pads the heading to three digits: 45 becomes "045°" and 5 becomes "005°".
                    if (heading < 100) {
                        headstr = "0" + heading + "°";
                    }
                    if (heading < 10) {
                        headstr = "00" + heading + "°";
                    }

                    if (throttle == 0) {
                        throttlestr = "ТОРМОЖЕНИЕ";
                    }
                    if (throttle == 1) {
                        throttlestr = "CRUISE";
                    }
                    if (throttle == 2) {
                        throttlestr = "ПОЛНЫЙ";
                    }

                } // end of flight control

                // End-flight prompt. The flight model is paused while it shows, and the highlight
                // wraps between the two rows. select is not reset on entry, so a value left over
                // from a menu such as 4 wraps to 0 on the first tick and highlights the first row.
                if (gamestatus == 98) { // menu 98: end flight?

                    if (gameAction == "ВВЕРХ") {
                        select--;
                    }  // browse menu
                    if (gameAction == "ВНИЗ") {
                        select++;
                    }
                    if (select > 1) {
                        select = 0;
                    }
                    if (select < 0) {
                        select = 1;
                    }

                    if (select == 0 && gameAction == "ОГОНЬ") { // back to menu
                        // The first row returns to the splash screen, with intro and introspeed
                        // left as they were. The splash block then moves intro toward 0 and waits
                        // for fire.
                        gamestatus = 0;
                    }
                    if (select == 1 && gameAction == "ОГОНЬ") { // resume flight
                        // Restores the lesson or free flight that opened the prompt, with its
                        // state unchanged.
                        gamestatus = resumestatus;
                    }
                } // end of gamestatus 98

                // Crash screen. It returns to the splash on fire or after 101 ticks, about 7 s,
                // resetting attitude and the warning flags. An introspeed of 8 makes the splash
                // slide in at half the normal rate, about 19 ticks.
                if (gamestatus == 99) { // crash screen

                    if (gameAction == "ОГОНЬ") { // back to menu
                        stall = 0;
                        overspeed = 0;
                        intro = 150;
                        introspeed = 8;
                        colorblink = 0;
                        select = 0;
                        maxselect = 5;
                        crash = 0;
                        counter = 0;
                        bank = 0;
                        pitch = 0;
                        gamestatus = 0;
                    }

                    if (counter > 100) {
                        stall = 0;
                        overspeed = 0;
                        intro = 150;
                        introspeed = 8;
                        colorblink = 0;
                        select = 0;
                        maxselect = 5;
                        pitch = 0;
                        crash = 0;
                        counter = 0;
                        bank = 0;
                        gamestatus = 0;
                    }
                } // end of gamestatus 99

                // counter advances on every tick in every state. The lessons and the crash screen
                // use it as their timer and reset it themselves.
                counter++;
                // colorblink runs 0 to 6 and back, a 7-tick cycle of about half a second for the
                // menu highlight.
                colorblink++;
                if (colorblink > 6) {
                    colorblink = 0;
                }
                // Once a magic key sets magic to 1, this advances it by one per tick. paint draws
                // sparkle frames for values 2 to 8 and nothing after that, until the next magic
                // key restarts it.
                if (magic > 0) {
                    magic++;
                }
                repaint();
                // The loop's period is this sleep plus the time spent in the tick, so every
                // per-tick rate in the flight model runs slower on slower phones.
                Thread.sleep(70); // end of main cycle (70 ms)
            } catch (InterruptedException | IllegalThreadStateException e) {
                // Interruption, or an IllegalThreadStateException raised during a tick, ends the
                // loop, and the game thread stops.
                return; // end of main thread
            }
        }
    } // end of RUN

    /**
     * Renders the 3D world through the camera run placed, then draws the 2D layer for the current
     * gamestatus on top. Menus and text come first; in flight, the shadow, the plane and its pose
     * overlays, the HUD and messages; the prompt and crash screen last.
     */
    public void paint(Graphics g) { // PAINT image on canvas
        font = g.getFont();
        fonth = font.getHeight();
        bottomtextoffset = -6 - fonth; // heading and throttle text: above their icons at the bottom
        // bindTarget and releaseTarget must enclose the 3D render. Releasing before any 2D drawing
        // hands the Graphics back for the overlay calls below.
        Graphics3D g3d = Graphics3D.getInstance();
        g3d.bindTarget(g);
        g3d.render(world);
        g3d.releaseTarget();

        if (gamestatus == 0) {
            // The splash enters from the left as intro shrinks, because x = -intro. The fire hint
            // image enters from the right, anchored at width + intro.
            g.drawImage(splash, 0 - intro, 5, Graphics.TOP | Graphics.LEFT);
            g.drawImage(splashfire, width + intro, height - 10, Graphics.TOP | Graphics.RIGHT);
        }

        if (gamestatus == 1) {
            g.drawImage(splashmenu, 0 - intro, 5, Graphics.TOP | Graphics.LEFT);
            // Each menu label is drawn twice: in black offset by one pixel down and right as a
            // shadow, then in the pale default colour or the blinking colour.
            g.setColor(0, 0, 0);
            g.drawString("НОВЫЙ ПОЛЕТ", 6, 39 + fonth, Graphics.TOP | Graphics.LEFT);
            g.setColor(240, 240, 144);
            // The selected row fades red to yellow and back across the seven colorblink steps.
            // Unselected rows keep the default colour set just before.
            if (select == 0) {
                if (colorblink == 0) {
                    g.setColor(255, 0, 10);
                }
                if (colorblink == 1) {
                    g.setColor(255, 100, 10);
                }
                if (colorblink == 2) {
                    g.setColor(255, 180, 10);
                }
                if (colorblink == 3) {
                    g.setColor(255, 255, 10);
                }
                if (colorblink == 4) {
                    g.setColor(255, 180, 10);
                }
                if (colorblink == 5) {
                    g.setColor(255, 100, 10);
                }
                if (colorblink == 6) {
                    g.setColor(255, 0, 10);
                }
            }
            g.drawString("НОВЫЙ ПОЛЕТ", 5, 38 + fonth, Graphics.TOP | Graphics.LEFT);
            g.setColor(0, 0, 0);
            g.drawString("ВОЗДУШНАЯ МИССИЯ", 6, 39 + 2 * fonth, Graphics.TOP | Graphics.LEFT);
            g.setColor(240, 240, 144);
            if (select == 1) {
                if (colorblink == 0) {
                    g.setColor(255, 0, 10);
                }
                if (colorblink == 1) {
                    g.setColor(255, 100, 10);
                }
                if (colorblink == 2) {
                    g.setColor(255, 180, 10);
                }
                if (colorblink == 3) {
                    g.setColor(255, 255, 10);
                }
                if (colorblink == 4) {
                    g.setColor(255, 180, 10);
                }
                if (colorblink == 5) {
                    g.setColor(255, 100, 10);
                }
                if (colorblink == 6) {
                    g.setColor(255, 0, 10);
                }
            }
            g.drawString("ВОЗДУШНАЯ МИССИЯ", 5, 38 + 2 * fonth, Graphics.TOP | Graphics.LEFT);
            g.setColor(0, 0, 0);
            g.drawString("УПРАВЛЕНИЕ В ИГРЕ", 6, 39 + 3 * fonth, Graphics.TOP | Graphics.LEFT);
            g.setColor(240, 240, 144);
            if (select == 2) {
                if (colorblink == 0) {
                    g.setColor(255, 0, 10);
                }
                if (colorblink == 1) {
                    g.setColor(255, 100, 10);
                }
                if (colorblink == 2) {
                    g.setColor(255, 180, 10);
                }
                if (colorblink == 3) {
                    g.setColor(255, 255, 10);
                }
                if (colorblink == 4) {
                    g.setColor(255, 180, 10);
                }
                if (colorblink == 5) {
                    g.setColor(255, 100, 10);
                }
                if (colorblink == 6) {
                    g.setColor(255, 0, 10);
                }
            }
            g.drawString("УПРАВЛЕНИЕ В ИГРЕ", 5, 38 + 3 * fonth, Graphics.TOP | Graphics.LEFT);
            g.setColor(0, 0, 0);
            g.drawString("АВТОРЫ", 6, 39 + 4 * fonth, Graphics.TOP | Graphics.LEFT);
            g.setColor(240, 240, 144);
            if (select == 3) {
                if (colorblink == 0) {
                    g.setColor(255, 0, 10);
                }
                if (colorblink == 1) {
                    g.setColor(255, 100, 10);
                }
                if (colorblink == 2) {
                    g.setColor(255, 180, 10);
                }
                if (colorblink == 3) {
                    g.setColor(255, 255, 10);
                }
                if (colorblink == 4) {
                    g.setColor(255, 180, 10);
                }
                if (colorblink == 5) {
                    g.setColor(255, 100, 10);
                }
                if (colorblink == 6) {
                    g.setColor(255, 0, 10);
                }
            }
            g.drawString("АВТОРЫ", 5, 38 + 4 * fonth, Graphics.TOP | Graphics.LEFT);
            g.setColor(0, 0, 0);
            g.drawString("ВЫХОД", 6, 39 + 5 * fonth, Graphics.TOP | Graphics.LEFT);
            g.setColor(240, 240, 144);
            if (select == 4) {
                if (colorblink == 0) {
                    g.setColor(255, 0, 10);
                }
                if (colorblink == 1) {
                    g.setColor(255, 100, 10);
                }
                if (colorblink == 2) {
                    g.setColor(255, 180, 10);
                }
                if (colorblink == 3) {
                    g.setColor(255, 255, 10);
                }
                if (colorblink == 4) {
                    g.setColor(255, 180, 10);
                }
                if (colorblink == 5) {
                    g.setColor(255, 100, 10);
                }
                if (colorblink == 6) {
                    g.setColor(255, 0, 10);
                }
            }
            g.drawString("ВЫХОД", 5, 38 + 5 * fonth, Graphics.TOP | Graphics.LEFT);
            g.drawImage(splashselect, width + intro, height - 6, Graphics.TOP | Graphics.RIGHT);
        }

        // The option labels here are the strings run rebuilds on every tick from plane, pos, wind
        // and winddir, so a change shows on the next frame.
        if (gamestatus == 2) { // menu 2 HUD for FREE FLIGHT
            g.drawImage(splashnew, 0 - intro, 5, Graphics.TOP | Graphics.LEFT);
            g.setColor(0, 0, 0);
            g.drawString("Plane: " + aircraftname, 6, 39 + fonth, Graphics.TOP | Graphics.LEFT);
            g.setColor(240, 240, 144);
            if (select == 0) {
                if (colorblink == 0) {
                    g.setColor(255, 0, 10);
                }
                if (colorblink == 1) {
                    g.setColor(255, 100, 10);
                }
                if (colorblink == 2) {
                    g.setColor(255, 180, 10);
                }
                if (colorblink == 3) {
                    g.setColor(255, 255, 10);
                }
                if (colorblink == 4) {
                    g.setColor(255, 180, 10);
                }
                if (colorblink == 5) {
                    g.setColor(255, 100, 10);
                }
                if (colorblink == 6) {
                    g.setColor(255, 0, 10);
                }
            }
            g.drawString("Plane: " + aircraftname, 5, 38 + fonth, Graphics.TOP | Graphics.LEFT);
            g.setColor(0, 0, 0);
            g.drawString("Position: " + positionstring, 6, 39 + 2 * fonth, Graphics.TOP | Graphics.LEFT);
            g.setColor(240, 240, 144);
            if (select == 1) {
                if (colorblink == 0) {
                    g.setColor(255, 0, 10);
                }
                if (colorblink == 1) {
                    g.setColor(255, 100, 10);
                }
                if (colorblink == 2) {
                    g.setColor(255, 180, 10);
                }
                if (colorblink == 3) {
                    g.setColor(255, 255, 10);
                }
                if (colorblink == 4) {
                    g.setColor(255, 180, 10);
                }
                if (colorblink == 5) {
                    g.setColor(255, 100, 10);
                }
                if (colorblink == 6) {
                    g.setColor(255, 0, 10);
                }
            }
            g.drawString("Position: " + positionstring, 5, 38 + 2 * fonth, Graphics.TOP | Graphics.LEFT);
            g.setColor(0, 0, 0);
            g.drawString("Wind: " + windstring, 6, 39 + 3 * fonth, Graphics.TOP | Graphics.LEFT);
            g.setColor(240, 240, 144);
            if (select == 2) {
                if (colorblink == 0) {
                    g.setColor(255, 0, 10);
                }
                if (colorblink == 1) {
                    g.setColor(255, 100, 10);
                }
                if (colorblink == 2) {
                    g.setColor(255, 180, 10);
                }
                if (colorblink == 3) {
                    g.setColor(255, 255, 10);
                }
                if (colorblink == 4) {
                    g.setColor(255, 180, 10);
                }
                if (colorblink == 5) {
                    g.setColor(255, 100, 10);
                }
                if (colorblink == 6) {
                    g.setColor(255, 0, 10);
                }
            }
            g.drawString("Wind: " + windstring, 5, 38 + 3 * fonth, Graphics.TOP | Graphics.LEFT);
            g.setColor(0, 0, 0);
            g.drawString("Wind from: " + winddirstring, 6, 39 + 4 * fonth, Graphics.TOP | Graphics.LEFT);
            g.setColor(240, 240, 144);
            if (select == 3) {
                if (colorblink == 0) {
                    g.setColor(255, 0, 10);
                }
                if (colorblink == 1) {
                    g.setColor(255, 100, 10);
                }
                if (colorblink == 2) {
                    g.setColor(255, 180, 10);
                }
                if (colorblink == 3) {
                    g.setColor(255, 255, 10);
                }
                if (colorblink == 4) {
                    g.setColor(255, 180, 10);
                }
                if (colorblink == 5) {
                    g.setColor(255, 100, 10);
                }
                if (colorblink == 6) {
                    g.setColor(255, 0, 10);
                }
            }
            g.drawString("Wind from: " + winddirstring, 5, 38 + 4 * fonth, Graphics.TOP | Graphics.LEFT);
            g.setColor(0, 0, 0);
            g.drawString("СТАРТ FLIGHT", 6, 39 + 5 * fonth, Graphics.TOP | Graphics.LEFT);
            g.setColor(240, 240, 144);
            if (select == 4) {
                if (colorblink == 0) {
                    g.setColor(255, 0, 10);
                }
                if (colorblink == 1) {
                    g.setColor(255, 100, 10);
                }
                if (colorblink == 2) {
                    g.setColor(255, 180, 10);
                }
                if (colorblink == 3) {
                    g.setColor(255, 255, 10);
                }
                if (colorblink == 4) {
                    g.setColor(255, 180, 10);
                }
                if (colorblink == 5) {
                    g.setColor(255, 100, 10);
                }
                if (colorblink == 6) {
                    g.setColor(255, 0, 10);
                }
            }
            g.drawString("СТАРТ FLIGHT", 5, 38 + 5 * fonth, Graphics.TOP | Graphics.LEFT);
            g.drawImage(splashselect, width + intro, height - 6, Graphics.TOP | Graphics.RIGHT);
        }

        if (gamestatus == 3) {
            g.drawImage(splashlessons, 0 - intro, 5, Graphics.TOP | Graphics.LEFT);
            g.setColor(0, 0, 0);
            g.drawString("1.BASIC CONTROLS", 6, 39 + fonth, Graphics.TOP | Graphics.LEFT);
            g.setColor(240, 240, 144);
            if (select == 0) {
                if (colorblink == 0) {
                    g.setColor(255, 0, 10);
                }
                if (colorblink == 1) {
                    g.setColor(255, 100, 10);
                }
                if (colorblink == 2) {
                    g.setColor(255, 180, 10);
                }
                if (colorblink == 3) {
                    g.setColor(255, 255, 10);
                }
                if (colorblink == 4) {
                    g.setColor(255, 180, 10);
                }
                if (colorblink == 5) {
                    g.setColor(255, 100, 10);
                }
                if (colorblink == 6) {
                    g.setColor(255, 0, 10);
                }
            }
            g.drawString("1.BASIC CONTROLS", 5, 38 + fonth, Graphics.TOP | Graphics.LEFT);
            g.setColor(0, 0, 0);
            g.drawString("2.LANDING A PLANE", 6, 39 + 2 * fonth, Graphics.TOP | Graphics.LEFT);
            g.setColor(240, 240, 144);
            if (select == 1) {
                if (colorblink == 0) {
                    g.setColor(255, 0, 10);
                }
                if (colorblink == 1) {
                    g.setColor(255, 100, 10);
                }
                if (colorblink == 2) {
                    g.setColor(255, 180, 10);
                }
                if (colorblink == 3) {
                    g.setColor(255, 255, 10);
                }
                if (colorblink == 4) {
                    g.setColor(255, 180, 10);
                }
                if (colorblink == 5) {
                    g.setColor(255, 100, 10);
                }
                if (colorblink == 6) {
                    g.setColor(255, 0, 10);
                }
            }
            g.drawString("2.LANDING A PLANE", 5, 38 + 2 * fonth, Graphics.TOP | Graphics.LEFT);
            g.setColor(0, 0, 0);
            g.drawString("3.LANDING PATTERN", 6, 39 + 3 * fonth, Graphics.TOP | Graphics.LEFT);
            g.setColor(240, 240, 144);
            if (select == 2) {
                if (colorblink == 0) {
                    g.setColor(255, 0, 10);
                }
                if (colorblink == 1) {
                    g.setColor(255, 100, 10);
                }
                if (colorblink == 2) {
                    g.setColor(255, 180, 10);
                }
                if (colorblink == 3) {
                    g.setColor(255, 255, 10);
                }
                if (colorblink == 4) {
                    g.setColor(255, 180, 10);
                }
                if (colorblink == 5) {
                    g.setColor(255, 100, 10);
                }
                if (colorblink == 6) {
                    g.setColor(255, 0, 10);
                }
            }
            g.drawString("3.LANDING PATTERN", 5, 38 + 3 * fonth, Graphics.TOP | Graphics.LEFT);
            g.setColor(0, 0, 0);
            g.drawString("4.BASIC AEROBATICS", 6, 39 + 4 * fonth, Graphics.TOP | Graphics.LEFT);
            g.setColor(240, 240, 144);
            if (select == 3) {
                if (colorblink == 0) {
                    g.setColor(255, 0, 10);
                }
                if (colorblink == 1) {
                    g.setColor(255, 100, 10);
                }
                if (colorblink == 2) {
                    g.setColor(255, 180, 10);
                }
                if (colorblink == 3) {
                    g.setColor(255, 255, 10);
                }
                if (colorblink == 4) {
                    g.setColor(255, 180, 10);
                }
                if (colorblink == 5) {
                    g.setColor(255, 100, 10);
                }
                if (colorblink == 6) {
                    g.setColor(255, 0, 10);
                }
            }
            g.drawString("4.BASIC AEROBATICS", 5, 38 + 4 * fonth, Graphics.TOP | Graphics.LEFT);
            g.setColor(0, 0, 0);
            g.drawString("НАЗАД В МЕНЮ", 6, 39 + 5 * fonth, Graphics.TOP | Graphics.LEFT);
            g.setColor(240, 240, 144);
            if (select == 4) {
                if (colorblink == 0) {
                    g.setColor(255, 0, 10);
                }
                if (colorblink == 1) {
                    g.setColor(255, 100, 10);
                }
                if (colorblink == 2) {
                    g.setColor(255, 180, 10);
                }
                if (colorblink == 3) {
                    g.setColor(255, 255, 10);
                }
                if (colorblink == 4) {
                    g.setColor(255, 180, 10);
                }
                if (colorblink == 5) {
                    g.setColor(255, 100, 10);
                }
                if (colorblink == 6) {
                    g.setColor(255, 0, 10);
                }
            }
            g.drawString("НАЗАД В МЕНЮ", 5, 38 + 5 * fonth, Graphics.TOP | Graphics.LEFT);
            g.drawImage(splashselect, width + intro, height - 6, Graphics.TOP | Graphics.RIGHT);
        }

        if (gamestatus == 4) {
            g.drawImage(splashchallenges, 0 - intro, 5, Graphics.TOP | Graphics.LEFT);
            g.setColor(0, 0, 0);
            g.drawString("1.PRECISION LANDING", 6, 39 + fonth, Graphics.TOP | Graphics.LEFT);
            g.setColor(240, 240, 144);
            if (select == 0) {
                if (colorblink == 0) {
                    g.setColor(255, 0, 10);
                }
                if (colorblink == 1) {
                    g.setColor(255, 100, 10);
                }
                if (colorblink == 2) {
                    g.setColor(255, 180, 10);
                }
                if (colorblink == 3) {
                    g.setColor(255, 255, 10);
                }
                if (colorblink == 4) {
                    g.setColor(255, 180, 10);
                }
                if (colorblink == 5) {
                    g.setColor(255, 100, 10);
                }
                if (colorblink == 6) {
                    g.setColor(255, 0, 10);
                }
            }
            g.drawString("1.PRECISION LANDING", 5, 38 + fonth, Graphics.TOP | Graphics.LEFT);
            g.setColor(0, 0, 0);
            g.drawString("2.PITTS AEROBATICS", 6, 39 + 2 * fonth, Graphics.TOP | Graphics.LEFT);
            g.setColor(240, 240, 144);
            if (select == 1) {
                if (colorblink == 0) {
                    g.setColor(255, 0, 10);
                }
                if (colorblink == 1) {
                    g.setColor(255, 100, 10);
                }
                if (colorblink == 2) {
                    g.setColor(255, 180, 10);
                }
                if (colorblink == 3) {
                    g.setColor(255, 255, 10);
                }
                if (colorblink == 4) {
                    g.setColor(255, 180, 10);
                }
                if (colorblink == 5) {
                    g.setColor(255, 100, 10);
                }
                if (colorblink == 6) {
                    g.setColor(255, 0, 10);
                }
            }
            g.drawString("2.PITTS AEROBATICS", 5, 38 + 2 * fonth, Graphics.TOP | Graphics.LEFT);
            g.setColor(0, 0, 0);
            g.drawString("3.MUSTANG RACE", 6, 39 + 3 * fonth, Graphics.TOP | Graphics.LEFT);
            g.setColor(240, 240, 144);
            if (select == 2) {
                if (colorblink == 0) {
                    g.setColor(255, 0, 10);
                }
                if (colorblink == 1) {
                    g.setColor(255, 100, 10);
                }
                if (colorblink == 2) {
                    g.setColor(255, 180, 10);
                }
                if (colorblink == 3) {
                    g.setColor(255, 255, 10);
                }
                if (colorblink == 4) {
                    g.setColor(255, 180, 10);
                }
                if (colorblink == 5) {
                    g.setColor(255, 100, 10);
                }
                if (colorblink == 6) {
                    g.setColor(255, 0, 10);
                }
            }
            g.drawString("3.MUSTANG RACE", 5, 38 + 3 * fonth, Graphics.TOP | Graphics.LEFT);
            g.setColor(0, 0, 0);
            g.drawString("4.THUNDERBIRDS SHOW", 6, 39 + 4 * fonth, Graphics.TOP | Graphics.LEFT);
            g.setColor(240, 240, 144);
            if (select == 3) {
                if (colorblink == 0) {
                    g.setColor(255, 0, 10);
                }
                if (colorblink == 1) {
                    g.setColor(255, 100, 10);
                }
                if (colorblink == 2) {
                    g.setColor(255, 180, 10);
                }
                if (colorblink == 3) {
                    g.setColor(255, 255, 10);
                }
                if (colorblink == 4) {
                    g.setColor(255, 180, 10);
                }
                if (colorblink == 5) {
                    g.setColor(255, 100, 10);
                }
                if (colorblink == 6) {
                    g.setColor(255, 0, 10);
                }
            }
            g.drawString("4.THUNDERBIRDS SHOW", 5, 38 + 4 * fonth, Graphics.TOP | Graphics.LEFT);
            g.setColor(0, 0, 0);
            g.drawString("НАЗАД В МЕНЮ", 6, 39 + 5 * fonth, Graphics.TOP | Graphics.LEFT);
            g.setColor(240, 240, 144);
            if (select == 4) {
                if (colorblink == 0) {
                    g.setColor(255, 0, 10);
                }
                if (colorblink == 1) {
                    g.setColor(255, 100, 10);
                }
                if (colorblink == 2) {
                    g.setColor(255, 180, 10);
                }
                if (colorblink == 3) {
                    g.setColor(255, 255, 10);
                }
                if (colorblink == 4) {
                    g.setColor(255, 180, 10);
                }
                if (colorblink == 5) {
                    g.setColor(255, 100, 10);
                }
                if (colorblink == 6) {
                    g.setColor(255, 0, 10);
                }
            }
            g.drawString("НАЗАД В МЕНЮ", 5, 38 + 5 * fonth, Graphics.TOP | Graphics.LEFT);
            g.drawImage(splashselect, width + intro, height - 6, Graphics.TOP | Graphics.RIGHT);
        }
        // Help slides use the same shadowed text layout. The fire hint slides in and out at the
        // lower right as intro changes.
        if (gamestatus == 8) {
            g.drawImage(splash, 0 - intro, 5, Graphics.TOP | Graphics.LEFT);

            if (slideshow == 0) {
                g.setColor(0, 0, 0);
                g.drawString("Here is the complete list", 6, 39 + fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(240, 240, 144);
                g.drawString("Here is the complete list", 5, 38 + fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(0, 0, 0);
                g.drawString("of controls for Freeflight.", 6, 39 + 2 * fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(240, 240, 144);
                g.drawString("of controls for Freeflight.", 5, 38 + 2 * fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(0, 0, 0);
                g.drawString("Please note that some", 6, 39 + 3 * fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(240, 240, 144);
                g.drawString("Please note that some", 5, 38 + 3 * fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(0, 0, 0);
                g.drawString("keys are disabled during", 6, 39 + 4 * fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(240, 240, 144);
                g.drawString("keys are disabled during", 5, 38 + 4 * fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(0, 0, 0);
                g.drawString("flight lessons.", 6, 39 + 5 * fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(240, 240, 144);
                g.drawString("flight lessons.", 5, 38 + 5 * fonth, Graphics.TOP | Graphics.LEFT);
            } // end of slideshow 0

            if (slideshow == 1) {
                g.setColor(0, 0, 0);
                g.drawString("BASIC CONTROLS:", 6, 39 + fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(240, 240, 144);
                g.drawString("BASIC CONTROLS:", 5, 38 + fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(0, 0, 0);
                g.drawString("4/6 ailerons left/right", 6, 39 + 2 * fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(240, 240, 144);
                g.drawString("4/6 ailerons left/right", 5, 38 + 2 * fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(0, 0, 0);
                g.drawString("2/8 stabilizer up/down", 6, 39 + 3 * fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(240, 240, 144);
                g.drawString("2/8 stabilizer up/down", 5, 38 + 3 * fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(0, 0, 0);
                g.drawString("1/5/7 throttle settings", 6, 39 + 4 * fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(240, 240, 144);
                g.drawString("1/5/7 throttle settings", 5, 38 + 4 * fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(0, 0, 0);
                g.drawString("9 exits to main menu", 6, 39 + 5 * fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(240, 240, 144);
                g.drawString("9 exits to main menu", 5, 38 + 5 * fonth, Graphics.TOP | Graphics.LEFT);
            } // end of slideshow 1

            if (slideshow == 2) {
                g.setColor(0, 0, 0);
                g.drawString("OTHER CONTROLS:", 6, 39 + fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(240, 240, 144);
                g.drawString("OTHER CONTROLS:", 5, 38 + fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(0, 0, 0);
                g.drawString("3 change aircraft", 6, 39 + 2 * fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(240, 240, 144);
                g.drawString("3 change aircraft", 5, 38 + 2 * fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(0, 0, 0);
                g.drawString("0 attitude recovery", 6, 39 + 3 * fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(240, 240, 144);
                g.drawString("0 attitude recovery", 5, 38 + 3 * fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(0, 0, 0);
                g.drawString("* altitude +500 m", 6, 39 + 4 * fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(240, 240, 144);
                g.drawString("* altitude +500 m", 5, 38 + 4 * fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(0, 0, 0);
                g.drawString("# altitude -500 m", 6, 39 + 5 * fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(240, 240, 144);
                g.drawString("# altitude -500 m", 5, 38 + 5 * fonth, Graphics.TOP | Graphics.LEFT);
            } // end of slideshow 2

            if (slideshow == 3) {
                g.setColor(0, 0, 0);
                g.drawString("Flaps,gear and rudder", 6, 39 + fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(240, 240, 144);
                g.drawString("Flaps,gear and rudder", 5, 38 + fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(0, 0, 0);
                g.drawString("controls are not simulated", 6, 39 + 2 * fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(240, 240, 144);
                g.drawString("controls are not simulated", 5, 38 + 2 * fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(0, 0, 0);
                g.drawString("in this game.", 6, 39 + 3 * fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(240, 240, 144);
                g.drawString("in this game.", 5, 38 + 3 * fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(0, 0, 0);
                g.drawString("Set to ТОРМО-Е while on", 6, 39 + 4 * fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(240, 240, 144);
                g.drawString("Set to ТОРМО-Е while on", 5, 38 + 4 * fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(0, 0, 0);
                g.drawString("a runway to brake.", 6, 39 + 5 * fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(240, 240, 144);
                g.drawString("a runway to brake.", 5, 38 + 5 * fonth, Graphics.TOP | Graphics.LEFT);
            } // end of slideshow 3
            g.drawImage(splashfire, width + intro, height - 6, Graphics.TOP | Graphics.RIGHT);
        }

        // Credits slides; the fire hint is drawn as on the help screen.
        if (gamestatus == 9) {
            g.drawImage(splash, 0 - intro, 5, Graphics.TOP | Graphics.LEFT);

            if (slideshow == 0) {
                g.setColor(0, 0, 0);
                g.drawString("Фрииflight is a мидлет that", 6, 39 + fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(240, 240, 144);
                g.drawString("Фрииflight is a мидлет that", 5, 38 + fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(0, 0, 0);
                g.drawString("tries to bring the fun and", 6, 39 + 2 * fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(240, 240, 144);
                g.drawString("tries to bring the fun and", 5, 38 + 2 * fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(0, 0, 0);
                g.drawString("the emotion of a flight", 6, 39 + 3 * fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(240, 240, 144);
                g.drawString("the emotion of a flight", 5, 38 + 3 * fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(0, 0, 0);
                g.drawString("симулятор на Java 2ME", 6, 39 + 4 * fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(240, 240, 144);
                g.drawString("симулятор на Java 2ME", 5, 38 + 4 * fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(0, 0, 0);
                g.drawString("в 3D для  мобильного тела.", 6, 39 + 5 * fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(240, 240, 144);
                g.drawString("в 3D для  мобильного тела.", 5, 38 + 5 * fonth, Graphics.TOP | Graphics.LEFT);
            } // end of slideshow 0

            if (slideshow == 1) {
                g.setColor(0, 0, 0);
                g.drawString("As Freeflight is about the", 6, 39 + fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(240, 240, 144);
                g.drawString("As Freeflight is about the", 5, 38 + fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(0, 0, 0);
                g.drawString("fun of flying, there is no", 6, 39 + 2 * fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(240, 240, 144);
                g.drawString("fun of flying, there is no", 5, 38 + 2 * fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(0, 0, 0);
                g.drawString("specific target. Take the", 6, 39 + 3 * fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(240, 240, 144);
                g.drawString("specific target. Take the", 5, 38 + 3 * fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(0, 0, 0);
                g.drawString("lessons and learn the", 6, 39 + 4 * fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(240, 240, 144);
                g.drawString("lessons and learn the", 5, 38 + 4 * fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(0, 0, 0);
                g.drawString("basics or just go flying!", 6, 39 + 5 * fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(240, 240, 144);
                g.drawString("basics or just go flying!", 5, 38 + 5 * fonth, Graphics.TOP | Graphics.LEFT);
            } // end of slideshow 1

            if (slideshow == 2) {
                g.setColor(0, 0, 0);
                g.drawString("Design,artwork & coding:", 6, 39 + fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(240, 240, 144);
                g.drawString("Design,artwork & coding:", 5, 38 + fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(0, 0, 0);
                g.drawString("АЛЕКС ПРИМЕРОВ 4.09.2005", 6, 39 + 2 * fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(240, 240, 144);
                g.drawString("АЛЕКС ПРИМЕРОВ 4.09.2005", 5, 38 + 2 * fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(0, 0, 0);
                g.drawString("версия игры 1.01, мода 1.0", 6, 39 + 4 * fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(240, 240, 144);
                g.drawString("версия игры 1.01, мода 1.0", 5, 38 + 4 * fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(0, 0, 0);
                g.drawString("Мод создан 14-15.06.2011", 6, 39 + 5 * fonth, Graphics.TOP | Graphics.LEFT);
                g.setColor(240, 240, 144);
                g.drawString("Мод создан 14-15.06.2011", 5, 38 + 5 * fonth, Graphics.TOP | Graphics.LEFT);
            } // end of slideshow 2

            g.drawImage(splashfire, width + intro, height - 6, Graphics.TOP | Graphics.RIGHT);
        }

        // The flight screen also stays on screen behind the end-flight prompt and the crash
        // screen, both numbered 10 or above.
        if (gamestatus >= 10) {

            // The shadow drops 3 px per metre of HUD altitude, so it is visible only near the
            // ground. Example: altitudei 10 draws it 45 px below the plane for the Cessna; at 2000
            // m it is thousands of pixels off screen.
            if (shadow == 1) { // drawing the projected shadow
                if (plane == 1) {
                    g.drawImage(c172shadow, widthh, planeposY + 15 + 3 * altitudei, Graphics.VCENTER | Graphics.HCENTER);
                }
                if (plane == 2) {
                    g.drawImage(pittsshadow, widthh, planeposY + 10 + 3 * altitudei, Graphics.VCENTER | Graphics.HCENTER);
                }
                if (plane == 3) {
                    g.drawImage(p51shadow, widthh, planeposY + 15 + 3 * altitudei, Graphics.VCENTER | Graphics.HCENTER);
                }
                if (plane == 4) {
                    g.drawImage(f16shadow, widthh, planeposY + 10 + 3 * altitudei, Graphics.VCENTER | Graphics.HCENTER);
                }
            } // end of shadow

            // The body is drawn first, then the overlays for the pose in planenow: 0 neutral, 1
            // right, 2 left, 3 up, 4 down.
            if (plane == 1) {
                g.drawImage(c172, widthh, planeposY - 5, Graphics.VCENTER | Graphics.HCENTER);
            }
            if (plane == 1 && planenow == 0) {
                g.drawImage(c1725, widthh, planeposY + 13, Graphics.TOP | Graphics.HCENTER);
                g.drawImage(c1726, widthh, planeposY - 16, Graphics.TOP | Graphics.HCENTER);
            } // neutral
            if (plane == 1 && planenow == 1) {
                g.drawImage(c1721, widthh, planeposY - 16, Graphics.TOP | Graphics.HCENTER);
                g.drawImage(c1725, widthh, planeposY + 13, Graphics.TOP | Graphics.HCENTER);
            } // right
            if (plane == 1 && planenow == 2) {
                g.drawImage(c1722, widthh, planeposY - 16, Graphics.TOP | Graphics.HCENTER);
                g.drawImage(c1725, widthh, planeposY + 13, Graphics.TOP | Graphics.HCENTER);
            } // left
            if (plane == 1 && planenow == 3) {
                g.drawImage(c1723, widthh, planeposY + 13, Graphics.TOP | Graphics.HCENTER);
                g.drawImage(c1726, widthh, planeposY - 16, Graphics.TOP | Graphics.HCENTER);
            } // up
            if (plane == 1 && planenow == 4) {
                g.drawImage(c1724, widthh, planeposY + 13, Graphics.TOP | Graphics.HCENTER);
                g.drawImage(c1726, widthh, planeposY - 16, Graphics.TOP | Graphics.HCENTER);
            } // down

            if (plane == 2) {
                g.drawImage(pitts, widthh, planeposY, Graphics.VCENTER | Graphics.HCENTER);
            }
            if (plane == 2 && planenow == 0) {
                g.drawImage(pitts5, widthh, planeposY + 7, Graphics.TOP | Graphics.HCENTER);
                g.drawImage(pitts6, widthh - 59, planeposY - 28, Graphics.TOP | Graphics.LEFT);
                g.drawImage(pitts7, widthh + 60, planeposY - 28, Graphics.TOP | Graphics.RIGHT);
            } // neutral
            // In the right and left poses the Pitts draws the lower overlay and one wing image;
            // the down pose draws only the two wing pieces.
            if (plane == 2 && planenow == 1) {
                g.drawImage(pitts5, widthh, planeposY + 7, Graphics.TOP | Graphics.HCENTER);
                g.drawImage(pitts1, widthh - 59, planeposY - 28, Graphics.TOP | Graphics.LEFT);
            } // right
            if (plane == 2 && planenow == 2) {
                g.drawImage(pitts5, widthh, planeposY + 7, Graphics.TOP | Graphics.HCENTER);
                g.drawImage(pitts2, widthh + 60, planeposY - 28, Graphics.TOP | Graphics.RIGHT);
            } // left
            if (plane == 2 && planenow == 3) {
                g.drawImage(pitts3, widthh, planeposY + 7, Graphics.TOP | Graphics.HCENTER);
                g.drawImage(pitts6, widthh - 59, planeposY - 28, Graphics.TOP | Graphics.LEFT);
                g.drawImage(pitts7, widthh + 60, planeposY - 28, Graphics.TOP | Graphics.RIGHT);
            } // up
            if (plane == 2 && planenow == 4) {
                g.drawImage(pitts6, widthh - 59, planeposY - 28, Graphics.TOP | Graphics.LEFT);
                g.drawImage(pitts7, widthh + 60, planeposY - 28, Graphics.TOP | Graphics.RIGHT);
            } // down

            if (plane == 3) {
                g.drawImage(p51, widthh, planeposY - 5, Graphics.VCENTER | Graphics.HCENTER);
            }
            if (plane == 3 && planenow == 0) {
                g.drawImage(p515, widthh, planeposY - 2, Graphics.VCENTER | Graphics.HCENTER);
                g.drawImage(p516, widthh, planeposY + 19, Graphics.VCENTER | Graphics.HCENTER);
            }// neutral
            if (plane == 3 && planenow == 1) {
                g.drawImage(p516, widthh, planeposY + 19, Graphics.VCENTER | Graphics.HCENTER);
                g.drawImage(p511, widthh, planeposY - 1, Graphics.VCENTER | Graphics.HCENTER);
            }// right
            if (plane == 3 && planenow == 2) {
                g.drawImage(p516, widthh, planeposY + 19, Graphics.VCENTER | Graphics.HCENTER);
                g.drawImage(p512, widthh, planeposY - 1, Graphics.VCENTER | Graphics.HCENTER);
            }// left
            if (plane == 3 && planenow == 3) {
                g.drawImage(p515, widthh, planeposY - 2, Graphics.VCENTER | Graphics.HCENTER);
                g.drawImage(p513, widthh, planeposY + 19, Graphics.VCENTER | Graphics.HCENTER);
            }// up
            if (plane == 3 && planenow == 4) {
                g.drawImage(p515, widthh, planeposY - 2, Graphics.VCENTER | Graphics.HCENTER);
            }// down

            if (plane == 4) {
                g.drawImage(f16, widthh, planeposY - 10, Graphics.VCENTER | Graphics.HCENTER);
            }
            if (plane == 4 && planenow == 0) {
                g.drawImage(f165, widthh, planeposY + 13, Graphics.TOP | Graphics.HCENTER);
                g.drawImage(f166, widthh, planeposY + 4, Graphics.TOP | Graphics.HCENTER);
            } // planenow0=neutral
            if (plane == 4 && planenow == 1) {
                g.drawImage(f161, widthh, planeposY + 4, Graphics.TOP | Graphics.HCENTER);
            } // planenow1=right
            if (plane == 4 && planenow == 2) {
                g.drawImage(f162, widthh, planeposY + 4, Graphics.TOP | Graphics.HCENTER);
            } // planenow2=left
            if (plane == 4 && planenow == 3) {
                g.drawImage(f163, widthh, planeposY + 13, Graphics.TOP | Graphics.HCENTER);
                g.drawImage(f166, widthh, planeposY + 4, Graphics.TOP | Graphics.HCENTER);
            } // planenow3=up
            if (plane == 4 && planenow == 4) {
                g.drawImage(f164, widthh, planeposY + 13, Graphics.TOP | Graphics.HCENTER);
                g.drawImage(f166, widthh, planeposY + 4, Graphics.TOP | Graphics.HCENTER);
            } // planenow4=down

            // The HUD is hidden on the crash screen but stays visible behind the end-flight
            // prompt.
            if (gamestatus != 99) {

                g.drawImage(iconaltitude, width - 5, 1, Graphics.TOP | Graphics.RIGHT);
                g.setColor(0, 0, 0);
                g.drawString(altitudestr, width - 5, 8, Graphics.TOP | Graphics.RIGHT);
                g.setColor(240, 240, 144);
                g.drawString(altitudestr, width - 6, 7, Graphics.TOP | Graphics.RIGHT);

                g.drawImage(iconairspeed, 5, 1, Graphics.TOP | Graphics.LEFT);
                g.setColor(0, 0, 0);
                g.drawString(speedstr, 6, 8, Graphics.TOP | Graphics.LEFT);
                g.setColor(240, 240, 144);
                g.drawString(speedstr, 5, 7, Graphics.TOP | Graphics.LEFT);

                g.drawImage(iconheading, 5, height - 6, Graphics.TOP | Graphics.LEFT);
                g.setColor(0, 0, 0);
                g.drawString(headstr, 6, height + bottomtextoffset + 1, Graphics.TOP | Graphics.LEFT);
                g.setColor(240, 240, 144);
                g.drawString(headstr, 5, height + bottomtextoffset, Graphics.TOP | Graphics.LEFT);

                g.drawImage(iconthrottle, width - 5, height - 6, Graphics.TOP | Graphics.RIGHT);
                g.setColor(0, 0, 0);
                g.drawString(throttlestr, width - 5, height + bottomtextoffset + 1, Graphics.TOP | Graphics.RIGHT);
                g.setColor(240, 240, 144);
                g.drawString(throttlestr, width - 6, height + bottomtextoffset, Graphics.TOP | Graphics.RIGHT);

                // STALL is suppressed on the ground, where HUD altitude is 0 even though the stall
                // flag is usually set at taxi speeds.
                if (altitudei > 0 && stall == 1) {
                    g.setColor(0, 0, 0);
                    g.drawString("STALL", widthh, 8, Graphics.TOP | Graphics.HCENTER);
                    g.setColor(255, 0, 0);
                    g.drawString("STALL", widthh + 1, 7, Graphics.TOP | Graphics.HCENTER);
                }
                // The overspeed warning shows only in free flight, although the speed limiter also
                // works in the lessons.
                if (overspeed == 1 && gamestatus == 10) {
                    g.setColor(0, 0, 0);
                    g.drawString("OVERSPEED", widthh, 14 + fonth, Graphics.TOP | Graphics.HCENTER);
                    g.setColor(255, 0, 0);
                    g.drawString("OVERSPEED", widthh + 1, 13 + fonth, Graphics.TOP | Graphics.HCENTER);
                }
                // The magic sound is started from paint on the frame where magic is 2. The sparkle
                // patterns for frames 3 to 8 then spread out and fade.
                if (magic == 2) {
                    g.drawImage(magic1, widthh + 40, planeposY - 25, Graphics.TOP | Graphics.RIGHT);
                    g.drawImage(magic1, widthh - 10, planeposY - 5, Graphics.TOP | Graphics.RIGHT);
                    g.drawImage(magic1, widthh + 5, planeposY + 10, Graphics.TOP | Graphics.RIGHT);

                    try {
                        if (play3 != null) { // null where the phone cannot play wav sounds
                            play3.start();
                        }
                    } catch (MediaException me) {
                    }

                }
                if (magic == 3) {
                    g.drawImage(magic2, widthh + 40, planeposY - 24, Graphics.VCENTER | Graphics.HCENTER);
                    g.drawImage(magic1, widthh + 15, planeposY - 9, Graphics.VCENTER | Graphics.HCENTER);
                    g.drawImage(magic2, widthh - 10, planeposY - 4, Graphics.VCENTER | Graphics.HCENTER);
                    g.drawImage(magic1, widthh - 55, planeposY + 6, Graphics.VCENTER | Graphics.HCENTER);
                    g.drawImage(magic2, widthh + 5, planeposY + 11, Graphics.VCENTER | Graphics.HCENTER);
                    g.drawImage(magic1, widthh - 25, planeposY - 34, Graphics.VCENTER | Graphics.HCENTER);
                }

                if (magic == 4) {
                    g.drawImage(magic3, widthh + 40, planeposY - 24, Graphics.VCENTER | Graphics.HCENTER);
                    g.drawImage(magic1, widthh - 30, planeposY - 19, Graphics.VCENTER | Graphics.HCENTER);
                    g.drawImage(magic2, widthh + 15, planeposY - 9, Graphics.VCENTER | Graphics.HCENTER);
                    g.drawImage(magic3, widthh - 10, planeposY - 4, Graphics.VCENTER | Graphics.HCENTER);
                    g.drawImage(magic1, widthh + 60, planeposY + 1, Graphics.VCENTER | Graphics.HCENTER);
                    g.drawImage(magic2, widthh - 55, planeposY + 6, Graphics.VCENTER | Graphics.HCENTER);
                    g.drawImage(magic3, widthh + 5, planeposY + 11, Graphics.VCENTER | Graphics.HCENTER);
                    g.drawImage(magic1, widthh - 20, planeposY + 21, Graphics.VCENTER | Graphics.HCENTER);
                    g.drawImage(magic2, widthh - 25, planeposY - 34, Graphics.VCENTER | Graphics.HCENTER);
                }

                if (magic == 5) {
                    g.drawImage(magic2, widthh + 40, planeposY - 23, Graphics.VCENTER | Graphics.HCENTER);
                    g.drawImage(magic2, widthh - 30, planeposY - 18, Graphics.VCENTER | Graphics.HCENTER);
                    g.drawImage(magic3, widthh + 15, planeposY - 8, Graphics.VCENTER | Graphics.HCENTER);
                    g.drawImage(magic2, widthh - 10, planeposY - 3, Graphics.VCENTER | Graphics.HCENTER);
                    g.drawImage(magic2, widthh + 60, planeposY + 2, Graphics.VCENTER | Graphics.HCENTER);
                    g.drawImage(magic3, widthh - 55, planeposY + 7, Graphics.VCENTER | Graphics.HCENTER);
                    g.drawImage(magic2, widthh + 5, planeposY + 12, Graphics.VCENTER | Graphics.HCENTER);
                    g.drawImage(magic2, widthh - 20, planeposY + 22, Graphics.VCENTER | Graphics.HCENTER);
                    g.drawImage(magic3, widthh - 25, planeposY - 33, Graphics.VCENTER | Graphics.HCENTER);
                }

                if (magic == 6) {
                    g.drawImage(magic1, widthh + 40, planeposY - 22, Graphics.VCENTER | Graphics.HCENTER);
                    g.drawImage(magic3, widthh - 30, planeposY - 17, Graphics.VCENTER | Graphics.HCENTER);
                    g.drawImage(magic2, widthh + 15, planeposY - 7, Graphics.VCENTER | Graphics.HCENTER);
                    g.drawImage(magic1, widthh - 10, planeposY - 3, Graphics.VCENTER | Graphics.HCENTER);
                    g.drawImage(magic3, widthh + 60, planeposY + 3, Graphics.VCENTER | Graphics.HCENTER);
                    g.drawImage(magic2, widthh - 55, planeposY + 8, Graphics.VCENTER | Graphics.HCENTER);
                    g.drawImage(magic1, widthh + 5, planeposY + 13, Graphics.VCENTER | Graphics.HCENTER);
                    g.drawImage(magic3, widthh - 20, planeposY + 23, Graphics.VCENTER | Graphics.HCENTER);
                    g.drawImage(magic2, widthh - 25, planeposY - 31, Graphics.VCENTER | Graphics.HCENTER);
                }

                if (magic == 7) {
                    g.drawImage(magic2, widthh - 30, planeposY - 21, Graphics.VCENTER | Graphics.HCENTER);
                    g.drawImage(magic1, widthh + 15, planeposY - 6, Graphics.VCENTER | Graphics.HCENTER);
                    g.drawImage(magic2, widthh + 60, planeposY + 4, Graphics.VCENTER | Graphics.HCENTER);
                    g.drawImage(magic1, widthh - 55, planeposY + 9, Graphics.VCENTER | Graphics.HCENTER);
                    g.drawImage(magic2, widthh - 20, planeposY + 24, Graphics.VCENTER | Graphics.HCENTER);
                    g.drawImage(magic1, widthh - 25, planeposY - 30, Graphics.VCENTER | Graphics.HCENTER);
                }

                if (magic == 8) {
                    g.drawImage(magic1, widthh - 30, planeposY - 20, Graphics.VCENTER | Graphics.HCENTER);
                    g.drawImage(magic1, widthh + 60, planeposY + 5, Graphics.VCENTER | Graphics.HCENTER);
                    g.drawImage(magic1, widthh - 20, planeposY + 25, Graphics.VCENTER | Graphics.HCENTER);
                }

                // Lesson messages show only below 90, so they disappear behind the end-flight
                // prompt.
                if (gamestatus < 90) {
                    g.setColor(0, 0, 0);
                    g.drawString(messaggio1, widthh + 1, 14 + fonth, Graphics.TOP | Graphics.HCENTER);
                    g.setColor(msgcolorred, msgcolorgreen, msgcolorblue);
                    g.drawString(messaggio1, widthh, 13 + fonth, Graphics.TOP | Graphics.HCENTER);
                    g.setColor(0, 0, 0);
                    g.drawString(messaggio2, widthh + 1, 14 + 2 * fonth, Graphics.TOP | Graphics.HCENTER);
                    g.setColor(msgcolorred, msgcolorgreen, msgcolorblue);
                    g.drawString(messaggio2, widthh, 13 + 2 * fonth, Graphics.TOP | Graphics.HCENTER);
                }
            } // end of HUD

        } // end of flight screen

        // Prompt rows: the first returns to the splash screen and the second resumes the flight,
        // matching select 0 and 1 in run.
        if (gamestatus == 98) {
            g.setColor(0, 0, 0);
            g.drawString("КОНЕЦ THIS FLIGHT?", widthh + 1, 14 + fonth, Graphics.TOP | Graphics.HCENTER);
            g.setColor(240, 240, 144);
            g.drawString("КОНЕЦ THIS FLIGHT?", widthh, 13 + fonth, Graphics.TOP | Graphics.HCENTER);

            g.setColor(0, 0, 0);
            g.drawString("Да", widthh + 1, 14 + 2 * fonth, Graphics.TOP | Graphics.HCENTER);
            g.setColor(240, 240, 144);
            if (select == 0) {
                if (colorblink == 0) {
                    g.setColor(255, 0, 10);
                }
                if (colorblink == 1) {
                    g.setColor(255, 100, 10);
                }
                if (colorblink == 2) {
                    g.setColor(255, 180, 10);
                }
                if (colorblink == 3) {
                    g.setColor(255, 255, 10);
                }
                if (colorblink == 4) {
                    g.setColor(255, 180, 10);
                }
                if (colorblink == 5) {
                    g.setColor(255, 100, 10);
                }
                if (colorblink == 6) {
                    g.setColor(255, 0, 10);
                }
            }
            g.drawString("Да", widthh, 13 + 2 * fonth, Graphics.TOP | Graphics.HCENTER);

            g.setColor(0, 0, 0);
            g.drawString("Нет", widthh + 1, 14 + 3 * fonth, Graphics.TOP | Graphics.HCENTER);
            g.setColor(240, 240, 144);
            if (select == 1) {
                if (colorblink == 0) {
                    g.setColor(255, 0, 10);
                }
                if (colorblink == 1) {
                    g.setColor(255, 100, 10);
                }
                if (colorblink == 2) {
                    g.setColor(255, 180, 10);
                }
                if (colorblink == 3) {
                    g.setColor(255, 255, 10);
                }
                if (colorblink == 4) {
                    g.setColor(255, 180, 10);
                }
                if (colorblink == 5) {
                    g.setColor(255, 100, 10);
                }
                if (colorblink == 6) {
                    g.setColor(255, 0, 10);
                }
            }
            g.drawString("Нет", widthh, 13 + 3 * fonth, Graphics.TOP | Graphics.HCENTER);
        } // end of gamestatus 98

        // The cracked-glass image is centred over the frozen flight view for the whole crash
        // screen.
        if (gamestatus == 99) {
            g.drawImage(glasscrack, widthh, heighth, Graphics.VCENTER | Graphics.HCENTER);
        }

    } // end of PAINT

    /**
     * Maps a key to the token run understands, keeping the raw code in keyCode. The else-if chain
     * means the first match wins, so fire or key 5 takes precedence over any game action the same
     * key might also report.
     */
    public void keyPressed(int keyCode) { // KEY PRESSED

        this.keyCode = keyCode;
        int gameAction = getGameAction(keyCode);

        // The key codes act as fallbacks for phones whose keypad digits are not mapped to game
        // actions.
        if (gameAction == FIRE || keyCode == KEY_NUM5) {
            this.gameAction = "ОГОНЬ";
        } else if (gameAction == LEFT || keyCode == KEY_NUM4) {
            this.gameAction = "ЛЕВО";
        } else if (gameAction == RIGHT || keyCode == KEY_NUM6) {
            this.gameAction = "ПРАВО";
        } else if (gameAction == UP || keyCode == KEY_NUM2) {
            this.gameAction = "ВВЕРХ";
        } else if (gameAction == DOWN || keyCode == KEY_NUM8) {
            this.gameAction = "ВНИЗ";
        } else if (keyCode == KEY_NUM1) {
            this.gameAction = "1";
        } else if (keyCode == KEY_NUM3 || gameAction == GAME_B) {
            this.gameAction = "3";
        } else if (keyCode == KEY_NUM7) {
            this.gameAction = "7";
        } else if (keyCode == KEY_NUM9 || gameAction == GAME_C) {
            // Key 9 or GAME_C produces the "0" token, which flight treats as the request for the
            // end-flight prompt.
            this.gameAction = "0";
        } else if (keyCode == KEY_POUND) {
            this.gameAction = "#";
        } else if (keyCode == KEY_STAR) {
            this.gameAction = "*";
        } else if (keyCode == KEY_NUM0 || gameAction == GAME_D) {
            // Key 0 or GAME_D produces the "9" token, which free flight uses for attitude
            // recovery.
            this.gameAction = "9";
        }

    }

    /**
     * Repeats while a key is held set the same token, so actions that run clears after one use can
     * fire again. This table also treats GAME_A as fire.
     */
    public void keyRepeated(int keyCode) { // KEY REPEATED

        this.keyCode = keyCode;
        int gameAction = getGameAction(keyCode);

        if (gameAction == FIRE || keyCode == KEY_NUM5 || gameAction == GAME_A) {
            this.gameAction = "ОГОНЬ";
        } else if (gameAction == LEFT || keyCode == KEY_NUM4) {
            this.gameAction = "ЛЕВО";
        } else if (gameAction == RIGHT || keyCode == KEY_NUM6) {
            this.gameAction = "ПРАВО";
        } else if (gameAction == UP || keyCode == KEY_NUM2) {
            this.gameAction = "ВВЕРХ";
        } else if (gameAction == DOWN || keyCode == KEY_NUM8) {
            this.gameAction = "ВНИЗ";
        } else if (keyCode == KEY_NUM1) {
            this.gameAction = "1";
        } else if (keyCode == KEY_NUM3 || gameAction == GAME_B) {
            this.gameAction = "3";
        } else if (keyCode == KEY_NUM7) {
            this.gameAction = "7";
        } else if (keyCode == KEY_NUM9 || gameAction == GAME_C) {
            this.gameAction = "0";
        } else if (keyCode == KEY_POUND) {
            this.gameAction = "#";
        } else if (keyCode == KEY_STAR) {
            this.gameAction = "*";
        } else if (keyCode == KEY_NUM0 || gameAction == GAME_D) {
            this.gameAction = "9";
        }

    }

    /**
     * Releasing a listed key sets the empty token, which returns the pose to neutral and stops
     * continuous inputs such as pitch and roll. A press that starts and ends within one tick can
     * be cleared before run reads it.
     */
    public void keyReleased(int keyCode) {
        this.keyCode = keyCode;
        int gameAction = getGameAction(keyCode);

        if (gameAction == FIRE || keyCode == KEY_NUM5) {
            this.gameAction = "ПУСТА";
        } else if (gameAction == LEFT || keyCode == KEY_NUM4) {
            this.gameAction = "ПУСТА";
        } else if (gameAction == RIGHT || keyCode == KEY_NUM6) {
            this.gameAction = "ПУСТА";
        } else if (gameAction == UP || keyCode == KEY_NUM2) {
            this.gameAction = "ПУСТА";
        } else if (gameAction == DOWN || keyCode == KEY_NUM8) {
            this.gameAction = "ПУСТА";
        } else if (keyCode == KEY_NUM1) {
            this.gameAction = "ПУСТА";
        } else if (keyCode == KEY_NUM7) {
            this.gameAction = "ПУСТА";
        } else if (keyCode == KEY_NUM3) {
            this.gameAction = "ПУСТА";
        } else if (keyCode == KEY_NUM9) {
            this.gameAction = "ПУСТА";
        } else if (keyCode == KEY_POUND) {
            this.gameAction = "ПУСТА";
        } else if (keyCode == KEY_STAR) {
            this.gameAction = "ПУСТА";
        } else if (keyCode == KEY_NUM0) {
            this.gameAction = "ПУСТА";
        }

    }

    /**
     * Invokes the canvas hideNotify callback directly.
     */
    public void destroy() {
        this.hideNotify();
    }

} // end of PaintCanvas class
