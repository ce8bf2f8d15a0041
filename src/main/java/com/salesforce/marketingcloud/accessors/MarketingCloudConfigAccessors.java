/*
 * Lets library code ask whether a new MarketingCloudConfig differs from the current one in its
 * application. It does this by calling the current config's internal comparison through one shared
 * Accessor.
 */
package com.salesforce.marketingcloud.accessors;

import androidx.annotation.RestrictTo;

import com.salesforce.marketingcloud.MarketingCloudConfig;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class MarketingCloudConfigAccessors {

	public static final Accessor accessor = new Accessor();

	public static boolean hasApplicationChanged(MarketingCloudConfig currentConfig, MarketingCloudConfig newConfig) {
		return accessor.hasApplicationChanged(currentConfig, newConfig);
	}

	public static final class Accessor {
		private Accessor() {
		}

		/**
		 * Order matters: the check runs on self, the current config, with other, the new config,
		 * as its argument.
		 */
		public boolean hasApplicationChanged(MarketingCloudConfig self, MarketingCloudConfig other) {
			return self._applicationChanged(other);
		}

	}
}
