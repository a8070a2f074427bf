// Stand-in for RongCloud's Conversation (io.rong.imlib.model.Conversation), part of the RongCloud IM client that no
// Maven registry serves: only the conversation type the project uses (chat rooms).
package io.rong.imlib.model;

public class Conversation {

    public enum ConversationType {
        CHATROOM
    }

    private Conversation() {
    }
}
