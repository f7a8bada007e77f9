/*
 * Drives the ad feed end to end under Robolectric. A loopback HttpServer serves whatever bytes the
 * files map holds, and fetch starts DataDownloadService on a URL of that server. host.idle then
 * drains the main looper so the result reaches the ad panel. Each test gets its own server, feed
 * and WallpaperHost, and a test may overwrite files entries before fetching.
 */
package com.dravito.us.jet.fighters.boeing.x32.lwp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;

import com.lwpstudio.data.FeedItem;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class AdFeedTest {

	final HashMap<String, byte[]> files = new HashMap<String, byte[]>();
	HttpServer server;
	String base;
	WallpaperHost host;
	AdPanel panel;

	@Before
	public void start() throws IOException {
		// Runs AsyncTask work inline on the calling thread, so the download is finished by the
		// time host.idle returns instead of racing the assertions.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			byte[] body = files.get(exchange.getRequestURI().getPath());
			// Paths not in files answer 404 with length -1, which sends no body.
			exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
			if (body != null) {
				exchange.getResponseBody().write(body);
			}
			exchange.close();
		});
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort();
		files.put("/ad.png", Files.readAllBytes(Paths.get("src/main/res/drawable/icon.png")));
		// Both items point their image at this server's copy of the app icon, so the image
		// download succeeds. Their action URLs are only compared, never fetched.
		files.put("/feed.xml", ("<feed><item id=\"a\" image=\"" + base + "/ad.png\" action=\"http://ads.example/a\"/>"
				+ "<item id=\"b\" image=\"" + base + "/ad.png\" action=\"http://ads.example/b\"/></feed>").getBytes());
		host = new WallpaperHost(42, 1080, 1920);
		panel = host.service.adPanel;
	}

	@After
	public void stop() {
		server.stop(0);
	}

	@Test
	public void adsArrive() {
		// a second wallpaper whose scene isn't made yet
		Robolectric.setupService(WallpaperService.class);
		host.application.sendBroadcast(new Intent("am.data.fetch.action"));
		host.idle();
		// The fetch broadcast is only checked for starting the service with the fixed feed URL.
		// The local feed is then loaded by fetch.
		Intent download = shadowOf(host.application).getNextStartedService();
		assertEquals(DataDownloadService.class.getName(), download.getComponent().getClassName());
		assertEquals("http://www.feeds.example/data/datamart.xml", download.getDataString());
		fetch("/feed.xml");
		assertEquals("a", shownAd().getId());
		assertSame(panel.getScene(), panel.adSprite.getParent());
	}

	@Test
	public void nextAdComesRoundTheList() {
		fetch("/feed.xml");
		// the next ad loads while the wallpaper is hidden; it shows on the engine's next update
		host.engine.onVisibilityChanged(false);
		host.application.sendBroadcast(new Intent("am.data.next.action"));
		host.idle();
		assertEquals("a", shownAd().getId());
		host.engine.onVisibilityChanged(true);
		host.idle();
		assertEquals("b", shownAd().getId());
		// Switching ads replaces the sprite's child rather than adding a second one.
		assertEquals(1, panel.adSprite.getChildren().size());
		host.application.sendBroadcast(new Intent("am.data.next.action"));
		host.idle();
		// With two items, the ad after b wraps round to a.
		assertEquals("a", shownAd().getId());
	}

	@Test
	public void tappingAnAdOpensItAndMarksItSeen() {
		fetch("/feed.xml");
		// scrolled by 540 pixels, the panel (1200, 270) stands at (300, 270) in the scene
		host.engine.onOffsetsChanged(0.5f, 0f, 0.25f, 0f, -540, 0);
		// At scale 1.2 the point (370, 334) becomes (308.3, 278.3) in the scene, about 8 units
		// inside the panel's corner.
		tap(300 * 1.2f + 10, 270 * 1.2f + 10);
		assertTrue(panel.feedDatabase.isSeen("a"));
		assertEquals("http://ads.example/a", shadowOf(host.service).getNextStartedActivity().getDataString());
		assertEquals("b", shownAd().getId());
		tap(300 * 1.2f + 10, 270 * 1.2f + 10);
		// Once both ads are seen, tapping b leaves no ad sprite attached.
		assertNull(panel.adSprite.getParent());
		fetch("/feed.xml");
		// Refetching a feed whose ads are all marked seen yields an empty list and still shows
		// nothing.
		assertTrue(panel.ads.isEmpty());
		assertNull(panel.adSprite.getParent());
	}

	@Test
	public void restartSchedulesThePolling() {
		host.application.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		host.idle();
		List<ScheduledAlarm> alarms = shadowOf((AlarmManager) host.application
				.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
		assertEquals(2, alarms.size());
		// Each alarm is told apart by its interval: half a day means the fetch action, any other
		// means the next-ad action.
		for (ScheduledAlarm alarm : alarms) {
			String action = shadowOf(alarm.operation).getSavedIntent().getAction();
			assertEquals(alarm.interval == AlarmManager.INTERVAL_HALF_DAY ? "am.data.fetch.action"
					: "am.data.next.action", action);
		}
	}

	@Test
	public void itemWithoutImageShowsNothing() {
		// An item without an image attribute is kept in the list but gets no sprite.
		files.put("/feed.xml", "<feed><item id=\"c\" action=\"http://ads.example/c\"/></feed>".getBytes());
		fetch("/feed.xml");
		assertEquals(1, panel.ads.size());
		assertNull(panel.currentAdSprite);
	}

	@Test
	public void unreadableFeedChangesNothing() {
		// The truncated XML makes the parser throw, so no list is delivered and ads stays null.
		files.put("/feed.xml", "<feed><item id=".getBytes());
		fetch("/feed.xml");
		assertNull(panel.ads);
	}

	void fetch(String path) {
		Intent intent = new Intent().setData(Uri.parse(base + path));
		// Builds the service directly with the data URI, bypassing the broadcast, then idles so
		// the posted result is delivered.
		Robolectric.buildService(DataDownloadService.class, intent).create().startCommand(0, 1);
		host.idle();
	}

	FeedItem shownAd() {
		return (FeedItem) panel.currentAdSprite.n();
	}

	void tap(float x, float y) {
		host.engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		host.idle();
	}
}
