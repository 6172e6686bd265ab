/*
 * Drives a boss made of twenty sprite parts that regroup into a new formation each time parts are
 * lost. Each update deactivates dead parts, updates the group, then runs a small state machine on
 * the moving and transition flags. While both flags are set, every part flies off the left edge.
 * Once the parts are off screen, they move into the coordinate table that matches the part count
 * from the previous update, and the boss stays invincible until they all arrive. A drop in the
 * group size between updates restarts this cycle, and a count of zero in the formation phase sets
 * the win flag.
 */
package boss;

import com.golden.gamedev.GameObject;
import com.golden.gamedev.object.AdvanceSpriteGroup;
import com.golden.gamedev.object.Sprite;

import java.util.Random;

import launch.GameStart;

public class AsteroidBoss {

	/**
	 * Spawn point shared by every part; all twenty start stacked here.
	 */
	private final int XCENTER = 768;
	private final int YCENTER = 384;

	/**
	 * Origin for formation offsets, 768-200=568 and 384-200=184.
	 */
	private final int XTOPCORNER = XCENTER - 200;
	private final int YTOPCORNER = YCENTER - 200;
	
	/**
	 * Column indexes into each coordinate pair of a formation table.
	 */
	private final int X = 0;
	private final int Y = 1;

	private boolean invincible = false;
	private boolean transition = false;
	private boolean moving = false;

	private boolean win = false;

