package com.renvanix.hualu.activity.mine;

import android.support.v7.widget.RecyclerView;

import com.renvanix.hualu.R;
import com.renvanix.hualu.StandIn;
import com.renvanix.hualu.HualuTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(HualuTestRunner.class)
public class MessageActivityTest {

    @Before
    public void setUp() {
        StandIn.logIn("13800000001");
    }

    private static void awaitRows(android.app.Activity a, int id) {
        RecyclerView list = a.findViewById(id);
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    }

    @Test
    public void commentRepliesAreListed() {
        awaitRows(Robolectric.buildActivity(MessageCommentActivity.class).setup().get(), R.id.message_rv);
    }

    @Test
    public void likesReceivedAreListed() {
        awaitRows(Robolectric.buildActivity(MessageLikeActivity.class).setup().get(), R.id.message_like_rv);
    }

    @Test
    public void officialMessagesAreListed() {
        MessageOfficialActivity official = Robolectric.buildActivity(MessageOfficialActivity.class).setup().get();
        RecyclerView list = official.findViewById(R.id.message_like_rv);
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
    }
}
