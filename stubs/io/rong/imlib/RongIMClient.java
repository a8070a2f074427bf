// Plain stand-in for the RongCloud IM client (io.rong.imlib.RongIMClient), a chat service that is not rebuilt here
// (no Maven registry serves it). No network: this is a single-device loop-back kept in memory for the life of the
// process. connect takes any non-empty token (and uses it as the user id; an empty one gets onTokenIncorrect);
// join/quit keep the set of joined chat rooms; sendMessage keeps the message in memory per chat room, so
// getLatestMessages returns it (newest first), and hands a copy (re-decoded from its encode() bytes through the
// registered type of its @MessageTag) to the receive listener when the room is one the client has joined. Every
// callback answers on the main thread.
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public class RongIMClient {

    public enum ErrorCode {
        UNKNOWN(-1, "unknown error"),
        NOT_IN_CHATROOM(23406, "not in the chat room"),
        RC_NET_UNAVAILABLE(30002, "not connected"),
        PARAMETER_ERROR(33003, "parameter error");

        private final int value;
        private final String message;

        ErrorCode(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() {
            return value;
        }

        public String getMessage() {
            return message;
        }
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            CONNECTED, CONNECTING, DISCONNECTED, TOKEN_INCORRECT
        }

        void onChanged(ConnectionStatus status);
    }

    public interface OnReceiveMessageListener {
        /** left: how many more messages are waiting (always 0 here). */
        boolean onReceived(Message message, int left);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    private static RongIMClient sInstance;
    private static OnReceiveMessageListener sReceiveListener;
    private static final Map<String, Class<? extends MessageContent>> sTypes = new HashMap<>();

    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final Map<String, List<Message>> mRooms = new HashMap<>();
    private final Set<String> mJoined = new HashSet<>();
    private ConnectionStatusListener.ConnectionStatus mStatus = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    private String mUserId;
    private int mNextMessageId = 1;

    public static synchronized RongIMClient getInstance() {
        if (sInstance == null) {
            sInstance = new RongIMClient();
        }
        return sInstance;
    }

    public static void init(Context context, String appKey) {
        getInstance();
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        sReceiveListener = listener;
    }

    public static void registerMessageType(Class<? extends MessageContent> type) throws AnnotationNotFoundException {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) {
            throw new AnnotationNotFoundException(type.getName() + " has no @MessageTag");
        }
        synchronized (sTypes) {
            sTypes.put(tag.value(), type);
        }
    }

    public static void connect(final String token, final ConnectCallback callback) {
        final RongIMClient client = getInstance();
        client.post(new Runnable() {
            @Override
            public void run() {
                if (token == null || token.isEmpty()) {
                    client.mStatus = ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT;
                    callback.onTokenIncorrect();
                    return;
                }
                client.mStatus = ConnectionStatusListener.ConnectionStatus.CONNECTED;
                client.mUserId = token;
                callback.onSuccess(token);
            }
        });
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return mStatus;
    }

    public void logout() {
        mStatus = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
        mUserId = null;
        synchronized (mJoined) {
            mJoined.clear();
        }
    }

    public void joinChatRoom(final String roomId, int historyCount, final OperationCallback callback) {
        post(new Runnable() {
            @Override
            public void run() {
                if (mStatus != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                    callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
                    return;
                }
                synchronized (mJoined) {
                    mJoined.add(roomId);
                }
                callback.onSuccess();
            }
        });
    }

    public void quitChatRoom(final String roomId, final OperationCallback callback) {
        post(new Runnable() {
            @Override
            public void run() {
                boolean wasIn;
                synchronized (mJoined) {
                    wasIn = mJoined.remove(roomId);
                }
                if (wasIn) {
                    callback.onSuccess();
                } else {
                    callback.onError(ErrorCode.NOT_IN_CHATROOM);
                }
            }
        });
    }

    public void sendMessage(final Message message, String pushContent, String pushData,
                            final IRongCallback.ISendMessageCallback callback) {
        MessageTag tag = message.getContent() == null ? null
                : message.getContent().getClass().getAnnotation(MessageTag.class);
        message.setObjectName(tag == null ? null : tag.value());
        message.setSenderUserId(mUserId);
        message.setSentTime(System.currentTimeMillis());
        synchronized (mRooms) {
            message.setMessageId(mNextMessageId++);
        }
        if (callback != null) {
            callback.onAttached(message);
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (mStatus != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                    if (callback != null) {
                        callback.onError(message, ErrorCode.RC_NET_UNAVAILABLE);
                    }
                    return;
                }
                if (message.getTargetId() == null || message.getContent() == null) {
                    if (callback != null) {
                        callback.onError(message, ErrorCode.PARAMETER_ERROR);
                    }
                    return;
                }
                synchronized (mRooms) {
                    List<Message> room = mRooms.get(message.getTargetId());
                    if (room == null) {
                        room = new ArrayList<>();
                        mRooms.put(message.getTargetId(), room);
                    }
                    room.add(message);
                }
                if (callback != null) {
                    callback.onSuccess(message);
                }
                boolean joined;
                synchronized (mJoined) {
                    joined = mJoined.contains(message.getTargetId());
                }
                if (joined && sReceiveListener != null) {
                    sReceiveListener.onReceived(received(message), 0);
                }
            }
        });
    }

    /** The latest count messages of the conversation, newest first. */
    public void getLatestMessages(Conversation.ConversationType type, final String targetId, final int count,
                                  final ResultCallback<List<Message>> callback) {
        post(new Runnable() {
            @Override
            public void run() {
                List<Message> latest = new ArrayList<>();
                synchronized (mRooms) {
                    List<Message> room = mRooms.get(targetId);
                    if (room != null) {
                        latest.addAll(room.subList(Math.max(0, room.size() - count), room.size()));
                    }
                }
                Collections.reverse(latest);
                callback.onSuccess(latest);
            }
        });
    }

    /** What the receiving side gets: a new message whose content is decoded from the sent content's bytes. */
    private static Message received(Message sent) {
        Message copy = Message.obtain(sent.getTargetId(), sent.getConversationType(), sent.getContent());
        copy.setObjectName(sent.getObjectName());
        copy.setMessageId(sent.getMessageId());
        copy.setSenderUserId(sent.getSenderUserId());
        copy.setSentTime(sent.getSentTime());
        Class<? extends MessageContent> type;
        synchronized (sTypes) {
            type = sTypes.get(sent.getObjectName());
        }
        if (type != null) {
            try {
                copy.setContent(type.getConstructor(byte[].class).newInstance((Object) sent.getContent().encode()));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(type.getName() + " can't be decoded from bytes", e);
            }
        }
        return copy;
    }

    private void post(Runnable task) {
        mMain.post(task);
    }
}