	/**
	 * Formation tables, named by how many parts they hold; entry i is the offset target for sprite
	 * i, so table one puts its single part at 568+150=718, 184+150=334.
	 */
	private int[][] one = { { -50 + 200, -50 + 200 } };
	private int[][] two = { { 120, 0 }, { 180, 0 } };
	private int[][] three = { { 120, 165 }, { 180, 165 }, { 150, 165 } };
	private int[][] four = { { 75, 75 }, { 225, 75 }, { 225, 225 },
			{ 75, 225 } };
	private int[][] five = { { 75, 150 }, { 150, 75 }, { 225, 150 },
			{ 190, 225 }, { 110, 225 } };
	private int[][] six = { { 110, 75 }, { 110, 150 }, { 110, 225 },
			{ 190, 75 }, { 190, 150 }, { 190, 225 } };
	private int[][] seven = { { 0, 0 }, { 0, 100 }, { 100, 0 },
			{ 100, 100 }, { 125, 50 }, { 150, 0 }, { 150, 100 } };
	private int[][] eight = { { 0, 150 }, { 50, 100 }, { 50, 200 },
			{ 100, 50 }, { 100, 250 }, { 75, 150 }, { 125, 150 },
			{ 175, 150 } };
	private int[][] nine = { { 70, 20 }, { 20, 75 }, { 115, 75 },
			{ 225, 80 }, { 180, 130 }, { 280, 130 }, { 120, 200 },
			{ 80, 250 }, { 150, 250 } };
	private int[][] ten = { { 0, 0 }, { 100, 0 }, { 50, 50 },
			{ 0, 100 }, { 100, 100 }, { 150, 150 }, { 250, 150 },
			{ 200, 200 }, { 150, 250 }, { 250, 250 } };
	private int[][] eleven = { { 0, 0 }, { 50, 50 }, { 125, 100 },
			{ 100, 250 }, { 50, 200 }, { 0, 250 }, { 200, 50 },
			{ 250, 0 }, { 150, 150 }, { 200, 200 }, { 250, 250 } };
	private int[][] twelve = { {  25,  75 },	
								{  75,  50 },  
								{ 100, 100 }, 
								{ 100, 175 },
								{  65, 250 }, 
								{ 150,  75 }, 
								{ 225,  75 }, 
								{ 275,  50 }, 
								{ 200, 100 }, 
								{ 200, 150 },
								{ 225, 225 }, 
								{ 250, 275 } };
	private int[][] thirteen = { { 125, 0 }, { 125, 60 }, { 125, 120 }, { 125, 180 }, { 125, 240 }, 
								 { 150, 0 }, { 150, 20 }, { 150, 240 }, { 175, 0 }, { 175, 60 }, 
								 { 175, 120 }, { 175, 180 }, { 175, 240 }
							   };
	private int[][] fourteen = { {  75,  25 },	//1 
								 {  75, 100 },	//2
								 {  50, 150 },	//3
								 { 100, 150 },	
								 {  75, 175 },
								 {  50, 200 },
								 { 100, 200 },
								 { 200, 200 },	
								 { 200, 150 },	
								 { 175, 100 },	
								 { 175,  50 },
								 { 200,  75 },
								 { 225, 100 },		
								 { 225,  50 }
							   };
	private int[][] fifteen = { {  35, 150 }, // 1
								 {  80, 125 }, // 2
								 {  80, 175 }, // 3
								 { 110, 100 }, // 4
								 { 110, 200 }, // 5
								 { 130, 135 }, // 6
								 { 130, 160 }, // 7
								 { 150, 150 }, //	8
								 { 170, 135 }, // 9
								 { 170, 165 }, // 10
								 { 200, 115 }, // 11
								 { 200, 175 }, // 12
								  { 235, 100 }, //  13
								 { 235, 150 }, // 14
								 { 235, 200 }, // 15
							   };
	private int[][] sixteen = { {  35, 125 },  //1 
								{  80, 125 },   //2
								{  60, 150 },    //3
								{  60, 200 },    //4
								{  50, 225 },    //5
								{ 135, 125 },    //6
								{ 115, 150 },    //7
								{ 115, 175 },    //8
								{ 115, 200 },    //9
								{ 180, 150 },    //10
								{ 180, 175 },    //11 
								{ 125, 225 },    //12
								{ 225, 163 },    //13
								{ 262, 125 },    //14
								{ 262, 163 },    //15
								{ 262, 200 },    //16
								 
							   };
	private int[][] seventeen = { {  150,     0 }, //1
								  {  149,    75 }, //2
								  {  112,    75 }, //3
								  {   75,   135 }, //4
								  {  150,   150 }, //5
								  {  225,   135 }, //6
								  {  300,   150 }, //7
								  {    0,   150 }, //8
								  {   90,   187 }, //9
								  {   50,   225 }, //10
								  {  210,   187 }, //11
								  {  275,   225 }, //12
								  {  150,   225 }, //13
								  {   75,   262 }, //14
								  {  225,   262 }, //15
								  {    0,   300 }, //16
								  {  300,   300 }
							   };
	private int[][] eighteen = { {  150,  115 },  //1
								{   160,   65 },    //2
								{   200,   25 },    //3
								{   282,   75 },    //4
								{   262,  125 },    //5
								{   282,  177 },    //6   
								{   245,  210 },
								{   217,  232 },
								{   187,  262 },
								{   150,  300 },
								{   130,  262 },
								{   100,  232 },
								{    67,  210 },
								{    57,  177 },
								{    37,  125 },
								{    57,   75 },
								{   100,   25 },
								{   140,   65 }
							   };
	private int[][] nineteen = { { 130,  15 },
								{   150,  30 },
								{   170,  15 },
								{    90,  50 },
								{   210,  50 },
								{   130,  75 },
								{   230,  75 },
								{    40,  90 },
								{   100, 150 },
								{   230, 150 },
								{   160, 165 },
								{   140, 165 },
								{   150, 180 },
								{   130, 220 },
								{   170, 220 },
								{    90, 260 },
								{    40, 260 },
								{    50, 300 },
								{   250, 300 }
								};
	private int[][] twenty = { { 150,   0 }, //1
								{ 100,  50 }, // 2
								{ 200,  50 }, //3
								{  50, 100 }, //4
								{ 130, 120 }, //5
								{ 140, 130 }, //6
								{ 160, 130 }, //7
								{ 170, 120 }, //8
								{ 250, 100 }, //9
								{ 300, 150 }, //10
								{ 250, 200 }, //11
								{ 170, 190 }, //12
								{ 160, 180 }, //13
								{ 150, 170 }, //14
								{ 140, 180 }, //15
								{ 130, 190 }, //16
								{   0, 150 }, //17
								{  50, 200 }, //18
								{ 100, 250 }, //19
								{ 200, 250 } //20
								};

	/**
	 * Starts at 20, the number of parts built, so the first update selects formation twenty with
	 * no off-screen run.
	 */
	private int sizeLastUpdate = 20;
	/**
	 * Kept from the latest update so the private move helpers can pass it to moveTo.
	 */
	private long elapsedTime = 0;

	private AdvanceSpriteGroup parts;

	// Boss constructor, creates the pieces and starts the first transition
	public AsteroidBoss(GameObject game) {
		parts = new AdvanceSpriteGroup(
				"Holds all of the little pieces of the Boss.");

		// Creates the pieces of the boss
		for (int i = 0; i < 20; i++) {
			AsteroidBossPart p = new AsteroidBossPart(XCENTER, YCENTER, game);
			parts.add(p);
		}
		
		// configuration of the level transition
		transition = true;
	}

