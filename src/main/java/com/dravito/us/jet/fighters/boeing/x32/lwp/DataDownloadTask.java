/*
 * Fetches and parses the ad feed off the main thread. readFeed turns each item element of the
 * first URL's XML into a FeedItem, and onPostExecute hands the list to the owning service only
 * when parsing succeeded.
 */
package com.dravito.us.jet.fighters.boeing.x32.lwp;

import android.os.AsyncTask;
import android.util.Xml;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

import com.lwpstudio.data.FeedItem;

class DataDownloadTask extends AsyncTask {
	
	final DataDownloadService owner;
	
	DataDownloadTask(DataDownloadService owner){
		super();
		this.owner = owner;
	}
	
	// <feed><item id="..." image="..." action="..."/>...</feed>; null when it can't be had
	protected ArrayList readFeed(URL... urls){
		ArrayList items = new ArrayList();
		try{
			// Only the first URL is read. An empty array throws here and is caught below, which
			// gives null.
			InputStream in = urls[0].openStream();
			try{
				XmlPullParser parser = Xml.newPullParser();
				parser.setInput(in, null);
				for(int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()){
					if(event == XmlPullParser.START_TAG && parser.getName().equals("item")){
						items.add(new FeedItem(parser.getAttributeValue(null, "id"),
								parser.getAttributeValue(null, "image"),
								parser.getAttributeValue(null, "action")));
					}
				}
			}finally{
				in.close();
			}
		}catch (Exception e) {
			// Any failure, even after some items were read, discards the partial list.
			return null;
		}
		return items;
	}

	@Override
	protected Object doInBackground(Object... params) {
		return readFeed((URL[])params);
	}
	
	@Override
	protected void onPostExecute(Object result) {
		if(result != null){
			owner.onDataReady((ArrayList) result);
		}
	}
}
