package com.bralevex.sdk.bean;

/**
 * Holds one chat message: its text and content type, sender and receivers by ID, name, face and
 * GUID, section, reply target, creation time, and read, download and star markers. It is built
 * either empty or through the long constructor, which assigns 23 fields by position and leaves
 * downloaded, isStar, mUUID, newMsgCount, Down and bClass at their defaults. ChatMsgList holds
 * these messages in chatMsgslist.
 */
public class ChatMsg extends Entity {

	private int autoID;
	/**
	 * String fields declared without an initializer, such as STATE and CONTEXT, and mUUID below,
	 * are null after the no-argument constructor; voiceTimes, replyUserName, replyUserId, isStar
	 * and inGroup start as "" instead.
	 */
	private String STATE;
	private String CONTEXT;
	private String SENDER_USER_ID;
	private String CONTEXT_TYPE;
	private String CHAT_ID;
	private String SECTION;
	private String RECEIVER_USER_IDS;
	private String CreateTime;
	private int readed;
	private String voiceTimes="";
	private String SENDER_USER_NAME;
	private String RECEIVER_USER_NAME;
	private String SENDER_USER_FACE;
	private String SECTIONNAME;
	private String MESSAGE_BELONG_ID;
	private String RECIVER_USER_FACE;
	private String SEND_USER_GUIDS;
	private String RECEIVER_USER_GUIDS;
	private String replyUserName="";
	private String replyUserId="";
	/**
	 * downloaded, readed and isClassMsg are ints while isStar and inGroup are Strings, so these
	 * flag-like fields differ in type.
	 */
	private int downloaded;
	private String isStar="";
	private String inGroup="";

	public String getInGroup() {
		return inGroup;
	}
	public void setInGroup(String inGroup) {
		this.inGroup = inGroup;
	}
	public String getReplyUserName() {
		return replyUserName;
	}
	public void setReplyUserName(String replyUserName) {
		this.replyUserName = replyUserName;
	}
	public String getReplyUserId() {
		return replyUserId;
	}
	public void setReplyUserId(String replyUserId) {
		this.replyUserId = replyUserId;
	}
	public int getDownloaded() {
		return downloaded;
	}
	public void setDownloaded(int downloaded) {
		this.downloaded = downloaded;
	}
	public String getIsStar() {
		return isStar;
	}
	public void setIsStar(String isStar) {
		this.isStar = isStar;
	}
	public String getVoiceTimes() {
		return voiceTimes;
	}
	public String getRECIVER_USER_FACE() {
		return RECIVER_USER_FACE;
	}
	public void setRECIVER_USER_FACE(String rECIVER_USER_FACE) {
		RECIVER_USER_FACE = rECIVER_USER_FACE;
	}
	public void setVoiceTimes(String voiceTimes) {
		this.voiceTimes = voiceTimes;
	}
	public String getmUUID() {
		return mUUID;
	}
	public String getMESSAGE_BELONG_ID() {
		return MESSAGE_BELONG_ID;
	}
	public void setMESSAGE_BELONG_ID(String mESSAGE_BELONG_ID) {
		MESSAGE_BELONG_ID = mESSAGE_BELONG_ID;
	}
	public void setmUUID(String mUUID) {
		this.mUUID = mUUID;
	}
	public String getSECTIONNAME() {
		return SECTIONNAME;
	}
	public void setSECTIONNAME(String sECTIONNAME) {
		SECTIONNAME = sECTIONNAME;
	}
	public String getSENDER_USER_FACE() {
		return SENDER_USER_FACE;
	}
	public void setSENDER_USER_FACE(String sENDER_USER_FACE) {
		SENDER_USER_FACE = sENDER_USER_FACE;
	}
	/**
	 * Declared below the accessors that use it, which Java allows; only setmUUID assigns it.
	 */
	private String mUUID;
	/**
	 * newMsgCount and isClassMsg start at 0, and Down and bClass at false; of these, only
	 * isClassMsg is filled by the long constructor.
	 */
	private int newMsgCount=0;
	private int isClassMsg=0;
	private boolean Down=false;
	private boolean bClass=false;
	

