/*
 * Static wrapper around RongIMClient that connects to the chat service, joins one chat room and
 * turns SDK callbacks into android.os.Message objects posted to every registered Handler. The
 * expected order is init, which sets the receive listener and registers GameDataModel and
 * GameStartModel, then connect with a token, setCurrentUser and joinChatRoom; joinChatRoom stores
 * the room id that sendMessage and quitChatRoom later read. Handlers tell events apart by what:
 * MESSAGE_ARRIVED carries the received Message in obj, MESSAGE_SENT carries it in obj with the
 * caller's who in arg1, and MESSAGE_SEND_ERROR puts the SDK error code value in arg1 and 0 in
 * arg2.
 */
package com.renvanix.hualu.manager;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.google.gson.Gson;
import com.renvanix.hualu.model.login.LoginDataModel;
import com.renvanix.hualu.model.storygame.GameDataModel;
import com.renvanix.hualu.model.storygame.GameStartModel;

import io.rong.imlib.AnnotationNotFoundException;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;

public class RongCloudManager {

	private static LoginDataModel currentUser;
	/**
	 * Holds the last id passed to joinChatRoom and stays null until the first join; quitChatRoom
	 * reads it but does not reset it.
	 */
	private static String currentRoomId;

	/**
	 * Handlers that receive every event; addEventHandler keeps duplicates out, so each handler
	 * gets each event once.
	 */
	private static ArrayList<Handler> eventHandlerList = new ArrayList<Handler>();

	public static final int MESSAGE_ARRIVED = 0;
	public static final int MESSAGE_SENT = 1;
	public static final int MESSAGE_SEND_ERROR = -1;

	// 接收消息的监听器
	private static RongIMClient.OnReceiveMessageListener onReceiveMessageListener = new RongIMClient.OnReceiveMessageListener() {
		@Override
		public boolean onReceived(Message message, int i) {
			// Forwards each incoming message to all registered handlers, with what set to
			// MESSAGE_ARRIVED and the SDK Message in obj.
			handleEvent(MESSAGE_ARRIVED, message);
			return false;
		}
	};

	/**
	 * 设置当前登录用户
	 * <P>
	 * 必须设置之后才能发送消息
	 */
	public static void setCurrentUser(LoginDataModel loginUser) {
		currentUser = loginUser;
	}

	public static LoginDataModel getCurrentUser() {
		return currentUser;
	}

	public static String getCurrentRoomId() {
		return currentRoomId;
	}

	public static void init(Context ctx, String appkey) {
		// init is the only place the receive listener and the custom message types are set up, so
		// it has to run before connect.
		RongIMClient.init(ctx, appkey);

		//设置接收消息的监听器
		RongIMClient.setOnReceiveMessageListener(onReceiveMessageListener);

		//注册自定义消息类型
		registerMessageType(GameDataModel.class);
		registerMessageType(GameStartModel.class);
	}

	// 注册消息的类型
	public static void registerMessageType(Class<? extends MessageContent> type) {
		try {
			RongIMClient.registerMessageType(type);
		} catch (AnnotationNotFoundException e) {
			// A type that lacks the annotation the SDK requires is only logged and skipped, so
			// init still goes on to register the other type.
			e.printStackTrace();
		}
	}

	/**
	 * 连接融云服务器
	 *
	 * @param token    token值，用于身份验证
	 * @param callback 连接回调
	 */
	public static void connect(String token, RongIMClient.ConnectCallback callback) {
		RongIMClient.connect(token, callback);
	}

	/**
	 * 从融云服务器断开
	 */
	public static void logout() {
		RongIMClient.getInstance().logout();
	}

	/**
	 * 加入聊天室
	 *
	 * @param chatRoomId  聊天室id
	 * @param numMessages 历史消息的条数
	 * @param callback    回调
	 */
	public static void joinChatRoom(String chatRoomId, int numMessages, RongIMClient.OperationCallback callback) {
		// The id is stored before the SDK call, so currentRoomId changes even if the join later
		// fails in the callback.
		currentRoomId = chatRoomId;
		RongIMClient.getInstance().joinChatRoom(currentRoomId, numMessages, callback);
	}

	/**
	 * 离开聊天室
	 *
	 * @param callback 回调
	 */
	public static void quitChatRoom(RongIMClient.OperationCallback callback) {
		RongIMClient.getInstance().quitChatRoom(currentRoomId, callback);
	}

	/**
	 * 发送消息
	 */
	public static void sendMessage(MessageContent messageContent, final int who) {
		// If no user has been set, every send stops here with a RuntimeException before any
		// message is built.
		if (currentUser == null) {
			throw new RuntimeException("currentUser should not be null.");
		}

		// The message goes to currentRoomId as a chat-room conversation, so joinChatRoom must have
		// run first; otherwise the room id is null.
		Message message = Message.obtain(currentRoomId, Conversation.ConversationType.CHATROOM, messageContent);

		Log.i("rongyunmessage", new Gson().toJson(message.getContent()));
		RongIMClient.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
			@Override
			public void onAttached(Message message) {
				Log.i("sss", message.toString());
			}

			@Override
			public void onSuccess(Message message) {
				// who comes back unchanged in arg1, so a handler can match the result to the
				// request that made it.
				handleEvent(MESSAGE_SENT, who, message);
			}

			@Override
			public void onError(Message message, RongIMClient.ErrorCode errorCode) {
				// arg1 gets the numeric SDK error code and arg2 is always 0, so handlers read the
				// reason from arg1.
				handleEvent(MESSAGE_SEND_ERROR, errorCode.getValue(), 0, message);
			}
		});
	}

	public static void addEventHandler(Handler handler) {
		// contains compares with equals, so registering the same instance a second time is
		// ignored.
		if (!eventHandlerList.contains(handler)) {
			eventHandlerList.add(handler);
		}
	}

	public static void removeEventHandler(Handler handler) {
		eventHandlerList.remove(handler);
	}

	private static void handleEvent(int what) {
		for (Handler handler : eventHandlerList) {
			// Each handler needs its own pooled Message because one android.os.Message cannot be
			// queued twice; sendMessage delivers it on that handler's own looper thread.
			android.os.Message message = android.os.Message.obtain();
			message.what = what;
			handler.sendMessage(message);
		}
	}

	private static void handleEvent(int what, Object object) {
		for (Handler handler : eventHandlerList) {
			android.os.Message message = android.os.Message.obtain();
			message.what = what;
			message.obj = object;
			handler.sendMessage(message);
		}
	}

	private static void handleEvent(int what, int param1, Object object) {
		for (Handler handler : eventHandlerList) {
			android.os.Message message = android.os.Message.obtain();
			message.what = what;
			message.obj = object;
			message.arg1 = param1;
			handler.sendMessage(message);
		}
	}

	private static void handleEvent(int what, int param1, int param2, Object object) {
		for (Handler handler : eventHandlerList) {
			android.os.Message message = android.os.Message.obtain();
			message.what = what;
			message.arg1 = param1;
			message.arg2 = param2;
			message.obj = object;
			handler.sendMessage(message);
		}
	}
}
