/*
 * Keeps a rotating list of unseen feed ads and shows one image at a time inside a frame sprite.
 * setAds drops items the FeedDatabase reports as seen. attachCurrentAd attaches the frame once the
 * list is non-empty and starts the first load. loadNextAd picks the next item round-robin and
 * starts an AdBitmapLoader, which later calls showAd to swap in a new image sprite. loadAdTexture
 * must run before attachTo, which builds the frame from adviserTexture, and attachTo must run
 * before any non-empty setAds, because attachCurrentAd dereferences adScene.
 */
package com.dravito.us.jet.fighters.boeing.x32.lwp;

import android.graphics.Bitmap;

import java.util.ArrayList;

import org.andengine.c.c_2;
import org.andengine.opengl.c.a.a.a_2;

import com.lwpstudio.common.BitmapTextureSource;
import com.lwpstudio.data.FeedItem;
import com.lwpstudio.storage.db.FeedDatabase;

public class AdPanel {
	
	WallpaperService service;
	private org.andengine.opengl.c.a.a.c adviserAtlas;
	private org.andengine.opengl.c.c.d adviserTexture;
	private c_2 adScene;
	private a_2 adImageAtlas;
	org.andengine.c.d.e adSprite;
	org.andengine.c.d.e currentAdSprite;
	/**
	 * Raw list of FeedItem. adIndex is the position nextAd returns next, and AdSprite shifts it
	 * when an earlier item is removed.
	 */
	ArrayList ads;
	/**
	 * Stops the frame from being added to adScene twice; only detachAdIfEmpty clears it.
	 */
	private boolean attached;
	int adIndex;
	FeedDatabase feedDatabase;
	
	public AdPanel(WallpaperService service) {
		this.service = service;
		feedDatabase = new FeedDatabase(service, "datafeed.db", null, 1);
	}
	
	/**
	 * Called through the runnable queued by AdBitmapLoader. The previous atlas gets l() before a
	 * new 256x256 atlas is built from the bitmap. Removal of the outgoing image sprite is queued
	 * as a SpriteRemover. AdSprite's touch handler casts n() of currentAdSprite back to FeedItem,
	 * so the ad given to a() here must be the one shown.
	 */
	final void showAd(FeedItem ad, Bitmap bitmap) {
		if(ad != null && ad.getImageUrl() != null){
			if(adImageAtlas != null){
				adImageAtlas.l();
			}
			
			final BitmapTextureSource textureSource = new BitmapTextureSource(
					bitmap);

			adImageAtlas = new a_2(
					service.G(), 256, 256);
			adImageAtlas.a(textureSource, 0, 0);
            adImageAtlas.f();
			
			org.andengine.opengl.c.c.d texture = org.andengine.opengl.c.c.e.a(
					adImageAtlas, textureSource, 0, 0);
			if(currentAdSprite != null){
				service.C().a(new SpriteRemover(this, currentAdSprite));
			}
			currentAdSprite = new org.andengine.c.d.e(
					0, 0, texture, service.F());
			currentAdSprite.a(ad);
			adSprite.b(currentAdSprite);
		}
	}
	
	private void attachCurrentAd() {
		if (ads != null && !ads.isEmpty() && !attached) {
			attached = true;
			adScene.b(adSprite);
			loadNextAd();
		}
	}
	
	/**
	 * Resets adIndex and attached along with removing the frame, so a later setAds with items can
	 * attach it again.
	 */
	final void detachAdIfEmpty(){
		if (ads == null || ads.isEmpty()) {
			adScene.c(adSprite);
			adIndex = 0;
			attached = false;
		}
	}
	
	/**
	 * Wraps around when adIndex is past the end. With 3 ads and adIndex 3, it returns ads[0] and
	 * leaves adIndex at 1. It returns null for an empty list.
	 */
	private FeedItem nextAd(){
		detachAdIfEmpty();
		FeedItem nextAd = null;
		if (ads != null && !ads.isEmpty()) {
			if (adIndex >= ads.size())
				adIndex = 0;
			nextAd = (FeedItem) ads.get(adIndex);
			adIndex++;
		}
		return nextAd;
	}
	
	/**
	 * Puts the frame image into its own 512x1024 atlas.
	 */
	public void loadAdTexture() {
		adviserAtlas = new org.andengine.opengl.c.a.a.c(
				service.G(), 512, 1024, org.andengine.opengl.c.f.b);
		adviserTexture = org.andengine.opengl.c.a.a.b.a(adviserAtlas,
				service, "adviser/adviser_bottom.png");
		try {
			adviserAtlas
					.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
		} catch (final org.andengine.opengl.c.a.b.a.f e) {
			e.printStackTrace();
		}
		adviserAtlas.f();
	}

	public void attachTo(float x, float y, org.andengine.c.b.e scene) {
		adScene = new org.andengine.c.a_2(x, y);
		adSprite = new AdSprite(this, 0, 0, adviserTexture,
				service.F());
		scene.a((org.andengine.c.b.d) adSprite);
		attachCurrentAd();
	}

	public void setAds(ArrayList ads) {
		this.ads = filterUnseen(ads);	
		attachCurrentAd();
	}
	
	/**
	 * source must be non-null, and each element must be a FeedItem, or the cast in the loop fails.
	 */
	protected ArrayList filterUnseen(ArrayList source){
		ArrayList results = new ArrayList();
		for (FeedItem ad : (ArrayList<FeedItem>)source) {
			if(!feedDatabase.isSeen(ad.getId())){
				results.add(ad);			
			}
		}
		return results;
	}

	public c_2 getScene() {
		return adScene;
	}

	/**
	 * Starts a loader even when the list is empty; the null item then makes the loader return
	 * false without showing anything.
	 */
	public void loadNextAd() {
		new AdBitmapLoader(this).execute(new FeedItem[]{nextAd()});
	}
}
