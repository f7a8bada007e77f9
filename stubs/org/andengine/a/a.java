// Stand-in for AndEngine: the engine. While resumed it updates a few times a second on the main thread:
// it runs what was handed to a(Runnable), then has its owner update the scene.
package org.andengine.a;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class a implements Runnable {

	static final long UPDATE_MILLIS = 200;

	final org.andengine.e.a owner;
	final Handler handler = new Handler(Looper.getMainLooper());
	final ArrayList<Runnable> pending = new ArrayList<Runnable>();
	boolean running;

	public a(org.andengine.e.a owner) {
		this.owner = owner;
	}

	public void a(Runnable runnable) {
		synchronized (pending) {
			pending.add(runnable);
		}
	}

	public void start() {
		if (!running) {
			running = true;
			handler.post(this);
		}
	}

	public void stop() {
		running = false;
		handler.removeCallbacks(this);
	}

	@Override
	public void run() {
		ArrayList<Runnable> toRun;
		synchronized (pending) {
			toRun = new ArrayList<Runnable>(pending);
			pending.clear();
		}
		for (Runnable runnable : toRun) {
			runnable.run();
		}
		owner.onUpdate();
		handler.postDelayed(this, UPDATE_MILLIS);
	}
}
