package com.bralevex.sdk.push;

import org.jivesoftware.smack.packet.IQ;

/**
 * An IQ result carrying the chat server's clock: {@code <time xmlns="urn:bralevex:createmsgtime">
 * <createmsgtime>yyyy-MM-dd HH:mm:ss</createmsgtime></time>}. Smack fills it by introspection.
 */
public class ServerTimeIQ extends IQ {
	public static final String NAMESPACE = "urn:bralevex:createmsgtime";
	private String createmsgtime;

	public String getCreatemsgtime() {
		return createmsgtime;
	}

	public void setCreatemsgtime(String createmsgtime) {
		this.createmsgtime = createmsgtime;
	}

	@Override
	public String getChildElementXML() {
		return null;
	}
}
