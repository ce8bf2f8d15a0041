/*
 * Lets library code create a magic fence Region from a center point and a radius, and read or set
 * whether a region is marked as inside. Calls go through one shared Accessor.
 */
package com.salesforce.marketingcloud.accessors;

import androidx.annotation.RestrictTo;

import com.salesforce.marketingcloud.location.LatLon;
import com.salesforce.marketingcloud.messages.Region;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class RegionAccessors {

	public static final Accessor accessor = new Accessor();

	/**
	 * The radius is an int passed unchanged to the companion factory; this code checks neither
	 * units nor bounds.
	 */
	public static Region createMagicFence(LatLon centerPoint, int radius) {
		return accessor.createMagicFence(centerPoint, radius);
	}

	public static void setInside(Region region, boolean isInside) {
		accessor.setInside(region, isInside);
	}

	public static boolean isInside(Region region) {
		return accessor.isInside(region);
	}

	public static final class Accessor {
		private Accessor() {
		}

		public Region createMagicFence(LatLon centerPoint, int radius) {
			return Region.Companion._magicFence(centerPoint, radius);
		}

		public void setInside(Region region, boolean isInside) {
			// Changes the inside flag on the passed region in place; isInside reads that same flag
			// back.
			region._isInside(isInside);
		}

		public boolean isInside(Region region) {
			return region._isInside();
		}

	}
}
