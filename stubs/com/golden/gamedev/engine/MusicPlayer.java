/* Stand-in for the Golden T Game Engine (see README): plays one looping piece of music at a time. */
package com.golden.gamedev.engine;

import com.golden.gamedev.engine.audio.JavaLayerMp3Renderer;

public class MusicPlayer {

	private JavaLayerMp3Renderer renderer;

	/** Stops what the old renderer plays before the new one takes over. */
	public void setBaseRenderer(JavaLayerMp3Renderer renderer) {
		stopAll();
		this.renderer = renderer;
	}

	/** Replaces what is playing with the classpath file at path, looped. */
	public void play(String path) {
		stopAll();
		renderer.play(MusicPlayer.class.getClassLoader().getResource(path));
	}

	public void stopAll() {
		if (renderer != null) {
			renderer.stop();
		}
	}
}
