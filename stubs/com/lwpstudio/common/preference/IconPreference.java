// Replacement for the studio's wallpaper library (com.lwpstudio): a preference that shows the icon
// given in its XML (android:icon).
package com.lwpstudio.common.preference;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

public class IconPreference extends Preference {

	public IconPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
