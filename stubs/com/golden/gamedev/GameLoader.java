/* Stand-in for the Golden T Game Engine (see README): opens a plain AWT window and runs the engine in it. */
package com.golden.gamedev;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class GameLoader {

	private GameEngine engine;

	/** Only windowed mode is offered; fullScreen is ignored. */
	public void setup(GameEngine engine, Dimension size, boolean fullScreen) {
		this.engine = engine;
		engine.size = size;
	}

	/** Shows the window and runs the engine until it ends, then ends the program. */
	public void start() {
		Frame frame = new Frame();
		Canvas canvas = new Canvas();
		canvas.setPreferredSize(engine.size);
		canvas.setFocusTraversalKeysEnabled(false);
		canvas.addKeyListener(engine.bsInput);
		canvas.addMouseListener(engine.bsInput);
		canvas.addMouseMotionListener(engine.bsInput);
		frame.add(canvas);
		frame.setResizable(false);
		frame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
		frame.pack();
		frame.setLocationRelativeTo(null);
		frame.setVisible(true);
		canvas.requestFocus();
		engine.canvas = canvas;
		engine.run();
		frame.dispose();
		System.exit(0);
	}
}
