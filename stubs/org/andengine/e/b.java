// Stand-in for AndEngine: the callback that says the resources are made.
package org.andengine.e;

public interface b {

	void a();
}
