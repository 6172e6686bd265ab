package level;

import com.golden.gamedev.GameEngine;
import com.golden.gamedev.GameObject;
import com.golden.gamedev.engine.audio.JavaLayerMp3Renderer;
import com.golden.gamedev.object.AdvanceSpriteGroup;
import com.golden.gamedev.object.Background;
import com.golden.gamedev.object.PlayField;
import com.golden.gamedev.object.Sprite;
import com.golden.gamedev.object.SpriteGroup;
import com.golden.gamedev.object.collision.BasicCollisionGroup;

import effects.EffectFactory;

import enemies.Enemy;

import hud.Hud;

import java.awt.Graphics2D;
import java.awt.event.KeyEvent;

import launch.GameStart;

import player.Hero;
import player.Target;

import weapons.Weapon;

/**
 * Base level. It shares the hero, HUD, target and enemy fire from GameStart and wires up
 * collisions. Subclasses must call initResources(Background, String) from their initResources; the
 * no-argument version does nothing and leaves play null.
 */
public class Level extends GameObject {
	
	/** If true, displays FPS on the top left corner <br> The default is false */
	protected boolean debugMode;
	
	protected Background bg;
	protected PlayField play;
	private Hero hero;
	private Hud hud;
	private Target target;
	/** Holds the hero, the hud and the target */
	private SpriteGroup player;
	/** Links to {@link Hero}'s group of fire. */
	private AdvanceSpriteGroup playerFire;
	/** Any and all enemies are added here.<br>{@link #play} is linked to this group for collision checking. */
	protected AdvanceSpriteGroup enemies;
	/** Links to {@link GameStart}'s group of fire. */
	private AdvanceSpriteGroup enemyFire;
	/** Holds temporary sprites such as explosions. */
	private AdvanceSpriteGroup temps;
	
	private BasicCollisionGroup playerFireToEnemy;
	private BasicCollisionGroup enemyFireToPlayer;
	private BasicCollisionGroup playerToEnemy;
	
	GameObject o;
	
	public Level(GameEngine parent) {
		super(parent);
		// The cursor is hidden because the target sprite follows the mouse.
		hideCursor();
		
		debugMode = false;
		
		hero = GameStart.hero;
		hud = GameStart.hud;
		target = GameStart.target;
		
		player = new SpriteGroup("Holds all player related sprites.");
		playerFire = hero.getHeroFire();
		
		enemies = new AdvanceSpriteGroup("Holds all the enemies.");
		enemyFire = GameStart.enemyFire;
		
		temps = new AdvanceSpriteGroup("Holds all temporary Sprites.");
		
		o = this;
	}

	@Override
	public void initResources() {
		
	}
	
	/** 
	 * Sets up the level and adds all the Sprite Groups to play, and sets the background and music. <br> 
	 * <br>
	 * Note, if you add additional groups, be sure to add it to the PlayField.
	 * 
	 * */
	public void initResources(Background b, String musicPath) {
		bg = b;
		bsMusic.setBaseRenderer(new JavaLayerMp3Renderer());
        bsMusic.play(musicPath);
        
        play = new PlayField(bg);
        
        // The hero starts 20 px from the left, centred vertically (384 at a height of 768).
        hero.setLocation(20, (double) getHeight()/2);
  
        // The player group also holds the HUD and target, so enemy fire is tested against all
        // three.
        player.add(hero); player.add(hud); player.add(target);
        
        play.addGroup(playerFire);
        play.addGroup(enemies);
        play.addGroup(this.enemyFire);
        play.addGroup(temps);
        // The player group is added last, so the hero, HUD and target are drawn over everything
        // else.
        play.addGroup(player);
        
        
        playerFireToEnemy = new BasicCollisionGroup() {
			{
				// Collisions are tested on the sprites' drawn pixels, not just their bounding
				// boxes.
				pixelPerfectCollision = true;
			}

			@Override
			public void collided(Sprite s1, Sprite s2) {
				
				Weapon w = (Weapon) s1;
				Enemy e = (Enemy) s2;
				e.removeHealth(w.getDamage());
				w.setActive(false);
				
				// Points and the explosion come only on the killing hit. The explosion is placed
				// at the enemy's top-left corner.
				if(e.isDead()) {
					hero.addToScore(e.getPointValue());
					e.setActive(false);
					temps.add(EffectFactory.randomExplosion(s2.getX(), s2.getY(), o));
				}
			}
		};
		
		enemyFireToPlayer = new BasicCollisionGroup() {
			{
				pixelPerfectCollision = true;
			}
			
			@Override
			public void collided(Sprite s1, Sprite s2) {
				// Only hits on the Hero are handled; hits on the HUD or target sprites in the same
				// group are ignored.
				if(s2 instanceof Hero) {
					Hero h = (Hero) s2;
					
					
				}
			}
		};
		
        /** Gets Hero's fire and enemies, and detects collision */
        
        play.addCollisionGroup(playerFire, enemies, playerFireToEnemy);
        play.addCollisionGroup(enemyFire, player, enemyFireToPlayer);
	}
	
	@Override
	public void render(Graphics2D g) {
		play.render(g);
		
		if(this.debugMode) drawFPS(g, 10, 10);
	}

	@Override
	public void update(long elapsedTime) {
		play.update(elapsedTime);
		
		hero.updateMovement(bsInput, elapsedTime);
		hero.updateMouse(bsInput, elapsedTime);
		// The target is moved to the mouse after the hero has handled its input.
		target.updateMouse(bsInput);
		
		switch (bsInput.getKeyPressed()){
		case KeyEvent.VK_ESCAPE:
			parent.nextGameID = GameStart.TITLE;
			finish();
			break;
		}

	}

}
