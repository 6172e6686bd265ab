package menu;

import com.golden.gamedev.GameEngine;
import com.golden.gamedev.GameObject;
import com.golden.gamedev.engine.audio.JavaLayerMp3Renderer;
import com.golden.gamedev.object.Background;
import com.golden.gamedev.object.GameFont;
import com.golden.gamedev.object.background.ImageBackground;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.event.KeyEvent;

import launch.GameStart;

public class MainMenu extends GameObject{
	
	private GameFont font;
	private Background bg;
	private Menu curMenu, topMenu, levelMenu;
	private int curMenuNumber;
	private int curSelection;
	private final int STARTGAME, IO, BOSSDEMO, HIGHSCORES, CREDITS, EXIT;
	

	
	private Menu main;
	
	public MainMenu(GameEngine parent) {
		super(parent);
		hideCursor();
		curMenuNumber = 0;
		curSelection = 0;
		STARTGAME = 0; IO = 1; BOSSDEMO = 2; HIGHSCORES = 3; CREDITS = 4; EXIT = 5;
		// Items sit at x 412, y 384, 424, 464, 504 and 544, spaced 40 pixels apart.
		main = new Menu(412, 384, 40);
		// The MP3 renderer has to be set before play() so the .mp3 file can be decoded.
		bsMusic.setBaseRenderer(new JavaLayerMp3Renderer());
		bsMusic.play("sounds/menu.mp3");
		
	}

	@Override
	public void initResources() {
		bg = new ImageBackground(getImage("images/title.png"));
		Font f = new Font("Arial", Font.PLAIN, 12);
		font = fontManager.getFont(f, Color.WHITE);
		// Each ID becomes parent.nextGameID when Enter is pressed on that item; Quit uses EXIT.
		main.addItem("Start Game", GameStart.ASTEROIDBELT);
		main.addItem("Io", GameStart.IO);
		main.addItem("Boss Demo", GameStart.BOSSDEMO);
		main.addItem("Mars", GameStart.MARS);
		main.addItem("Quit Game", GameStart.EXIT);

	}


	@Override
	public void render(Graphics2D g) {
		g.setColor(Color.BLACK);
		// Clears the whole screen before the background is drawn.
		g.fillRect(0, 0, GameStart.WIDTH, GameStart.HEIGHT);
		bg.render(g);
		//draw menu
		main.draw(g, font);
		
	}

	@Override
	public void update(long elapsedTime) {
		switch(bsInput.getKeyPressed()){
			// Music is stopped before finishing so it does not carry into the next screen.
			case KeyEvent.VK_ENTER: bsMusic.stopAll(); parent.nextGameID = main.selection(); finish(); break;
			// Escape finishes without setting nextGameID or stopping the music.
			case KeyEvent.VK_ESCAPE: finish(); break;
			case KeyEvent.VK_UP: main.moveCursorUp(); break;
			case KeyEvent.VK_DOWN: if(curSelection < 5) curSelection++; main.moveCursorDown(); break;
			// T goes straight to the test level and bypasses the menu items.
			case KeyEvent.VK_T: bsMusic.stopAll(); parent.nextGameID = GameStart.TESTLEVEL2; finish(); break;
		}
		
	}
	

}
