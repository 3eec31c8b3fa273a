/*
 * Mutable holder for one chat row: plain fields with getters and setters, plus a second set of
 * accessors under other names that read and write the same fields. Writing through one name
 * changes what the other reads, e.g. setVoicePath("v.amr") also changes getText(), and
 * getDuration, getVoiceLength and getTime all return time. No method checks its input, and nulls
 * are stored as given.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

public class ChatMessageInfo {

    private static final String TAG = ChatMessageInfo.class.getSimpleName();
    /**
     * id and status start at 0; url, path, content, fileName and thumbnail start null; sent,
     * visible and notify start true; type starts as text.
     */
    private int id;
    private long time = 0;
    private String text = "";//消息
    private String extra = "";
    private String sender = "";
    private boolean sent = true;
    private boolean deleted = false;
    private boolean visible = true;
    private boolean encrypted = false;
    private boolean mine = false;
    private MessageType type = MessageType.text;
    private String url;
    private String avatar = "";
    private boolean downloaded = false;
    private String path;
    private int status = 0;
    private boolean notify = true;
    private String tag = "";
    private String content;
    private String fileName;
    private String thumbnail;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isNotify() {
        return notify;
    }

    public void setNotify(boolean notify) {
        this.notify = notify;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    public void setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setType(MessageType type) {
        this.type = type;
    }

    public MessageType getType() {
        return type;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public boolean isSent() {
        return sent;
    }

    public void setSent(boolean sent) {
        this.sent = sent;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    // The same fields under the names the screens use (see each reader: the adapter shows
    // fileName as the send time, content as the name, sender as the face, thumbnail as the text).
    public String getCreateTime() { return fileName; }
    /**
     * getCreateTime, setCreateTime, getSendTime and setTime(String) all share fileName, so a value
     * set through one is read by the others and by getFileName.
     */
    public void setCreateTime(String createTime) { this.fileName = createTime; }
    public String getSendTime() { return fileName; }
    /**
     * This setTime takes a String and writes fileName, while setTime(long) writes time, so the
     * argument type picks the field.
     */
    public void setTime(String sendTime) { this.fileName = sendTime; }
    /**
     * setName feeds getContent, getSenderName and getUserName.
     */
    public void setName(String name) { this.content = name; }
    public String getSenderName() { return content; }
    public String getUserName() { return content; }
    /** Incoming rows are the "sent" (left-side) ones. */
    public void setIncoming(boolean incoming) { this.sent = incoming; }
    /**
     * Stores the opposite of its argument: setOutgoing(true) makes sent, and so canReply, false.
     */
    public void setOutgoing(boolean outgoing) { this.sent = !outgoing; }
    public boolean canReply() { return sent; }
    /**
     * Both face setters write sender, replacing the value read by getSender and getHeadImage.
     */
    public void setFace(String face) { this.sender = face; }
    public void setFaceUrl(String face) { this.sender = face; }
    public String getHeadImage() { return sender; }
    /**
     * The guid is stored in path and overwrites anything set by setPath.
     */
    public void setSenderGuid(String guid) { this.path = guid; }
    /**
     * Media paths reuse string fields: voice in text, video in tag, image in avatar. setImagePath
     * and setImageUrl both write avatar, so the later call wins.
     */
    public String getVoicePath() { return text; }
    public void setVoicePath(String voicePath) { this.text = voicePath; }
    public String getVideoPath() { return tag; }
    public void setVideoPath(String videoPath) { this.tag = videoPath; }
    public String getImagePath() { return avatar; }
    public void setImagePath(String imagePath) { this.avatar = imagePath; }
    public void setImageUrl(String imageUrl) { this.avatar = imageUrl; }
    public MessageType getMessageType() { return type; }
    public void setMessageType(MessageType type) { this.type = type; }
    /**
     * True only for MessageType.video, so the default text type gives false.
     */
    public boolean isVideo() { return type == MessageType.video; }
    /**
     * The item type is kept in status, so getStatus returns it.
     */
    public void setItemType(int itemType) { this.status = itemType; }
    /**
     * Duration shares time with getTime, so setting a duration also changes the timestamp that
     * getTime reads.
     */
    public long getDuration() { return time; }
    public void setDuration(long duration) { this.time = duration; }
    public long getVoiceLength() { return time; }
    public int getAutoId() { return id; }
    public void setAutoId(int autoId) { this.id = autoId; }
    public String getMessageId() { return url; }
    /**
     * The message id and the uuid are one field, url: setUuid after setMessageId replaces it, and
     * getUrl returns whichever was set last.
     */
    public void setMessageId(String messageId) { this.url = messageId; }
    public String getUuid() { return url; }
    public void setUuid(String uuid) { this.url = uuid; }
    /**
     * Sending is stored in encrypted and is read back only through isEncrypted.
     */
    public void setSending(boolean sending) { this.encrypted = sending; }
    public boolean isSendSuccess() { return visible; }
    /**
     * Send success shares visible, which starts true, so a new row reports success until it is set
     * otherwise.
     */
    public void setSendSuccess(boolean success) { this.visible = success; }
    public boolean hasFace() { return deleted; }
    /**
     * hasFace shares deleted with isDeleted.
     */
    public void setHasFace(boolean hasFace) { this.deleted = hasFace; }
    /** The adapter hides the reply button of a notify row: a sender out of the group gets none. */
    public void setInGroup(boolean inGroup) { this.notify = !inGroup; }

    public enum MessageType {
        text, voice, pic, video
    }
}
