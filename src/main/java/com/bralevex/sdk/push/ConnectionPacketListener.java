package com.bralevex.sdk.push;

import com.bralevex.sdk.log.Logger;

import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.packet.Packet;

/**
 * Logs the packets of the chat connection.
 */
class ConnectionPacketListener implements PacketListener {
	final IMChatService service;

	ConnectionPacketListener(IMChatService service) {
		this.service = service;
	}

	@Override
	public void processPacket(Packet packet) {
		Logger.d("xmpp", "packet from " + packet.getFrom());
	}
}