	/**
	 * Parameter order differs from field order: sender name, sender face and receiver name come
	 * first, then voiceTimes, SECTIONNAME, MESSAGE_BELONG_ID and receiver face, then isClassMsg
	 * before readed, and the last two are RECEIVER_USER_GUIDS then SEND_USER_GUIDS. Most
	 * parameters are Strings, so swapped arguments compile without error. Passing null for
	 * voiceTimes, replyUserId, replyUserName or inGroup replaces their "" defaults with null.
	 */
	public ChatMsg(int autoID, String sTATE, String cONTEXT,
			String sENDER_USER_ID, String cONTEXT_TYPE, String cHAT_ID,
			String sECTION, String rECEIVER_USER_IDS, String createTime,String SENDER_USER_NAME,String SENDER_USER_FACE,String RECEIVER_USER_NAME,
			String voiceTimes,String SECTIONNAME,String MESSAGE_BELONG_ID,String RECIVER_USER_FACE,int isClassMsg,int readed,String replyUserId,String replyUserName,String inGroup,String RECEIVER_USER_GUIDS,String SEND_USER_GUIDS) {
		super();
		this.autoID = autoID;
		STATE = sTATE;
		CONTEXT = cONTEXT;
		SENDER_USER_ID = sENDER_USER_ID;
		CONTEXT_TYPE = cONTEXT_TYPE;
		CHAT_ID = cHAT_ID;
		SECTION = sECTION;
		RECEIVER_USER_IDS = rECEIVER_USER_IDS;
		CreateTime = createTime;
		this.readed=readed;
		this.SENDER_USER_NAME=SENDER_USER_NAME;
		this.SENDER_USER_FACE=SENDER_USER_FACE;
		this.RECEIVER_USER_NAME=RECEIVER_USER_NAME;
		this.voiceTimes=voiceTimes;
		this.isClassMsg=isClassMsg;
		this.SECTIONNAME=SECTIONNAME;
		this.MESSAGE_BELONG_ID=MESSAGE_BELONG_ID;
		this.RECIVER_USER_FACE=RECIVER_USER_FACE;
		this.replyUserId=replyUserId;
		this.replyUserName=replyUserName;
		this.inGroup=inGroup;
		this.SEND_USER_GUIDS=SEND_USER_GUIDS;
		this.RECEIVER_USER_GUIDS=RECEIVER_USER_GUIDS;
	}
	public int getIsClassMsg() {
		return isClassMsg;
	}
	public void setIsClassMsg(int isClassMsg) {
		this.isClassMsg = isClassMsg;
	}
	public int getNewMsgCount() {
		return newMsgCount;
	}
	public void setNewMsgCount(int newMsgCount) {
		this.newMsgCount = newMsgCount;
	}
	/**
	 * The boolean bClass is read with isbClass, keeping its b prefix in the accessor name, and
	 * Down is read with isDown.
	 */
	public boolean isbClass() {
		return bClass;
	}
	public void setbClass(boolean bClass) {
		this.bClass = bClass;
	}
	public boolean isDown() {
		return Down;
	}
	public String getRECEIVER_USER_NAME() {
		return RECEIVER_USER_NAME;
	}
	public void setRECEIVER_USER_NAME(String rECEIVER_USER_NAME) {
		RECEIVER_USER_NAME = rECEIVER_USER_NAME;
	}
	public String getSENDER_USER_NAME() {
		return SENDER_USER_NAME;
	}
	public void setSENDER_USER_NAME(String sENDER_USER_NAME) {
		SENDER_USER_NAME = sENDER_USER_NAME;
	}
	public void setDown(boolean down) {
		Down = down;
	}
	public int getReaded() {
		return readed;
	}
	public void setReaded(int readed) {
		this.readed = readed;
	}
	public String getRECEIVER_USER_GUIDS() {
		return RECEIVER_USER_GUIDS;
	}
	public void setRECEIVER_USER_GUIDS(String rECEIVER_USER_GUIDS) {
		RECEIVER_USER_GUIDS = rECEIVER_USER_GUIDS;
	}
	/**
	 * Leaves every field at its declared default, so callers fill in the message through setters.
	 */
	public ChatMsg() {
		super();
	}
	public int getAutoID() {
		return autoID;
	}
	public void setAutoID(int autoID) {
		this.autoID = autoID;
	}
	public String getCreateTime() {
		return CreateTime;
	}
	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}
	public String getSTATE() {
		return STATE;
	}
	public void setSTATE(String sTATE) {
		STATE = sTATE;
	}
	public String getCONTEXT() {
		return CONTEXT;
	}
	public void setCONTEXT(String cONTEXT) {
		CONTEXT = cONTEXT;
	}
	public String getSENDER_USER_ID() {
		return SENDER_USER_ID;
	}
	public void setSENDER_USER_ID(String sENDER_USER_ID) {
		SENDER_USER_ID = sENDER_USER_ID;
	}
	public String getCONTEXT_TYPE() {
		return CONTEXT_TYPE;
	}
	public void setCONTEXT_TYPE(String cONTEXT_TYPE) {
		CONTEXT_TYPE = cONTEXT_TYPE;
	}
	public String getCHAT_ID() {
		return CHAT_ID;
	}
	public void setCHAT_ID(String cHAT_ID) {
		CHAT_ID = cHAT_ID;
	}
	public String getSECTION() {
		return SECTION;
	}
	public void setSECTION(String sECTION) {
		SECTION = sECTION;
	}
	public String getSEND_USER_GUIDS() {
		return SEND_USER_GUIDS;
	}
	public void setSEND_USER_GUIDS(String sEND_USER_GUIDS) {
		SEND_USER_GUIDS = sEND_USER_GUIDS;
	}
	public String getRECEIVER_USER_IDS() {
		return RECEIVER_USER_IDS;
	}
	public void setRECEIVER_USER_IDS(String rECEIVER_USER_IDS) {
		RECEIVER_USER_IDS = rECEIVER_USER_IDS;
	}
	
	
}
