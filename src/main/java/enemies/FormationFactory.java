/*
 * Places enemies into a sprite group at the right edge (x 1023). It can make lines, a delayed
 * triangle or a converging swarm. It can also hand an enemy to a background thread that stops it
 * or patrols it once it has moved in. Those threads poll the enemy and set its speeds from outside
 * the game loop, and they end when the enemy is no longer active.
 */
package enemies;

import com.golden.gamedev.GameObject;
import com.golden.gamedev.object.AdvanceSpriteGroup;

import launch.GameStart;

public class FormationFactory {

	public static void Droneline(int number, GameObject game, AdvanceSpriteGroup group){
		int hi = 55; //drone height
		int buf = 30; //spacing
		
		// Removes drones one at a time until the drone heights plus number+2 gaps fit
		// GameStart.HEIGHT. For example, 10 drones need 10*55 + 12*30 = 910 px, and each drone
		// removed saves 85 px.
		while((number*hi) + (number + 2)*buf > GameStart.HEIGHT){
			number -= 1;
		}
		
		int formationHeight = (number*hi) + (number+2)*buf;
		// The first drone sits at pos, so the last one ends three gaps (90 px) short of pos plus
		// formationHeight.
		int pos = (GameStart.HEIGHT - formationHeight)/2;
		
		for(int i=0; i<number; i++){
			group.add(EnemyFactory.createDrone(1023, pos, game));
			pos += hi+buf;
		}
	}
	
	
	/**
	 * Builds a throwaway enemy only to read its height, then stacks the enemies downward from
	 * start, one height plus 30 px apart. A number of zero or less adds nothing.
	 */
	public static void EnemyLine(String type, int number, GameObject game, AdvanceSpriteGroup group, int start){
		Enemy e = EnemyFactory.enemyByName(type, 0, 0, game);
		int eHeight = e.getHeight();
		int space = 30;
		e = null;
		int i = start;
		while(number > 0){
			group.add(EnemyFactory.enemyByName(type, 1023, i, game));
			i += eHeight + space;
			number--;
		}
	}
	
	
	/**
	 * Sends the middle enemy at once and the upper and lower ones once it has travelled its width
	 * plus 7 px, forming a triangle that points left.
	 */
	public static void EnemyTriangle(String type, GameObject game, AdvanceSpriteGroup group, int start){
		Enemy e = EnemyFactory.enemyByName(type, 0, 0, game);
		int eHeight = e.getHeight();
		int eWidth = e.getWidth();
		int space = 7;
		final int oneY = start + eHeight+space;
		final int twoY = start;
		final int threeY = oneY + eHeight+space;
		e = EnemyFactory.enemyByName(type, 1023, oneY, game);
		// A viper sets its speed in update, so a zero-length update gives it the speed it starts with.
		e.update(0);
		final double speed = e.getHorizontalSpeed();
		group.add(e);
		
		new Thread(){
			private GameObject ox = null;
			private AdvanceSpriteGroup gx = null;
			
			// Stores the game and group in fields before Thread.start, and run then reads them
			// from those fields.
			public void start(GameObject game, AdvanceSpriteGroup group){
				ox = game;
				gx = group;
				super.start();
			}
			
			public void run(){
				try {
					// The wait is distance over speed, made positive because a leftward speed is
					// negative. For example, a width of 50 and a speed of -0.25 give 57/0.25 = 228
					// ms. A zero speed makes the quotient infinite, and the cast yields
					// Long.MAX_VALUE.
					sleep(Math.abs((long)((eWidth+space)/speed)));
					gx.add(EnemyFactory.enemyByName(type, 1023, twoY, ox));
					gx.add(EnemyFactory.enemyByName(type, 1023, threeY, ox));
				} catch (InterruptedException e) {}
			}
		}.start(game, group);
	}
	
	
	/**
	 * Places five drones on the top edge and five on the bottom, each heading for the opposite
	 * edge and sideways toward the middle column.
	 */
	public static void LaserDroneSwarm(GameObject game, AdvanceSpriteGroup group){
		group.add(EnemyFactory.createLaserDrone(1, 1, game, 0.2, 0.2));
		group.add(EnemyFactory.createLaserDrone(256, 1, game, 0.15, 0.2));
		group.add(EnemyFactory.createLaserDrone(512, 1, game, 0, 0.2));
		group.add(EnemyFactory.createLaserDrone(768, 1, game, -0.15, 0.2));
		group.add(EnemyFactory.createLaserDrone(1023, 1, game, -0.2, 0.2));
		
		group.add(EnemyFactory.createLaserDrone(1, 767, game, 0.2, -0.2));
		group.add(EnemyFactory.createLaserDrone(256, 767, game, 0.15, -0.2));
		group.add(EnemyFactory.createLaserDrone(512, 767, game, 0, -0.2));
		group.add(EnemyFactory.createLaserDrone(768, 767, game, -0.15, -0.2));
		group.add(EnemyFactory.createLaserDrone(1023, 767, game, -0.2, -0.2));
	}
	
	
	/**
	 * The enemy comes in at its own speed, and the thread then holds it in its row.
	 */
	public static void holdFormation(String type, GameObject game, AdvanceSpriteGroup group, final int y){
		final Enemy e = EnemyFactory.enemyByName(type, 1023, y, game);
		group.add(e);
		
		new Thread(){
			Enemy e = null;
			
			public void start(Enemy ex){
				this.e = ex;
				super.start();
			}
			
			public void run(){
				// Stops the enemy once it is at least its width plus 30 px left of the right edge,
				// checked every 10 ms while it is in play.
				try {
					while(e.isActive()){
						if(e.getX() < (GameStart.WIDTH - (e.getWidth()+30))){
							e.setHorizontalSpeed(0);
							return;
						}
						sleep(10);
					}
				} catch (InterruptedException ex) {}
			}		
		}.start(e);
	}
	
	
	/**
	 * Like holdFormation at y 50, but once stopped the enemy bounces vertically at 0.15 between 30
	 * px from the top and 30 px above the bottom, allowing for its height.
	 */
	public static void patrolFormation(String type, GameObject game, AdvanceSpriteGroup group){
		final Enemy e = EnemyFactory.enemyByName(type, 1023, 50, game);
		group.add(e);
		new Thread(){
			Enemy e = null;
			boolean upDown = false;
			
			public void start(Enemy ex){
				this.e = ex;
				super.start();
			}
			
			public void run(){
				// Checked every 10 ms while the enemy is in play.
				try {
					while(e.isActive()){
						// Once stopped, the patrol starts downward.
						if(!upDown && e.getX() < (GameStart.WIDTH - (e.getWidth()+30))){
							e.setHorizontalSpeed(0);
							e.setVerticalSpeed(0.15);
							upDown = true;
						}
						if(upDown){
							if(e.getY() < 30){
								e.setVerticalSpeed(0.15);
							}
							if(e.getY() > (GameStart.HEIGHT - (e.getHeight()+30))){
								e.setVerticalSpeed(-0.15);
							}
						}
						sleep(10);
					}
				} catch (InterruptedException ex) {}
			}		
		}.start(e);
	}
}
