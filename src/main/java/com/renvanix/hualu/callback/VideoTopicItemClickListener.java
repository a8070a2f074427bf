package com.renvanix.hualu.callback;

/**
 * Clicks on a topic item: the item, like, reply, and taking back a like or a dislike.
 */
public interface VideoTopicItemClickListener {
    void onItemClick(long id, int position);

    void onLikeClick(long id, int position);

    void onReplyClick(long id, int position);

    void onDislikeClick(int position);

    void onHateClick(int position);

    void onDisHateClick(int position);
}
