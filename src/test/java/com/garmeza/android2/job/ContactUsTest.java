/*
 * Opens contact us from a built MainActivity, waits for five entries in the office list, checks
 * the third row's title and time texts, and taps it. The tap shows a confirmation DialogFragment,
 * tagged with the office's number, in the shown fragment's child manager. Its positive button must
 * start an ACTION_CALL on the matching tel: uri. open then clicks the two header buttons on the
 * same screen and checks which fragments the started screens host.
 */
package com.garmeza.android2.job;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;
import android.widget.TextView;

import com.garmeza.android2.CampusTest;
import com.garmeza.android2.framework.CampusBaseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Contact us from the main menu: the offices from the contact asset, a confirmed call, the two header pages. */
public class ContactUsTest extends CampusTest {

    /**
     * Each call builds a new CampusBaseActivity from the intent the click started; the caller's
     * activity stays as it was.
     */
    private static FragmentActivity open(FragmentActivity from, int id) {
        from.findViewById(id).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(CampusBaseActivity.class, next).setup().get();
    }

    private static Fragment shown(FragmentActivity screen) {
        return screen.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void officesAreListedAndATapDialsTheTappedOffice() throws Exception {
        FragmentActivity screen = open(Robolectric.buildActivity(MainActivity.class).setup().get(), R.id.btn_contact_us);
        ListView list = (ListView) screen.findViewById(R.id.list_view);
        // Both counts are awaited, five adapter entries and more than two laid-out children, so
        // getChildAt(2) exists.
        waitFor(() -> list.getAdapter().getCount() == 5 && list.getChildCount() > 2);
        TextView address = (TextView) list.getChildAt(2).findViewById(R.id.contact_title);
        assertEquals("招聘服务科", address.getText().toString());
        assertEquals("用人单位招聘会与宣讲会安排", ((TextView) list.getChildAt(2).findViewById(R.id.contact_time)).getText().toString());
        list.performItemClick(list.getChildAt(2), 2, list.getItemIdAtPosition(2));
        // The condition is already true, so waitFor only gives the dialog's pending transaction a
        // pass before the lookup.
        waitFor(() -> true);
        DialogFragment confirm = (DialogFragment) shown(screen).getChildFragmentManager().findFragmentByTag("020-84110002");
        AlertDialog dialog = (AlertDialog) confirm.getDialog();
        assertEquals("拨打 020-84110002", ((TextView) dialog.findViewById(R.id.titlebar_title)).getText().toString());
        dialog.findViewById(R.id.positive_btn).performClick();
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:020-84110002", call.getDataString());
        assertEquals(ContactUsInfoFragment.class, shown(open(screen, R.id.btn_contact_us_info)).getClass());
        assertEquals(ContactUsRecruitFragment.class, shown(open(screen, R.id.btn_contact_us_recruit)).getClass());
    }
}
