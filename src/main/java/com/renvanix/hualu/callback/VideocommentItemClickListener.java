package com.renvanix.hualu.callback;

/**
 * Clicks on a comment item: the item itself, its like button and its reply button.
 */
public interface VideocommentItemClickListener {
    void onItemClick(long id, int position);

    void onLikeClick(long id, int position);

    void onReplyClick(long id, int position);
}
