/*
 * Holds one record's fields as a mutable bean extending Entity. Each private field has a getter
 * that returns it and a setter that stores the given value as is, with no validation and no effect
 * on any other field. Strings read null, booleans false and the int 0 until their setters run.
 * Several fields look related but are independent, such as isInPublic beside isPublic, GroupDesc
 * beside bHasGroupDesc, and isAuth, entity_info_id and source beside their Per-suffixed
 * counterparts, so a caller has to set each one itself.
 */
package com.bralevex.sdk.common;

public class Group extends Entity {
	/**
	 * 职务
	 */
	private String duty;
	public String getDuty() {
		return duty;
	}

	public void setDuty(String duty) {
		this.duty = duty;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	/**
	 * Returns an int that is stored apart from the boolean read by isPublic; nothing here converts
	 * between the two.
	 */
	public int getIsInPublic() {
		return isInPublic;
	}

	public void setIsInPublic(int isInPublic) {
		this.isInPublic = isInPublic;
	}

	public String getPhone_source() {
		return phone_source;
	}

	public void setPhone_source(String phone_source) {
		this.phone_source = phone_source;
	}

	/**
	 * true是公众号
	 */
	public boolean isPublic() {
		return isPublic;
	}

	/**
	 * Named setPublic so that it pairs with the isPublic getter under the JavaBeans boolean naming
	 * pattern; it leaves isInPublic untouched.
	 */
	public void setPublic(boolean isPublic) {
		this.isPublic = isPublic;
	}

	/**
	 * These fields sit after the accessors that use them, which Java allows because a field's
	 * scope is the whole class body.
	 */
	private String phone;
	private String phone_source;
	private int isInPublic;
	private String companyName;
	private boolean isPublic;
	private String instantMessage;
	public String getInstantMessage() {
		return instantMessage;
	}

	public void setInstantMessage(String instantMessage) {
		this.instantMessage = instantMessage;
	}

	public String getGUID() {
		return GUID;
	}

	/**
	 * The parameter differs from the field only in letter case, so the bare name resolves to the
	 * field. Naming the parameter GUID would shadow the field and turn this line into a
	 * self-assignment; the capitalized setters below rely on the same rule.
	 */
	public void setGUID(String gUID) {
		GUID = gUID;
	}

	public String getNODE_TYPE() {
		return NODE_TYPE;
	}

	public void setNODE_TYPE(String nODE_TYPE) {
		NODE_TYPE = nODE_TYPE;
	}

	private String GUID;
	private String NODE_TYPE;
	private String used_Hour;
	private String working_state;

	public String getUsed_Hour() {
		return used_Hour;
	}

	public void setUsed_Hour(String used_Hour) {
		this.used_Hour = used_Hour;
	}

	public String getWorking_state() {
		return working_state;
	}

	public void setWorking_state(String working_state) {
		this.working_state = working_state;
	}

	private String GroupDesc;
	private String GroupSum;
	/**
	 * Not derived from GroupDesc: setGroupDesc leaves it alone, so it stays false until
	 * setbHasGroupDesc is called.
	 */
	private boolean bHasGroupDesc;
	private String UserState;
	private String UserID;

	public String getGroupDesc() {
		return GroupDesc;
	}

	public void setGroupDesc(String groupDesc) {
		GroupDesc = groupDesc;
	}

	public String getGroupSum() {
		return GroupSum;
	}

	public void setGroupSum(String groupSum) {
		GroupSum = groupSum;
	}

	public boolean isbHasGroupDesc() {
		return bHasGroupDesc;
	}

	public void setbHasGroupDesc(boolean bHasGroupDesc) {
		this.bHasGroupDesc = bHasGroupDesc;
	}

	public String getUserState() {
		return UserState;
	}

	public void setUserState(String userState) {
		UserState = userState;
	}

	public String getUserID() {
		return UserID;
	}

	public void setUserID(String userID) {
		UserID = userID;
	}

	private String FartherGroupCode;
	private String FaceUrl;
	private String GroupName;
	private String GroupCode;
	private String IsLeaveNode;
	private boolean IsTempGroup;
	private String Pk_Id;// 群组主Id
	private String PageID;
	private boolean IsLock;// 是否锁定
	private boolean check;// 是否被选中
	private String isAuth;//是否已认证
	private String entity_info_id;//名片ID
	private String source;//来源

	/**
	 * A second set kept beside isAuth, entity_info_id and source; each of these fields is stored
	 * and read separately.
	 */
	private String isAuthPer;
	private String entity_info_id_per;
	private String sourcePer;
	
	public String getFartherGroupCode() {
		return FartherGroupCode;
	}

	public void setFartherGroupCode(String fartherGroupCode) {
		FartherGroupCode = fartherGroupCode;
	}

	public String getFaceUrl() {
		return FaceUrl;
	}

	public void setFaceUrl(String faceUrl) {
		FaceUrl = faceUrl;
	}

	public String getGroupName() {
		return GroupName;
	}

	public void setGroupName(String groupName) {
		GroupName = groupName;
	}

	public String getGroupCode() {
		return GroupCode;
	}

	public void setGroupCode(String groupCode) {
		GroupCode = groupCode;
	}

	public String getIsLeaveNode() {
		return IsLeaveNode;
	}

	public void setIsLeaveNode(String isLeaveNode) {
		IsLeaveNode = isLeaveNode;
	}

	public String getPk_Id() {
		return Pk_Id;
	}

	public void setPk_Id(String pk_Id) {
		Pk_Id = pk_Id;
	}

	public String getPageID() {
		return PageID;
	}

	public void setPageID(String pageID) {
		PageID = pageID;
	}

	/**
	 * Reads IsLock, which is false until setIsLock runs; the doubled prefix comes from joining is
	 * with the field name.
	 */
	public boolean isIsLock() {
		return IsLock;
	}

	public void setIsLock(boolean isLock) {
		IsLock = isLock;
	}

	public boolean isIsTempGroup() {
		return IsTempGroup;
	}

	public void setIsTempGroup(boolean isTempGroup) {
		IsTempGroup = isTempGroup;
	}

	public boolean isCheck() {
		return check;
	}

	public void setCheck(boolean check) {
		this.check = check;
	}

	
	/**
	 * Returns the stored text rather than a boolean, so callers compare whatever string was set
	 * and get null before that.
	 */
	public String getIsAuth() {
		return isAuth;
	}

	public void setIsAuth(String isAuth) {
		this.isAuth = isAuth;
	}

	public String getEntity_info_id() {
		return entity_info_id;
	}

	public void setEntity_info_id(String entity_info_id) {
		this.entity_info_id = entity_info_id;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getIsAuthPer() {
		return isAuthPer;
	}

	public void setIsAuthPer(String isAuthPer) {
		this.isAuthPer = isAuthPer;
	}

	public String getEntity_info_id_per() {
		return entity_info_id_per;
	}

	public void setEntity_info_id_per(String entity_info_id_per) {
		this.entity_info_id_per = entity_info_id_per;
	}

	public String getSourcePer() {
		return sourcePer;
	}

	public void setSourcePer(String sourcePer) {
		this.sourcePer = sourcePer;
	}
	

}
