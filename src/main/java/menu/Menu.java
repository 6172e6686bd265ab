/*
 * Keeps an ordered list of labeled game IDs, a cursor over it that wraps at both ends, and draws
 * them as a vertical list with a highlight. Callers add items, move the cursor with moveCursorUp
 * and moveCursorDown, and read the chosen item's ID with selection(); draw reads the cursor to
 * place the red bar.
 */
package menu;

import com.golden.gamedev.object.GameFont;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.ArrayList;

import launch.GameStart;

/**A vertical list of selectable items.
 * 
 * cursor keeps track of which item in the list is selected.
 * 
 * Each item carries the game ID that is returned by selection().
 *
 */
public class Menu {
	private ArrayList<MenuItem> items;
	private int positionX;
	private int positionY;
	private int spacingY;
	private int cursor;
	
	Menu(int positionX, int positionY, int spacingY)
	{
		items = new ArrayList<MenuItem>();
		this.positionX = positionX;
		this.positionY = positionY;
		this.spacingY = spacingY;
		cursor = 0;
		
	}
	
	/**
	 * With no ID given, the item gets GameStart.MENU as its ID.
	 */
	public void addItem(String itemText) {
		items.add(new MenuItem(itemText, GameStart.MENU));
	}
	
	public void addItem(String itemText, int where) {
		items.add(new MenuItem(itemText, where));
	}
	
	public int getNumItems() {
		return items.size();
	}
	
	/**
	 * Wraps from the last item to the first: with 5 items, cursor 4 gives 4 + 2 > 5, so it resets
	 * to 0.
	 */
	public void moveCursorDown(){
		if(cursor + 2 > items.size())
			cursor = 0;
		else
			cursor++;
	}

	/**
	 * From item 0, wraps to the last index, size - 1.
	 */
	public void moveCursorUp(){
		if(cursor - 1 < 0)
			cursor = items.size() - 1;
		else
			cursor--;
	}
	
	/**
	 * On an empty list, get(0) throws IndexOutOfBoundsException.
	 */
	public int selection(){
		return items.get(cursor).getID();
	}
	
	public void draw(Graphics2D g, GameFont font)
	{
		//draw cursor
		g.setColor(Color.RED);
		// The bar sits at x 402 and y 372 + 40 * cursor, set apart from positionX, positionY and
		// spacingY.
		g.fillRect(402, 384+(40*cursor)-12, 160, 38);
		for(int i=0;i<items.size();i++) {
			g.setColor(Color.BLUE);
			g.fillRect(positionX-5, positionY-8+(i*spacingY), 150, 30);
			font.drawString(g, items.get(i).getName(), positionX, positionY+(i*spacingY));
		}
	}
	
	private class MenuItem {
		
		private String name;
		private int gameID;
		
		public MenuItem(String name, int gameID) {
			this.name = name;
			this.gameID = gameID;
		}
		
		public String getName() {
			return name;
		}
		
		public int getID() {
			return gameID;
		}
	}
}
