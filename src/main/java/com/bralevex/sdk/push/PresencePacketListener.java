package com.bralevex.sdk.push;

import com.bralevex.sdk.log.Logger;

import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smack.packet.Presence;

/**
 * Logs the presence changes of other users.
 */
class PresencePacketListener implements PacketListener {
	final IMChatService service;

	PresencePacketListener(IMChatService service) {
		this.service = service;
	}

	@Override
	public void processPacket(Packet packet) {
		if (packet instanceof Presence) {
			Logger.d("xmpp", packet.getFrom() + " " + ((Presence) packet).getType());
		}
	}
}
