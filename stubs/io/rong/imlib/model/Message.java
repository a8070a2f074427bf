// Stand-in for RongCloud's Message (io.rong.imlib.model.Message), part of the RongCloud IM client that no Maven
// registry serves: a message of a conversation, with its content. Plain fields, so Gson can write it.
package io.rong.imlib.model;

/**
 * Unlike RongCloud's Message, which is Parcelable, this stub is not, and it keeps only these seven
 * plain fields.
 */
public class Message {

    private String targetId;
    private Conversation.ConversationType conversationType;
    private String objectName;
    private MessageContent content;
    private int messageId;
    private String senderUserId;
    private long sentTime;

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message message = new Message();
        message.targetId = targetId;
        message.conversationType = type;
        message.content = content;
        return message;
    }

    public String getTargetId() {
        return targetId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public MessageContent getContent() {
        return content;
    }

    public void setContent(MessageContent content) {
        this.content = content;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    @Override
    public String toString() {
        return "Message{targetId=" + targetId + ", type=" + conversationType + ", objectName=" + objectName
                + ", messageId=" + messageId + ", sender=" + senderUserId + ", sentTime=" + sentTime + "}";
    }
}
