/*
 * Receives each incoming XMPP packet. Chat and groupchat messages with a real body are wrapped in
 * an IncomingMessageTask and queued on MessageQueue for later handling. For IQ results that are
 * ServerTimeIQ, the server's message time is turned into a server-minus-client offset and saved
 * under xmpp_time_span.
 */
package com.bralevex.sdk.push;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.message.IncomingMessageTask;
import com.bralevex.sdk.message.MessageQueue;
import com.bralevex.sdk.utils.SharedPreferenceManager;

import java.util.Date;

import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Packet;

/**
 * Message and IQ handler.
 */
class PacketHandler implements PacketListener {
	final IMChatService service;

	PacketHandler(IMChatService _service) {
		service = _service;

	}

	@Override
	public void processPacket(Packet packet) {
		IQ iq = null;
		Message message = null;

		// The cast is tried first as Message, and a failed cast falls back to IQ; packets of
		// neither type leave both null and are ignored.
		try {
			message = (Message) packet;
		} catch (Exception e) {
			try {
				iq = (IQ) packet;
			} catch (Exception e1) {
			}
		}
		
		// Messages of any other type, such as normal or headline, are dropped.
		if (message != null && (message.getType().equals(Message.Type.groupchat) || message.getType().equals(Message.Type.chat))) {
			// A body that is the literal text "null" is treated like a missing body.
			if (message != null && message.getBody() != null && !message.getBody().equals("null")) {
				IncomingMessageTask task = new IncomingMessageTask(message.getBody(), message);
				MessageQueue.getInstance().enqueue(task);
			}
		} else if (iq != null && iq.getType().equals(IQ.Type.RESULT)) {
			// IQ results that are not ServerTimeIQ give null here and only log the empty case.
			String createmsgtime = iq instanceof ServerTimeIQ ? ((ServerTimeIQ) iq).getCreatemsgtime() : null;
			if(StringUtils.isEmpty(createmsgtime))	
				Logger.e("接收到消息", "服务器时间消息为空");
			else{								
				Logger.e("接收到消息", "服务器时间消息："+ createmsgtime);
				Date xmppdate = com.bralevex.sdk.common.StringUtils.toXmppFullDate(createmsgtime);
				long nXmppServerTime = xmppdate.getTime();
				long nClientTime = System.currentTimeMillis();
				// For example, server 12:00:00.000 against client 12:00:02.500 gives -2500.
				long nXmppDiff = nXmppServerTime - nClientTime;
				SharedPreferenceManager.getInstance().setString(ResourceIds.StringIds.xmpp_time_span, String.valueOf(nXmppDiff));
			}			
		}
	}
}