	// moves the parts off screen after a loss, then into the formation
	// matching the number of parts left
	public void update(long elapsedTime) {
		// Must be stored before the helpers below run, since they read the field rather than the
		// parameter.
		this.elapsedTime = elapsedTime;
		// Dead parts are deactivated before the group update, so the size check further down can
		// see the loss in this same frame.
		removeDead();

		parts.update(elapsedTime);

		

		// Off-screen phase; moving clears only on the call where every part has passed the left
		// edge.
		if (moving && transition) {
			invincible = true;
			moving = !moveOffscreen();
		}

		// Formation phase; it can run in the same call that ends the off-screen phase, and
		// transition clears once every part reports arrival.
		if (!moving && transition) {
			invincible = true;
			switch (sizeLastUpdate) {
			case 0:
				// Transition stays set here, so this branch repeats on later updates and
				// invincible stays true.
				win = true;
				break;
			case 1:
				transition = !moveToPosition(one);
				break;
			case 2:
				transition = !moveToPosition(two);
				break;
			case 3:
				transition = !moveToPosition(three);
				break;
			case 4:
				transition = !moveToPosition(four);
				break;
			case 5:
				transition = !moveToPosition(five);
				break;
			case 6:
				transition = !moveToPosition(six);
				break;
			case 7:
				transition = !moveToPosition(seven);
				break;
			case 8:
				transition = !moveToPosition(eight);
				break;
			case 9:
				transition = !moveToPosition(nine);
				break;
			case 10:
				transition = !moveToPosition(ten);
				break;
			case 11:
				transition = !moveToPosition(eleven);
				break;
			case 12: 
				transition = !moveToPosition(twelve);
				break;
			case 13: 
				transition = !moveToPosition(thirteen);
				break;
			case 14: 
				transition = !moveToPosition(fourteen);
				break;
			case 15: 
				transition = !moveToPosition(fifteen);
				break;
			case 16: 
				transition = !moveToPosition(sixteen);
				break;
			case 17: 
				transition = !moveToPosition(seventeen);
				break;
			case 18: 
				transition = !moveToPosition(eighteen);
				break;
			case 19: 
				transition = !moveToPosition(nineteen);
				break;		
			case 20: 
				transition = !moveToPosition(twenty);
				break;
			}
		}

		// Vulnerable only after both phases have finished.
		if (!moving && !transition) {
			invincible = false;
		}

		// A lower count than last frame, e.g. 20 down to 19, restarts the cycle, and the next
		// formation becomes nineteen.
		if (sizeLastUpdate > parts.getSize()) {
			invincible = true;
			transition = true;
			moving = true;
		}

		// Recorded after the check so the next update compares against this frame's count.
		sizeLastUpdate = parts.getGroupSize();

	}

	public boolean isInvincible() {
		return invincible;
	}

	// moves every part past the left edge at a random height; true once all are there
	private boolean moveOffscreen() {
		// Each call aims every part at a fresh random height, so the vertical target can change
		// from frame to frame while x heads to -50 at 0.5.
		Random random = new Random();
		Sprite[] sprites = parts.getGroupSprites();
		boolean[] there = new boolean[parts.getGroupSize()];

		for (int i = 0; i < parts.getGroupSize(); i++) {
			sprites[i].moveTo(elapsedTime, -50, random
					.nextInt(GameStart.HEIGHT), 0.5);

			// Arrival is judged by x alone, so a part counts as off screen as soon as x is below
			// 0, whatever its height.
			there[i] = sprites[i].getX() < 0;
		}

		// Any part still on screen keeps the phase going.
		for (int i = 0; i < there.length; i++) {
			if (!there[i]) {
				return false;
			}
		}
		return true;
	}

	private void removeDead() {
		// Null slots in the returned array are skipped; every non-null entry is cast to a boss
		// part.
		Sprite[] sprites = parts.getGroupSprites();

		for (int i = 0; i < sprites.length; i++) {
			AsteroidBossPart p = (AsteroidBossPart) sprites[i];
			if (p != null && p.isDead()) {
				p.setActive(false);
			}
		}
	}

	// moves each part to its position, given relative to the top corner
	private boolean moveToPosition(int[][] position) {

		// Only the first position.length sprites are moved, so the table size has to match the
		// live part count for every part to be placed.
		int count = position.length;
		boolean[] there = new boolean[count];
		Sprite[] sprites = parts.getGroupSprites();
		// If the loop throws part way, the later flags stay false and the method reports not
		// arrived.
		try {
			for (int i = 0; i < count; i++) {
				// moveTo returns true once the sprite has reached its target, e.g. offset {25,75}
				// targets 593, 259.
				there[i] = sprites[i].moveTo(elapsedTime,
						+XTOPCORNER + position[i][X],
						+YTOPCORNER + position[i][Y], 0.6);
			}
		} catch (RuntimeException e) {
			
		}

		// The formation counts as reached only when every listed part has arrived.
		for (int i = 0; i < count; i++) {
			if (!there[i]) {
				return false;
			}
		}

		return true;
	}

	// returns the win condition
	public boolean win() {
		return win;
	}

	// return the sprite group for the boss
	public AdvanceSpriteGroup getPartGroup() {
		return parts;
	}
}
