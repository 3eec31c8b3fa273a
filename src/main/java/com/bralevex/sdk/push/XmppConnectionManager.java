package com.bralevex.sdk.push;

import com.bralevex.sdk.bean.ContentInfo;
import com.bralevex.sdk.log.Logger;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.provider.ProviderManager;

/**
 * Holds the one XMPP connection of the app. init builds it from the login config: title is the
 * host, index the port and url the service name.
 */
public class XmppConnectionManager {
	private static XmppConnectionManager instance;
	private XMPPConnection connection;

	private XmppConnectionManager() {
	}

	public static synchronized XmppConnectionManager getInstance() {
		if (instance == null) {
			instance = new XmppConnectionManager();
		}
		return instance;
	}

	/** Returns the new connection (not yet connected), or null when the config is unusable. */
	public XMPPConnection init(ContentInfo loginConfig) {
		try {
			ConnectionConfiguration config = new ConnectionConfiguration(loginConfig.getTitle(),
					loginConfig.getIndex(), loginConfig.getUrl());
			config.setReconnectionAllowed(true);
			ProviderManager.getInstance().addIQProvider("time", ServerTimeIQ.NAMESPACE, new ServerTimeIQ.Provider());
			connection = new XMPPConnection(config);
		} catch (Exception e) {
			Logger.e("xmpp", "init failed: " + e.getMessage());
			connection = null;
		}
		return connection;
	}

	public XMPPConnection getConnection() {
		return connection;
	}

	public void disconnect() {
		if (connection != null) {
			connection.disconnect();
		}
	}
}
