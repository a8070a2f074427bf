/*
 * Drives the H-card tab of AwardsMainActivity for a logged-in user whose account starts with three
 * H cards and one seer card. Every test begins with setUp, which waits for both lists to hold
 * those counts. Tapping a card opens a carousel over all owned H cards. combineOneOneDaySeerCard
 * runs the combine dialog from opening to submit and returns its fragment. The tests then check
 * either the new card counts or the GIF dialog that follows, which closes after a delay and shows
 * a success toast. The fixed screen qualifier keeps the layout the same on every run.
 */
package com.renvanix.hualu.dialog.awards;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.renvanix.hualu.HualuTestRunner;
import com.renvanix.hualu.R;
import com.renvanix.hualu.StandIn;
import com.renvanix.hualu.activity.signin.awards.AwardsMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import pl.droidsonroids.gif.GifImageView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** The H-card tab's dialogs: the card carousel, combining H cards into seer cards, the GIF after it. */
@RunWith(HualuTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AwardCardDialogsTest {

    /**
     * Activity under test; set up anew before each test.
     */
    private AwardsMainActivity cards;
    /**
     * List of H cards; setUp waits until it has 3 rows.
     */
    private RecyclerView hCards;
    /**
     * List of seer cards; setUp waits until it has 1 row.
     */
    private RecyclerView seerCards;

    @Before
    public void setUp() {
        StandIn.logIn("13800000001");
        StandIn.allowTap();
        cards = StandIn.show(AwardsMainActivity.class, new Intent());
        hCards = cards.findViewById(R.id.putongka_rv);
        seerCards = cards.findViewById(R.id.xianzhika_rv);
        // Both counts must be reached before any test runs, because later assertions are worked
        // out from 3 H cards and 1 seer card.
        StandIn.await(() -> hCards.getAdapter().getItemCount() == 3 && seerCards.getAdapter().getItemCount() == 1);
    }

    @Test
    public void tappingAnHCardOpensTheCarouselOverAllOwnedCards() {
        // Row 1 is the second card, which shows that the carousel covers all cards and not only
        // the one tapped.
        StandIn.row(hCards, 1).itemView.performClick();
        Dialog carousel = ShadowDialog.getLatestDialog();
        assertTrue(carousel.isShowing());
        RecyclerView pages = carousel.findViewById(R.id.dialog_rv_putongka);
        // The carousel has one page per owned H card, 3 in this account.
        assertEquals(3, pages.getAdapter().getItemCount());
    }

    @Test
    public void combiningTwoHCardsGivesAOneDaySeerCard() {
        combineOneOneDaySeerCard();
        // One 1-day seer card costs 2 H cards, so the lists go from 3 and 1 to 1 and 2.
        StandIn.await(() -> hCards.getAdapter().getItemCount() == 1 && seerCards.getAdapter().getItemCount() == 2);
        // The count label of the H-card tab agrees with the list: 3 − 2 = 1.
        assertEquals("1", ((TextView) cards.findViewById(R.id.putongka_num)).getText().toString());
    }

    @Test
    public void combineSuccessPlaysTheGifThenClosesWithAToast() {
        DialogFragment combine = combineOneOneDaySeerCard();
        // The GIF dialog only opens after the combine request returns, so the test waits for its
        // gif_headerview.
        StandIn.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.gif_headerview) != null);
        Dialog gif = ShadowDialog.getLatestDialog();
        GifImageView animation = gif.findViewById(R.id.gif_headerview);
        assertEquals(R.drawable.hecheng, shadowOf(animation.getDrawable()).getCreatedFromResId());
        // Moves the main looper 2400 ms ahead, long enough for the GIF dialog's delayed close to
        // run.
        shadowMainLooper().idleFor(Duration.ofMillis(2400));
        // Runs whatever that close posted to the main looper, such as the toast.
        ShadowLooper.idleMainLooper();
        assertEquals("合成成功", ShadowToast.getTextOfLatestToast());
        assertFalse(gif.isShowing());
        // Once the sequence ends, the combine dialog is gone from the fragment manager under its
        // tag and is no longer added.
        assertNull(cards.getSupportFragmentManager().findFragmentByTag("award_putongka"));
        assertFalse(combine.isAdded());
    }

    /** Opens the combine dialog from the H-card tab, picks one 1-day seer card (2 H cards) and submits. */
    private DialogFragment combineOneOneDaySeerCard() {
        // The combine button is the hecheng view on the tab.
        StandIn.tap(cards.findViewById(R.id.hecheng));
        // The dialog fragment is committed through the main looper, so the looper is idled before
        // it is looked up by tag.
        ShadowLooper.idleMainLooper();
        DialogFragment combine = (DialogFragment) cards.getSupportFragmentManager().findFragmentByTag("award_putongka");
        TextView left = combine.getView().findViewById(R.id.shengyu_num);
        // The dialog starts with all 3 H cards left.
        assertEquals("H卡剩余:3", left.getText().toString());
        // allowTap is called again before each later tap in this flow.
        StandIn.allowTap();
        StandIn.tap(combine.getView().findViewById(R.id.one_add));
        // Adding one 1-day seer card takes away 2 cards: 3 − 2 = 1.
        assertEquals("H卡剩余:1", left.getText().toString());
        StandIn.allowTap();
        StandIn.tap(combine.getView().findViewById(R.id.hecheng_submit));
        return combine;
    }
}
