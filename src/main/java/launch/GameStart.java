package launch;

import com.golden.gamedev.GameEngine;
import com.golden.gamedev.GameLoader;
import com.golden.gamedev.GameObject;
import com.golden.gamedev.object.AdvanceSpriteGroup;

import hud.Hud;

import java.awt.Dimension;
import java.util.Random;

import level.AsteroidBelt;
import level.BossDemo;
import level.Io;
import level.Mars;
import level.TestLevel2;

import menu.MainMenu;

import player.Hero;
import player.Target;

/**
 * Engine that owns the shared hero, HUD, target and enemy fire group. Levels copy these static
 * fields in their constructors, so initResources must run before getGame builds any level.
 */
public class GameStart extends GameEngine{
	
	{ 
		// this isn't a constructor.
		distribute = true;
	}

	public final static Random ran = new Random();
	
	public final static int EXIT = -1;
    public final static int TITLE = 0;
    public final static int ASTEROIDBELT = 1;
    /** The Boss Level */
    public final static int BOSSDEMO = 2;
    /**
     * Every ID needs a matching case in getGame. MENU, EXIT and any other unmatched value fall
     * through to the main menu.
     */
    public final static int MENU = 6368;
    public final static int TESTLEVEL2 = 9;
    /** The Planet Io */
    public final static int IO = 5;
    /** The Planet Mars */
    public final static int MARS = 3;
    
    public final static int WIDTH = 1024;
    public final static int HEIGHT = 768;
    
    /** The highly versital hero */
    public static Hero hero;
    /** The heads up display at the bottom */
    public static Hud hud;
    /** The Crosshair; follows the mouse */
    public static Target target;
    /** All the enemy fire gets thrown in here. <br> Put here so it can be accessed game wide*/
    public static AdvanceSpriteGroup enemyFire = new AdvanceSpriteGroup("Holds ALL enemy fire.");
    
    
    
    
	@Override
	public void initResources() {
		// Start on the title screen.
		nextGameID = TITLE;
		// The hero is created once and reused by every level, so its state carries over between
		// levels.
		hero = new Hero(this);
		hud = new Hud(this);
		target = new Target(this);
	}
	
	/** Returns the game object for the given id; unknown ids go to the main menu. */
	@Override
	public GameObject getGame(int gameID) {
		switch(gameID) {
		case TITLE: return new MainMenu(this);
		case ASTEROIDBELT: return new AsteroidBelt(this);
		case BOSSDEMO: return new BossDemo(this);
		case MARS: return new Mars(this);
		case IO: return new Io(this);
		case TESTLEVEL2: return new TestLevel2(this);
		}
		return new MainMenu(this);
	}
	
	public static void main(String[] args) {
		GameLoader game = new GameLoader();
		// Runs in a 1024x768 window; false asks for windowed mode, not full screen.
		game.setup(new GameStart(), new Dimension(WIDTH,HEIGHT), false);
		game.start();
	}

}
