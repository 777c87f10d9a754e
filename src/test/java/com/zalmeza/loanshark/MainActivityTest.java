/*
 * Drives MainActivity and AddAmountActivity under Robolectric against the same loans database. The
 * tests check the list, the add form, the detail view with repayment and waive-off, back
 * navigation, and how often ads are requested. Helpers start the activity, seed two loans (Ann
 * 500, then Bob 300), tap a row, read a row's text and type into fields. Ad requests are counted
 * from the log entries tagged "Ads" that each loadAd call writes. The tests rely on the database
 * being empty when each test begins.
 */
package com.zalmeza.loanshark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Uses the same file name as the activities' helper, so rows written here are what the screens
     * read, and the reverse.
     */
    DbManagerClass db = new DbManagerClass(RuntimeEnvironment.getApplication());

    @Test
    public void listShowsSavedLoansInOrderAndNoDataTextOnlyWhenEmpty() {
        assertEquals(View.VISIBLE, start().findViewById(R.id.tvnodatda).getVisibility());
        MainActivity main = startWithTwoLoans();
        assertEquals(View.GONE, main.findViewById(R.id.tvnodatda).getVisibility());
        assertEquals(2, list(main).getCount());
        // Rows come back in the order added, and a new loan's remaining amount equals its amount.
        assertEquals("Ann\nAmount 500, remaining 500", row(main, 0));
        assertEquals("Bob\nAmount 300, remaining 300", row(main, 1));
    }

    @Test
    public void everySixteenthListLoadRequestsOneInterstitial() {
        MainActivity main = start();
        // By the test's numbering, start() makes load 1, so after this loop 15 loads have run with
        // no interstitial requested.
        for (int load = 2; load <= 15; load++) {
            main.loadListData();
        }
        assertEquals(0, adRequests());
        // The 16th load requests exactly one interstitial, and the test expects the stored
        // ad_count to be reset to 0.
        main.loadListData();
        assertEquals(1, adRequests());
        assertEquals(0, main.sharedPrefsHelper.get("ad_count", -1));
    }

    @Test
    public void addButtonOpensFormThatRefusesEmptyFieldAndSavesLoan() {
        // The controller is kept so that the same MainActivity can be paused and resumed later,
        // standing for the return from the form.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.addbtn).performClick();
        // The Intent that MainActivity started is used to build the form, as the app would launch
        // it.
        Intent form = shadowOf(controller.get()).getNextStartedActivity();
        AddAmountActivity add = Robolectric.buildActivity(AddAmountActivity.class, form).setup().get();
        type(add, R.id.nameedt, "Ann");
        type(add, R.id.amountedt, "500");
        type(add, R.id.givendateedt, "1 Jan");
        // The return date is still blank here, so the save must flag that field and write no row.
        add.findViewById(R.id.savebtn).performClick();
        assertNotNull(((EditText) add.findViewById(R.id.returndateedt)).getError());
        assertTrue(db.getAllRecords().isEmpty());

        type(add, R.id.returndateedt, "1 Feb");
        add.findViewById(R.id.savebtn).performClick();
        assertTrue(add.isFinishing());
        // The resume should reload the list, because the save set MainActivity's flag.
        controller.pause().resume();
        assertEquals("Ann\nAmount 500, remaining 500", row(controller.get(), 0));
    }

    @Test
    public void tappingRowShowsThatLoanAndRequestsBanner() {
        // Position 1 is Bob, the second seeded loan. The five detail fields are joined with spaces
        // so one assertion checks them all.
        MainActivity main = open(startWithTwoLoans(), 1);
        assertEquals("Bob 300 300 2 Jan 2 Feb", text(main, R.id.nametxt1) + " " + text(main, R.id.totaltxt) + " "
                + text(main, R.id.remainingtxt) + " " + text(main, R.id.givendatxt) + " " + text(main, R.id.returntxt));
        assertEquals(1, adRequests());
    }

    @Test
    public void repaymentLowersRemainingAndShowsList() {
        MainActivity main = open(startWithTwoLoans(), 0);
        repay(main, "200");
        assertEquals("Updated", ShadowToast.getTextOfLatestToast());
        // A fresh MainActivity and the one already open both show 500 − 200 = 300. That proves the
        // repayment was stored and the current list was refreshed.
        assertEquals("Ann\nAmount 500, remaining 300", row(start(), 0));
        assertEquals("Ann\nAmount 500, remaining 300", row(main, 0));
        // 99999999999 is above Java's int maximum of 2147483647. The test expects the
        // invalid-amount toast for it, not the too-much one.
        repay(open(main, 0), "99999999999");
        assertEquals("Please fill with valid amount", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void repaymentRefusesEmptyTooMuchAndZeroButTakesExactlyTheRest() {
        MainActivity main = open(startWithTwoLoans(), 0);
        repay(main, "");
        assertEquals("Please enter amount", ((EditText) main.findViewById(R.id.givenamount)).getError().toString());
        repay(main, "600");
        assertEquals("Given amount is more than the loan", ShadowToast.getTextOfLatestToast());
        repay(main, "0");
        assertEquals("Please fill with valid amount", ShadowToast.getTextOfLatestToast());
        // None of the empty, 600 or 0 attempts changed the stored row. Paying exactly the 500 owed
        // is accepted and leaves "0".
        assertEquals("500", db.getAllRecords().get(0).getRemainingamount());
        repay(main, "500");
        assertEquals("0", db.getAllRecords().get(0).getRemainingamount());
    }

    @Test
    public void waiveOffDeletesLoanOnlyWhenConfirmed() {
        MainActivity main = open(startWithTwoLoans(), 0);
        main.findViewById(R.id.waveoff).performClick();
        // Cancelling the confirmation dialog must leave both loans in place.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.cancel_button).performClick();
        assertEquals(2, db.getAllRecords().size());

        main.findViewById(R.id.waveoff).performClick();
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertTrue(main.isFinishing());
        // After a confirmed waive-off, the list comes back as a new MainActivity started by
        // intent. That list shows only Bob, at position 0.
        Intent restart = shadowOf(main).getNextStartedActivity();
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        assertEquals("Bob\nAmount 300, remaining 300", row(restarted, 0));
        restarted.onBackPressed();
        assertTrue(restarted.isFinishing());
    }

    @Test
    public void backAndBackImageReturnFromDetailToListWhereBackCloses() {
        MainActivity main = open(startWithTwoLoans(), 0);
        // Back from the detail view returns to the list instead of finishing, and backimg does the
        // same. Only back pressed on the list finishes the activity.
        main.onBackPressed();
        open(main, 0).findViewById(R.id.backimg).performClick();
        assertNotNull(list(main));
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    MainActivity startWithTwoLoans() {
        db.addRecord("Ann", "500", "1 Jan", "1 Feb");
        db.addRecord("Bob", "300", "2 Jan", "2 Feb");
        return start();
    }

    static MainActivity open(MainActivity main, int position) {
        // Clicks with no view, passing the position as both the position and the id.
        list(main).performItemClick(null, position, position);
        return main;
    }

    static ListView list(MainActivity main) {
        return main.findViewById(R.id.listview);
    }

    static String row(MainActivity main, int position) {
        // Asks the adapter for a new view rather than reading on-screen children, so it works
        // without a layout pass.
        return ((TextView) list(main).getAdapter().getView(position, null, list(main))).getText().toString();
    }

    static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    static void repay(MainActivity main, String amount) {
        type(main, R.id.givenamount, amount);
        main.findViewById(R.id.updatebtn).performClick();
    }

    static int adRequests() {
        // Counts every "Ads"-tagged log entry since the test began, so banner and interstitial
        // requests both count.
        return ShadowLog.getLogsForTag("Ads").size();
    }
}
