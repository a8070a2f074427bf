/*
 * Drives the comment screen of one letter under Robolectric. It opens the activity as the
 * logged-in seed user with the letter's extras, checks the text of the first listed comment, then
 * posts a comment. The test then expects the list to grow by exactly one row and the input box to
 * be emptied.
 */
package com.renvanix.hualu.activity.review;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.R;
import com.renvanix.hualu.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HualuTestRunner.class)
public class ReviewActivityTest {

    @Test
    public void listsALettersCommentsAndPostsOne() {
        StandIn.logIn("13800000001");
        // As JumpUtil.startReviewActivity builds it from the letter screen (letter 951, category 3).
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ReviewActivity.class);
        i.putExtra("associatedID", 951);
        i.putExtra("categoryType", 3);
        ReviewActivity review = Robolectric.buildActivity(ReviewActivity.class, i).setup().get();
        RecyclerView list = review.dailyInfoSelectStat;
        StandIn.await(() -> list.getAdapter().getItemCount() > 0);
        // The count is read only after the list has rows, so the later condition before + 1 means
        // exactly one new row: with 3 rows loaded, posting must give 4.
        int before = list.getAdapter().getItemCount();
        // A comment without a reply preview shows its text.
        TextView text = StandIn.row(list, 0).itemView.findViewById(R.id.item_video_info_actor_title);
        assertEquals("这封信好暖", text.getText().toString());
        assertTrue(text.isShown());

        review.dailyInfoSelectStatCommentEdit.setText("谢谢小雨的信");
        // Clicking publish sends the text just set; the check after the await expects the edit box
        // to be empty once the new row is in.
        review.dailyInfoSelectStatCommentPublishBtn.performClick();
        StandIn.await(() -> list.getAdapter().getItemCount() == before + 1);
        assertEquals("", review.dailyInfoSelectStatCommentEdit.getText().toString());
    }
}
