// Stand-in for RongCloud's MessageContent (io.rong.imlib.model.MessageContent), part of the RongCloud IM client that
// no Maven registry serves: the body of a message; a type encodes itself to bytes (JSON) and is rebuilt from them
// by its (byte[]) constructor.
package io.rong.imlib.model;

import android.os.Parcelable;

public abstract class MessageContent implements Parcelable {

    public MessageContent() {
    }

    public abstract byte[] encode();
}
