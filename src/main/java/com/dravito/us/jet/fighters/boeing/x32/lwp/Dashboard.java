/*
 * Builds and updates a clock-style dashboard scene. loadTextures packs every image into one
 * 1024x2048 atlas. createLayout builds a scene with wings, a clock face carrying three hands, a
 * compass and a button carrying two digit sprites. refresh sets the hand angles from the current
 * time, setCompassHeading sets the compass, and setValues sets the digits. loadTextures must run
 * before createLayout, and createLayout before setPosition or getScene is useful, because they
 * read clockTexture and dashboardScene.
 */
package com.dravito.us.jet.fighters.boeing.x32.lwp;

import java.util.Calendar;

import org.andengine.c.c_2;
import org.andengine.c.d.a_2;

public class Dashboard {
	/**
	 * Degrees per unit: 6 per minute or second (360/60), 30 per hour (360/12) and 0.006 per
	 * millisecond (6/1000).
	 */
	public static float fMin = 6;
	public static float fHour = 30;
	public static float fMillis = 0.006f;
	public static float fSec = 6f;
	private WallpaperService service;
	private org.andengine.opengl.c.a.a.c dashboardAtlas;
	private c_2 dashboardScene;

	private org.andengine.opengl.c.c.d wingsTexture;
	private org.andengine.c.d.e wingsSprite;
	private org.andengine.opengl.c.c.d clockTexture;
	private org.andengine.c.d.e clockSprite;
	private org.andengine.opengl.c.c.d hourHandTexture;
	private org.andengine.c.d.e hourHandSprite;
	private org.andengine.opengl.c.c.d minuteHandTexture;
	private org.andengine.c.d.e minuteHandSprite;
	private org.andengine.opengl.c.c.d secondHandTexture;
	private org.andengine.c.d.e secondHandSprite;
	private org.andengine.opengl.c.c.d compassTexture;
	private org.andengine.c.d.e compassSprite;

	private org.andengine.opengl.c.c.d buttonTexture;
	private org.andengine.c.d.e buttonSprite;
	private org.andengine.opengl.c.c.f digitsTexture;

	private a_2 progressTensSprite;
	private a_2 progressOnesSprite;
	private a_2 valueTensSprite;
	private a_2 valueOnesSprite;

	public Dashboard(WallpaperService service) {
		this.service = service;
	}
	
	/**
	 * tens is value/10 whatever the base, and ones is value%base%10. (57, 100) gives [5, 7] and
	 * (123, 100) gives [12, 3], so callers clamp to 0..99 first.
	 */
	public static int[] splitDigits(int value, int base){
		int[] result = new int[2];
		result[0] = value / 10;
		result[1] = value % base % 10;
		return result;
	}

	/**
	 * Calendar.HOUR runs 0..11, so the hour hand covers 360 degrees in 12 hours. At 3:30:00 the
	 * hour angle is 90+15 = 105. At 10 s 500 ms the second angle is 60+3 = 63. At 30 min 30 s the
	 * minute angle is 180+3 = 183.
	 */
	private void updateClockHands() {
		Calendar calendar = Calendar.getInstance(); 
		int milliseconds = calendar.get(Calendar.MILLISECOND); 
		int seconds = calendar.get(Calendar.SECOND); 
		int minutes = calendar.get(Calendar.MINUTE); 
		int hours = calendar.get(Calendar.HOUR);

		// The fractional terms make the hands sweep between ticks instead of jumping.
		secondHandSprite.c(fSec*seconds+fMillis * milliseconds);
		minuteHandSprite.c(minutes*fMin+fMin/60*seconds);
		hourHandSprite.c(hours*fHour+minutes*(fHour/60)+seconds*(fHour/60/60));
	}

	/**
	 * Every region shares this one atlas, so the images must fit together in 1024x2048. The digits
	 * image is split into 10 columns by 1 row.
	 */
	public void loadTextures() {
		dashboardAtlas = new org.andengine.opengl.c.a.a.c(service.G(),
				1024, 2048, org.andengine.opengl.c.f.b);
		wingsTexture = org.andengine.opengl.c.a.a.b.a(dashboardAtlas,
				service, "dashboard/wings.png");
		clockTexture = org.andengine.opengl.c.a.a.b.a(dashboardAtlas,
				service, "dashboard/clock.png");
		hourHandTexture = org.andengine.opengl.c.a.a.b.a(dashboardAtlas,
				service, "dashboard/hour_hand.png");
		minuteHandTexture = org.andengine.opengl.c.a.a.b.a(dashboardAtlas,
				service, "dashboard/minute_hand.png");
		secondHandTexture = org.andengine.opengl.c.a.a.b.a(dashboardAtlas,
				service, "dashboard/second_hand.png");

		compassTexture = org.andengine.opengl.c.a.a.b.a(dashboardAtlas,
				service, "dashboard/compass.png");
		
		buttonTexture = org.andengine.opengl.c.a.a.b.a(dashboardAtlas,
				service, "dashboard/wings button.png");
		
		digitsTexture = org.andengine.opengl.c.a.a.b.a(dashboardAtlas,
				service, "dashboard/digits.png", 10, 1);		

		try {
			dashboardAtlas
					.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
		} catch (final org.andengine.opengl.c.a.b.a.f e) {
			e.printStackTrace();
		}
		dashboardAtlas.f();
	}
	
