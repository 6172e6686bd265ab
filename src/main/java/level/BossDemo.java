/*
 * Runs the boss fight as its own game state, built from the shared hero and HUD, an asteroid boss
 * whose parts take damage from hero shots, and the shared enemy fire group. initResources builds
 * the play field, groups and collision check that update relies on. Once the boss reports a win, a
 * congratulations sprite appears and control returns to the title screen 15 s later. Escape
 * returns there at once.
 */
package level;

import boss.AsteroidBoss;
import boss.AsteroidBossPart;

import com.golden.gamedev.GameEngine;
import com.golden.gamedev.GameObject;
import com.golden.gamedev.engine.audio.JavaLayerMp3Renderer;
import com.golden.gamedev.object.AdvanceSpriteGroup;
import com.golden.gamedev.object.Background;
import com.golden.gamedev.object.PlayField;
import com.golden.gamedev.object.Sprite;
import com.golden.gamedev.object.SpriteGroup;
import com.golden.gamedev.object.Timer;
import com.golden.gamedev.object.background.ImageBackground;
import com.golden.gamedev.object.collision.BasicCollisionGroup;

import hud.Hud;

import java.awt.Graphics2D;
import java.awt.event.KeyEvent;

import launch.GameStart;

import player.Hero;

import weapons.Weapon;

public class BossDemo extends GameObject {

	private Background bg;
	private PlayField play;
	private Hero hero;
	private Hud hud;
	private AsteroidBoss boss;
	
	private BasicCollisionGroup heroFireToBossParts;
	
	private BasicCollisionGroup BossPartsAndHero;
	
	private BasicCollisionGroup bossPartFireToHero;
	
	private SpriteGroup player;
	
	private SpriteGroup winGroup;
	
	/** All hero's fire will go here. <br> It will be added to the playfield */
	private AdvanceSpriteGroup heroFire;
	/** All boss fire will go here. */
	private AdvanceSpriteGroup bossFire;
	
	private Sprite winSprite;
	
	private Timer showWin;
	
	/**
	 * Guards the win branch, so the sprite is added and the timer started only on the first frame
	 * boss.win() returns true.
	 */
	private boolean hasWon;

	
	public BossDemo(GameEngine parent) {
		super(parent);
		showCursor();
		
		this.hero = GameStart.hero;
		this.hud = GameStart.hud;
		
		this.showWin = new Timer(15000);
		hasWon = false;
	}

	@Override
	public void initResources() {
		// The timer is held off until the win; otherwise it would end the fight 15 s after it
		// starts.
		this.showWin.setActive(false);
		this.heroFire = this.hero.getHeroFire();
		
		this.boss = new AsteroidBoss(this);
		
		this.winSprite = new Sprite(getImage("images/congrats.png"), 150, 150);
		
		bsMusic.setBaseRenderer(new JavaLayerMp3Renderer());
        bsMusic.play("sounds/Boss/BossMusic.mp3");
	
        
		bg = new ImageBackground(getImage("images/asteroidbackground.png"));
		
		play = new PlayField(bg);
		
		
		/** Groups the fire with the boss's part's group. */
		heroFireToBossParts = new BasicCollisionGroup() {
			@Override
			public void collided(Sprite s1, Sprite s2) {
				// The shot is used up on any hit, but damage reaches the part only while the boss
				// is not invincible.
				s1.setActive(false);
				
				if(!boss.isInvincible()) {
					Weapon h = (Weapon) s1;
					AsteroidBossPart p = (AsteroidBossPart) s2;
					
					p.takeDamage(h.getDamage());
				}
			}
		};
		
		play.addCollisionGroup(heroFire, boss.getPartGroup(), heroFireToBossParts);
		
		
		
		hero.setLocation(20, (double) getHeight()/2);
		
		player = new SpriteGroup("The group for the player.");
		winGroup = new SpriteGroup("Holds the winnings");
		
		player.add(hero); player.add(hud);
		
		play.addGroup(player);
		play.addGroup(boss.getPartGroup());
		play.addGroup(GameStart.enemyFire);
		play.addGroup(heroFire);
		play.addGroup(winGroup);
	}

	@Override
	public void update(long elapsedTime) {
		play.update(elapsedTime);
		// The boss needs its own update call because only its part group is in the play field.
		boss.update(elapsedTime);
		
		hero.updateMovement(bsInput, elapsedTime);
		hero.updateMouse(bsInput, elapsedTime);
		
		if(!hasWon) {
			if(boss.win()) {
				showWin.setActive(true);
				winGroup.add(winSprite);
				hasWon = true;
			}
		}
		
		// The timer only counts while active, so this fires 15 s after the win.
		if(showWin.action(elapsedTime)) {
			parent.nextGameID = GameStart.TITLE;
			finish();
		}
		
		switch (bsInput.getKeyPressed()){
		case KeyEvent.VK_ESCAPE:
			parent.nextGameID = GameStart.TITLE;
			finish();
			break;
		}

	}

	@Override
	public void render(Graphics2D g) {
		play.render(g);
		drawFPS(g, 10, 10);
	}

}
