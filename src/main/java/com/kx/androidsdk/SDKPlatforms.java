/*
 * Lists the SDK platform names, each carrying the string that is reported to the host.
 */
package com.kx.androidsdk;

// SDK平台名称
public enum SDKPlatforms {
	GAMESDK("gamesdk");

	private final String value;

	SDKPlatforms(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
