package com.bralevex.sdk.push;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

/**
 * An IQ result carrying the chat server's clock: {@code <time xmlns="urn:bralevex:createmsgtime">
 * <createmsgtime>yyyy-MM-dd HH:mm:ss</createmsgtime></time>}.
 */
public class ServerTimeIQ extends IQ {
	public static final String NAMESPACE = "urn:bralevex:createmsgtime";
	private String createmsgtime;

	public String getCreatemsgtime() {
		return createmsgtime;
	}

	@Override
	public String getChildElementXML() {
		return null;
	}

	/** Reads the time element into a ServerTimeIQ. */
	public static class Provider implements IQProvider {
		@Override
		public IQ parseIQ(XmlPullParser parser) throws Exception {
			ServerTimeIQ iq = new ServerTimeIQ();
			while (parser.next() != XmlPullParser.END_TAG || !parser.getName().equals("time")) {
				if (parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals("createmsgtime")) {
					iq.createmsgtime = parser.nextText();
				}
			}
			return iq;
		}
	}
}
