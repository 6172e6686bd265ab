/* Stand-in for the Golden T Game Engine (see README): loops an MP3 on a thread of its own through JLayer. */
package com.golden.gamedev.engine.audio;

import java.net.URL;

import javazoom.jl.player.Player;

public class JavaLayerMp3Renderer {

	private volatile Thread thread;
	private volatile Player player;

	public void play(final URL url) {
		Thread t = new Thread() {
			@Override
			public void run() {
				try {
					while (thread == this) {
						player = new Player(url.openStream());
						if (thread == this) {
							player.play();
						}
					}
				} catch (Exception e) {
					// No sound device or no file: the game goes on without music.
				}
			}
		};
		t.setDaemon(true);
		thread = t;
		t.start();
	}

	public void stop() {
		thread = null;
		Player p = player;
		if (p != null) {
			p.close();
		}
	}
}
