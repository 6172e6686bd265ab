/* Stand-in for the Golden T Game Engine (see README): keyboard and mouse state, fed by the window's listeners. */
package com.golden.gamedev.engine;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.HashSet;
import java.util.Set;

public class BaseInput implements KeyListener, MouseListener, MouseMotionListener {

	private final Set<Integer> down = new HashSet<Integer>();
	private final Set<Integer> released = new HashSet<Integer>();
	private int keyPressed = KeyEvent.VK_UNDEFINED;
	private int mousePressed = MouseEvent.NOBUTTON;
	private int mouseReleased = MouseEvent.NOBUTTON;
	private int mouseX, mouseY;

	public synchronized boolean isKeyDown(int key) {
		return down.contains(key);
	}

	/** True if the key was released since the last frame. */
	public synchronized boolean isKeyReleased(int key) {
		return released.contains(key);
	}

	/** A key pressed since the last frame, else VK_UNDEFINED. */
	public synchronized int getKeyPressed() {
		return keyPressed;
	}

	/** A button pressed since the last frame, else NOBUTTON. */
	public synchronized int getMousePressed() {
		return mousePressed;
	}

	public synchronized int getMouseReleased() {
		return mouseReleased;
	}

	public synchronized int getMouseX() {
		return mouseX;
	}

	public synchronized int getMouseY() {
		return mouseY;
	}

	/** Clears what happened since the last frame; the engine calls it after each frame. */
	public synchronized void refresh() {
		released.clear();
		keyPressed = KeyEvent.VK_UNDEFINED;
		mousePressed = MouseEvent.NOBUTTON;
		mouseReleased = MouseEvent.NOBUTTON;
	}

	@Override
	public synchronized void keyPressed(KeyEvent e) {
		down.add(e.getKeyCode());
		keyPressed = e.getKeyCode();
	}

	@Override
	public synchronized void keyReleased(KeyEvent e) {
		down.remove(e.getKeyCode());
		released.add(e.getKeyCode());
	}

	@Override
	public void keyTyped(KeyEvent e) {
	}

	@Override
	public synchronized void mousePressed(MouseEvent e) {
		mousePressed = e.getButton();
		mouseMoved(e);
	}

	@Override
	public synchronized void mouseReleased(MouseEvent e) {
		mouseReleased = e.getButton();
		mouseMoved(e);
	}

	@Override
	public synchronized void mouseMoved(MouseEvent e) {
		mouseX = e.getX();
		mouseY = e.getY();
	}

	@Override
	public void mouseDragged(MouseEvent e) {
		mouseMoved(e);
	}

	@Override
	public void mouseClicked(MouseEvent e) {
	}

	@Override
	public void mouseEntered(MouseEvent e) {
	}

	@Override
	public void mouseExited(MouseEvent e) {
	}
}
