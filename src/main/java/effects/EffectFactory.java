/*
 * Builds explosion sprites at a given position by cutting an explosion sheet, loaded through the
 * game object, into a 4 by 4 grid of frames and wrapping them in an Explosion.
 */
package effects;

import com.golden.gamedev.GameObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.Random;

public class EffectFactory {
	
	/**
	 * Green is set as the mask colour before the sheet loads, and the sheet is requested with the
	 * mask flag on.
	 */
	public static Explosion AsteroidExplosion(double x, double y, GameObject game){
		game.setMaskColor(new Color(0, 255, 0));
		BufferedImage[] frames = game.getImages("/images/asteroidExplosion.png", 4, 4, true);
		return new Explosion(frames, x, y);
	}
	
	public static Explosion ShipExplosion(double x, double y, GameObject game){
		game.setMaskColor(new Color(0, 255, 0));
		BufferedImage[] frames = game.getImages("/images/shipExplosion.png", 4, 4, true);
		return new Explosion(frames, x, y);
	}
	
	public static Explosion randomExplosion(double x, double y, GameObject game){
		Random r = new Random();
		// nextInt(29)+1 picks a sheet numbered 1 to 29.
		BufferedImage[] frames = game.getImages("/images/explosions/explode_"+(r.nextInt(29)+1)+".png", 4, 4);
		return new Explosion(frames, x, y);
	}

}
