/*
 * Holds one chat message as thirteen text fields and converts it to and from a flat JSON object
 * with org.json. toJson writes each field under a short key, and jsonStringToMessage reads the
 * same keys back, using an empty string wherever a key is absent. The two methods share one key
 * set, so renaming a key in one needs the same change in the other. Field names and JSON keys
 * differ: for example, createtimestringString is carried as createtime.
 */
package com.bralevex.sdk.bean;

import org.json.JSONException;
import org.json.JSONObject;

/** 
 * 聊天数据
 */
public class IMMessage extends Entity {
	/**
	 * The fields start null. Only jsonStringToMessage replaces missing values with empty strings.
	 */
	private String contextString;
	private String contexttypeString;
	private String sectionString;
	private String voicetimeString;
	private String sectionnameString;
	private String ingroupString;
	private String createtimestringString;
	private String useridString;
	private String userguidString;
	private String sendusernameString;
	private String senderuserfaceString;
	private String messageGuid;
	private String deviceType;

	
	/**
	 * Serializes the message passed in, not this instance, so a.toJson(b) returns b's data.
	 * org.json's put removes a key whose value is null, so an unset field is left out of the
	 * string rather than written as null; jsonStringToMessage then reads that field back as an
	 * empty string. On a JSONException the stack trace is printed and an empty string is returned.
	 */
	public String toJson(IMMessage message) {
		JSONObject json = new JSONObject();
		try {
			json.put("context", message.getContextString());
			json.put("contexttype", message.getContexttypeString());
			json.put("section", message.getSectionString());
			json.put("voicetime", message.getVoicetimeString());
			json.put("sectionname", message.getSectionnameString());
			json.put("ingroup", message.getIngroupString());
			json.put("createtime", message.getCreatetimestringString());
			json.put("userid", message.getUseridString());
			json.put("userguid", message.getUserguidString());
			json.put("sendusername", message.getSendusernameString());
			json.put("senderuserface", message.getSenderuserfaceString());
			json.put("messageGuid", message.getMessageGuid());
			json.put("deviceType", message.getDeviceType());
		} catch (JSONException e) {
			e.printStackTrace();
			return "";
		}
		return json.toString();
	}

	/**
	 * Builds a new message from a JSON string, checking each key with has before reading it, so
	 * missing keys become empty strings. If the text cannot be parsed or a read fails, the trace
	 * is printed and the message is still returned. Fields read before the failure keep their
	 * values and later ones stay null, so callers get a partly filled object rather than an
	 * exception.
	 */
	public static IMMessage jsonStringToMessage(String json){
		IMMessage message = new IMMessage();
		JSONObject jsonObj;
		try {
			jsonObj = new JSONObject(json);
			message
					.setContextString(jsonObj.has("context") ? jsonObj
							.getString("context") : "");
			message
					.setContexttypeString(jsonObj.has("contexttype") ? jsonObj
							.getString("contexttype") : "");
			message.setSectionString(jsonObj.has("section") ? jsonObj
					.getString("section") : "");
			message
					.setVoicetimeString(jsonObj.has("voicetime") ? jsonObj
							.getString("voicetime") : "");
			message
					.setSectionnameString(jsonObj.has("sectionname") ? jsonObj
							.getString("sectionname") : "");
			message.setIngroupString(jsonObj.has("ingroup") ? jsonObj
					.getString("ingroup") : "");
			// The createtime key fills createtimestringString, matching the key toJson writes for
			// that field.
			message
					.setCreatetimestringString(jsonObj.has("createtime") ? jsonObj
							.getString("createtime") : "");
			message.setUseridString(jsonObj.has("userid") ? jsonObj
					.getString("userid") : "");
			message.setUserguidString(jsonObj.has("userguid") ? jsonObj
					.getString("userguid") : "");
			message
					.setSendusernameString(jsonObj.has("sendusername") ? jsonObj
							.getString("sendusername") : "");
			message
					.setSenderuserfaceString(jsonObj.has("senderuserface") ? jsonObj
							.getString("senderuserface") : "");
			message.setMessageGuid(jsonObj.has("messageGuid")?jsonObj.getString("messageGuid"):"");
			message.setDeviceType(jsonObj.has("deviceType")?jsonObj.getString("deviceType"):"");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return message;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public String getMessageGuid() {
		return messageGuid;
	}

	public void setMessageGuid(String messageGuid) {
		this.messageGuid = messageGuid;
	}

	public String getContextString() {
		return contextString;
	}

	public void setContextString(String contextString) {
		this.contextString = contextString;
	}

	public String getContexttypeString() {
		return contexttypeString;
	}

	public void setContexttypeString(String contexttypeString) {
		this.contexttypeString = contexttypeString;
	}

	public String getSectionString() {
		return sectionString;
	}

	public void setSectionString(String sectionString) {
		this.sectionString = sectionString;
	}

	public String getVoicetimeString() {
		return voicetimeString;
	}

	public void setVoicetimeString(String voicetimeString) {
		this.voicetimeString = voicetimeString;
	}

	public String getSectionnameString() {
		return sectionnameString;
	}

	public void setSectionnameString(String sectionnameString) {
		this.sectionnameString = sectionnameString;
	}

	public String getIngroupString() {
		return ingroupString;
	}

	public void setIngroupString(String ingroupString) {
		this.ingroupString = ingroupString;
	}

	public String getCreatetimestringString() {
		return createtimestringString;
	}

	public void setCreatetimestringString(String createtimestringString) {
		this.createtimestringString = createtimestringString;
	}

	public String getUseridString() {
		return useridString;
	}

	public void setUseridString(String useridString) {
		this.useridString = useridString;
	}

	public String getUserguidString() {
		return userguidString;
	}

	public void setUserguidString(String userguidString) {
		this.userguidString = userguidString;
	}

	public String getSendusernameString() {
		return sendusernameString;
	}

	public void setSendusernameString(String sendusernameString) {
		this.sendusernameString = sendusernameString;
	}

	public String getSenderuserfaceString() {
		return senderuserfaceString;
	}

	public void setSenderuserfaceString(String senderuserfaceString) {
		this.senderuserfaceString = senderuserfaceString;
	}
}
