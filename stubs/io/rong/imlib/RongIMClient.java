// Plain stand-in for the RongCloud IM client (io.rong.imlib.RongIMClient), a chat service that is not rebuilt here
// (no Maven registry serves it). The service's store of chat-room messages is the server stand-in's (<server>chatroom
// at the app's server setting; seed.json's chatRoomMessages). connect takes any non-empty token (and
// uses it as the user id; an empty one gets onTokenIncorrect); join/quit keep the set of joined chat rooms, and a join
// hands the receive listener the room's latest historyCount messages, as the service does; sendMessage stores the
// message with the service, so getLatestMessages returns it (newest first), and hands a copy to the receive listener
// when the room is one the client has joined. What the listener gets is re-decoded from the content's encode() bytes
// through the registered type of its @MessageTag. Every callback answers on the main thread.
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvanix.hualu.http.ApplicationModule;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * Unlike the RongCloud SDK, which keeps a long-lived connection to its own servers, this stub
 * makes one plain HTTP request per join, history read or send, on a single background thread, and
 * keeps the connection status only in memory. It has no setConnectionStatusListener as the SDK
 * has, so a status change is never reported, nothing drops a connection and nothing reconnects.
 */
public class RongIMClient {

    /**
     * The SDK's ErrorCode has many more values; this stub can report only these four.
     */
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
        /** left: how many more messages are waiting (after a join, the room's history still to come; else 0). */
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
    private final Executor mNet = Executors.newSingleThreadExecutor();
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

    /**
     * Both arguments are ignored here, while the SDK's init sets the client up for the given app
     * key.
     */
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

    /**
     * This only resets in-memory state; the SDK's logout also closes its connection and stops push
     * notifications.
     */
    public void logout() {
        mStatus = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
        mUserId = null;
        synchronized (mJoined) {
            mJoined.clear();
        }
    }

    public void joinChatRoom(final String roomId, final int historyCount, final OperationCallback callback) {
        if (mStatus != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            post(() -> callback.onError(ErrorCode.RC_NET_UNAVAILABLE));
            return;
        }
        mNet.execute(() -> {
            List<Message> history;
            try {
                history = latest(roomId, historyCount);
            } catch (IOException e) {
                post(() -> callback.onError(ErrorCode.RC_NET_UNAVAILABLE));
                return;
            }
            post(() -> {
                synchronized (mJoined) {
                    mJoined.add(roomId);
                }
                callback.onSuccess();
                for (int i = history.size() - 1; i >= 0 && sReceiveListener != null; i--) {
                    sReceiveListener.onReceived(history.get(i), i);
                }
            });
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

    /**
     * pushContent and pushData are ignored here, while the SDK uses them as the push notification
     * text and extra data for receivers who are offline.
     */
    public void sendMessage(final Message message, String pushContent, String pushData,
                            final IRongCallback.ISendMessageCallback callback) {
        MessageTag tag = message.getContent() == null ? null
                : message.getContent().getClass().getAnnotation(MessageTag.class);
        message.setObjectName(tag == null ? null : tag.value());
        message.setSenderUserId(mUserId);
        message.setSentTime(System.currentTimeMillis());
        synchronized (mJoined) {
            message.setMessageId(mNextMessageId++);
        }
        if (callback != null) {
            callback.onAttached(message);
        }
        if (mStatus != ConnectionStatusListener.ConnectionStatus.CONNECTED
                || message.getTargetId() == null || message.getContent() == null) {
            final ErrorCode error = mStatus != ConnectionStatusListener.ConnectionStatus.CONNECTED
                    ? ErrorCode.RC_NET_UNAVAILABLE : ErrorCode.PARAMETER_ERROR;
            post(() -> {
                if (callback != null) {
                    callback.onError(message, error);
                }
            });
            return;
        }
        final Map<String, Object> stored = new HashMap<>();
        stored.put("targetId", message.getTargetId());
        stored.put("objectName", message.getObjectName());
        stored.put("senderUserId", message.getSenderUserId());
        stored.put("sentTime", message.getSentTime());
        stored.put("messageId", message.getMessageId());
        stored.put("content", new String(message.getContent().encode(), StandardCharsets.UTF_8));
        mNet.execute(() -> {
            boolean sent;
            try {
                call("POST", "", new Gson().toJson(stored));
                sent = true;
            } catch (IOException e) {
                sent = false;
            }
            final boolean ok = sent;
            post(() -> {
                if (!ok) {
                    if (callback != null) {
                        callback.onError(message, ErrorCode.RC_NET_UNAVAILABLE);
                    }
                    return;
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
            });
        });
    }

    /** The latest count messages of the conversation, newest first. */
    public void getLatestMessages(Conversation.ConversationType type, final String targetId, final int count,
                                  final ResultCallback<List<Message>> callback) {
        mNet.execute(() -> {
            try {
                List<Message> latest = latest(targetId, count);
                post(() -> callback.onSuccess(latest));
            } catch (IOException e) {
                post(() -> callback.onError(ErrorCode.RC_NET_UNAVAILABLE));
            }
        });
    }

    /** The room's latest count messages as the service keeps them, newest first, decoded as received. */
    private static List<Message> latest(String roomId, int count) throws IOException {
        List<Map<String, Object>> rows = new Gson().fromJson(call("GET", "?id=" + roomId + "&count=" + Math.max(0, count), null),
                new TypeToken<List<Map<String, Object>>>() {
                }.getType());
        List<Message> latest = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            final byte[] bytes = String.valueOf(row.get("content")).getBytes(StandardCharsets.UTF_8);
            Message m = Message.obtain(roomId, Conversation.ConversationType.CHATROOM, new MessageContent() {
                @Override
                public byte[] encode() {
                    return bytes;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(android.os.Parcel dest, int flags) {
                }
            });
            m.setObjectName((String) row.get("objectName"));
            m.setSenderUserId((String) row.get("senderUserId"));
            m.setSentTime(((Number) row.get("sentTime")).longValue());
            m.setMessageId(((Number) row.get("messageId")).intValue());
            latest.add(0, received(m));
        }
        return latest;
    }

    private static String call(String method, String query, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(ApplicationModule.getServerUrl() + "chatroom" + query).openConnection();
        c.setRequestMethod(method);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
        }
        return buf.toString("UTF-8");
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
