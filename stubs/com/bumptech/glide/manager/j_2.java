// Stand-in for Room's InvalidationLiveDataContainer: holds what its live queries run on (k).
package com.bumptech.glide.manager;

public final class j_2 {
	public final Object k;
	public j_2(Object k) { this.k = k; }
}