	public void setCompassHeading(float angle){
		if(compassSprite != null){
			compassSprite.c(angle);
		}
	}

	/**
	 * The scene origin is placed so the clock's centre lands on (centerX, centerY). A 400x400
	 * clock centred at (800, 480) puts the scene at (600, 280). Each child is centred on the clock
	 * by subtracting half its own size.
	 */
	public void createLayout(float centerX, float centerY) {
		float clockCenterX = clockTexture.b()/2f;
		float clockCenterY = clockTexture.c()/2f;
		dashboardScene = new org.andengine.c.a_2(centerX
				- clockCenterX, centerY - clockCenterY);

		float wingsX = clockCenterX - wingsTexture.b()/2f;
		float wingsY = clockCenterY - wingsTexture.c()/2f;
		wingsSprite = new org.andengine.c.d.e(wingsX, wingsY,
				wingsTexture, service.F());
		dashboardScene.b(wingsSprite);

		clockSprite = new org.andengine.c.d.e(0, 0,
				clockTexture, service.F());

		// All three hands use the hour hand's size for their offset, so the three hand images are
		// expected to share dimensions.
		float handX = clockCenterX - hourHandTexture.b()/2f;
		float handY = clockCenterY - hourHandTexture.c()/2f;
		
		secondHandSprite = new org.andengine.c.d.e(handX, handY,
				secondHandTexture, service.F());
		clockSprite.b(secondHandSprite);

		minuteHandSprite = new org.andengine.c.d.e(handX, handY,
				minuteHandTexture, service.F());
		clockSprite.b(minuteHandSprite);

		hourHandSprite = new org.andengine.c.d.e(handX, handY,
				hourHandTexture, service.F());
		clockSprite.b(hourHandSprite);

		dashboardScene.b(clockSprite);

		float compassX = clockCenterX - compassTexture.b()/2f;
		float compassY = clockCenterY - compassTexture.c()/2f;
		compassSprite = new org.andengine.c.d.e(compassX, compassY,
				compassTexture, service.F());
		dashboardScene.b(compassSprite);
		
		// The button and its digit sprites sit at fixed offsets in scene and button units, not
		// relative to the clock size.
		buttonSprite = new org.andengine.c.d.e(
				65,
				98,
				buttonTexture, service.F());
		
		progressTensSprite = new a_2(43, 62,
				digitsTexture, service.F());		
		buttonSprite.b(progressTensSprite);
		
		progressOnesSprite = new a_2(61, 62,
				digitsTexture, service.F());		
		buttonSprite.b(progressOnesSprite);
		
		dashboardScene.b(buttonSprite);
		
	}

	/**
	 * Both values are clamped to 0..99 so they fit two digits. Battery 100 becomes 99, giving [9,
	 * 9]. The heading is truncated by the int cast, so 45.8 shows 4 and 5.
	 */
	public void setValues(int batteryPercent, float heading){
		//correct values
		if(heading < 0f){
			heading = 0f;
		}
		if(heading > 99f){
			heading = 99f;
		}
		if(batteryPercent >= 100 ){
			batteryPercent = 99;
		}
		if(batteryPercent < 0){
			batteryPercent = 0;
		}
		
		int[] valueDigits = splitDigits((int)heading, 100);
		// The value digit sprites are only updated when both exist; the battery digits follow the
		// same null check.
		if(valueTensSprite != null && valueOnesSprite != null){
			valueTensSprite.a(valueDigits[0]);
			valueOnesSprite.a(valueDigits[1]);			
		}
		
		int[] progressDigits = splitDigits(batteryPercent, 100);
		if(progressTensSprite != null && progressOnesSprite != null){
			progressTensSprite.a(progressDigits[0]);
		progressOnesSprite.a(progressDigits[1]);
		}
	}

	public c_2 getScene() {
		return dashboardScene;
	}

	/**
	 * Repeats createLayout's centring without rebuilding the sprites.
	 */
	public void setPosition(float centerX, float centerY) {
		float clockCenterX = clockTexture.b()/2f;
		float clockCenterY = clockTexture.c()/2f;
		dashboardScene.a_(centerX - clockCenterX, centerY - clockCenterY);
	}

	public void refresh() {
		updateClockHands();
	}
}
