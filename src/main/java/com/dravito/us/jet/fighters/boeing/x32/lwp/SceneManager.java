/*
 * Adds nothing to BaseSceneManager; it only forwards the service.
 */
package com.dravito.us.jet.fighters.boeing.x32.lwp;

import com.lwpstudio.wallpaper.BaseSceneManager;

class SceneManager extends BaseSceneManager {
	
	SceneManager(WallpaperService service){
		super(service);
	}
}
