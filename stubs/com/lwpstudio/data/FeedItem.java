// Replacement for the studio's wallpaper library (com.lwpstudio): one ad of the feed.
package com.lwpstudio.data;

import java.io.Serializable;

public class FeedItem implements Serializable {

	final String id;
	final String imageUrl;
	final String actionUrl;

	public FeedItem(String id, String imageUrl, String actionUrl) {
		this.id = id;
		this.imageUrl = imageUrl;
		this.actionUrl = actionUrl;
	}

	public String getId() {
		return id;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getActionUrl() {
		return actionUrl;
	}
}
