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
	/** What the frame sees, and what has come since for the next frame. */
	private Set<Integer> released = new HashSet<Integer>(), nextReleased = new HashSet<Integer>();
	private int keyPressed = KeyEvent.VK_UNDEFINED, nextKeyPressed = KeyEvent.VK_UNDEFINED;
	private int mousePressed = MouseEvent.NOBUTTON, nextMousePressed = MouseEvent.NOBUTTON;
	private int mouseReleased = MouseEvent.NOBUTTON, nextMouseReleased = MouseEvent.NOBUTTON;
	private int mouseX, mouseY;

	public synchronized boolean isKeyDown(int key) {
		return down.contains(key);
	}

	/** True if the key was released during the last frame. */
	public synchronized boolean isKeyReleased(int key) {
		return released.contains(key);
	}

	/** A key pressed during the last frame, else VK_UNDEFINED. */
	public synchronized int getKeyPressed() {
		return keyPressed;
	}

	/** A button pressed during the last frame, else NOBUTTON. */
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

	/** Ends a frame: what came during it is what the next frame sees. The engine calls it after each frame. */
	public synchronized void refresh() {
		released = nextReleased;
		nextReleased = new HashSet<Integer>();
		keyPressed = nextKeyPressed;
		nextKeyPressed = KeyEvent.VK_UNDEFINED;
		mousePressed = nextMousePressed;
		nextMousePressed = MouseEvent.NOBUTTON;
		mouseReleased = nextMouseReleased;
		nextMouseReleased = MouseEvent.NOBUTTON;
	}

	@Override
	public synchronized void keyPressed(KeyEvent e) {
		down.add(e.getKeyCode());
		nextKeyPressed = e.getKeyCode();
	}

	@Override
	public synchronized void keyReleased(KeyEvent e) {
		down.remove(e.getKeyCode());
		nextReleased.add(e.getKeyCode());
	}

	@Override
	public void keyTyped(KeyEvent e) {
	}

	@Override
	public synchronized void mousePressed(MouseEvent e) {
		nextMousePressed = e.getButton();
		mouseMoved(e);
	}

	@Override
	public synchronized void mouseReleased(MouseEvent e) {
		nextMouseReleased = e.getButton();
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
